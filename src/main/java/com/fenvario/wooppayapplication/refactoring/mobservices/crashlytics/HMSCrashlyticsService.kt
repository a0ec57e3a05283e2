package com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics

// No crash reporting on HMS builds; both calls are no-ops.
class HMSCrashlyticsService: ICrashlytics {

    /**
     * Kept empty so callers need no platform checks.
     */
    override fun recordException(e: Throwable?) {
    }

    override fun setClientId(clientId: String) {
    }

}
