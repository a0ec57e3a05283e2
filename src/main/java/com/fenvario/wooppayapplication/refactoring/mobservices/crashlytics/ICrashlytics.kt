/*
 * The contract for crash reporting; InfrasystemService returns the GMS or HMS implementation
 * depending on its gms flag.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics

/** Crash reporting: records handled exceptions and tags reports with the client id. */
interface ICrashlytics {
    fun recordException(e: Throwable?)

    fun setClientId(clientId: String)
}
