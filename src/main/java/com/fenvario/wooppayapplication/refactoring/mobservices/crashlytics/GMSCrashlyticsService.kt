/*
 * Sends crash data to Firebase Crashlytics. Non-null exceptions are recorded and null ones are
 * dropped, and the client id becomes the Crashlytics user id attached to later reports.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class GMSCrashlyticsService: ICrashlytics {

    override fun recordException(e: Throwable?) {
        e?.let {
            val instance = FirebaseCrashlytics.getInstance()
            instance.recordException(it)
        }
    }

    override fun setClientId(clientId: String) {
        val instance = FirebaseCrashlytics.getInstance()
        instance.setUserId(clientId)
    }

}
