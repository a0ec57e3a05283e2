/*
 * Logs an analytics event through AnalyticsLogger with an empty parameter bundle.
 */
package com.fenvario.wooppayapplication.util

import android.os.Bundle
import com.fenvario.wooppayapplication.FenvarioApp

/** Sends an analytics event without parameters. */
fun sendAnalyticsEvent(eventName: String, app: FenvarioApp) {
    AnalyticsLogger.sendEvent2(eventName, Bundle(), app)
}
