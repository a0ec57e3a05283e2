/*
 * Sends analytics events and user profile ids through the static YandexMetrica API, converting
 * each bundle to a string-valued map first. The class holds no state of its own.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.analytics

import android.os.Bundle

import com.yandex.metrica.YandexMetrica

class YandexMetricaAnalytics : IAnalytics {

    override fun sendEvent(title: String, bundle: Bundle) {
        YandexMetrica.reportEvent(title, bundle.toMap())
    }

    override fun setClientId(clientId: String) {
        YandexMetrica.setUserProfileID(clientId)
    }

}
