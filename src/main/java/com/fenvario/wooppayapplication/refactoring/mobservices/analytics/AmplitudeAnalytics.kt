/*
 * Sends analytics events and user ids to an injected Amplitude client, converting each event
 * bundle to a map of its string values first.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.analytics

import android.os.Bundle

import com.amplitude.android.Amplitude

class AmplitudeAnalytics(
    private val amplitude: Amplitude,
) : IAnalytics {
    override fun sendEvent(title: String, bundle: Bundle) {
        amplitude.track(title, bundle.toMap())
    }

    override fun setClientId(clientId: String) {
        amplitude.setUserId(clientId)
    }
}
