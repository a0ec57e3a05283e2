/*
 * Sends each call to every backend in the list, in list order. An empty list makes every call a
 * no-op.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.analytics

import android.os.Bundle

/** Sends every event and client id to each of its services. */
class AnalyticsService(private val services: List<IAnalytics>) : IAnalyticsService {
    /**
     * Returns the list given to the constructor.
     */
    override fun getServices(): List<IAnalytics> = services

    override fun sendEvent(title: String, bundle: Bundle) {
        services.forEach { it.sendEvent(title, bundle) }
    }

    override fun setClientId(clientId: String) {
        services.forEach { it.setClientId(clientId) }
    }
}
