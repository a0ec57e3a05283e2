/*
 * The contract each analytics backend implements; AnalyticsService calls every backend in turn.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.analytics

import android.os.Bundle

/** One analytics backend (Amplitude, AppMetrica, ...). */
interface IAnalytics {
    fun sendEvent(title: String, bundle: Bundle)

    fun setClientId(clientId: String)
}
