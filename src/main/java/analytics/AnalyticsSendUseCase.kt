/*
 * Forwards the event name, its properties and the app instance unchanged to
 * AnalyticsLogger.logEvent.
 */
package analytics

import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.util.AnalyticsLogger

/**
 * Sends one analytics event with its string properties.
 */
class AnalyticsSendUseCase(private val app: FenvarioApp) {

    fun send(eventName: String, properties: Map<String, String>) {
        AnalyticsLogger.logEvent(eventName, properties, app)
    }
}
