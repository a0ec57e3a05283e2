package com.fenvario.wooppayapplication.refactoring.mobservices.captcha

/** Firebase App Check token sent as X-Application-Key; empty when it could not be obtained. */
data class AppCheckToken(val token: String)

/** reCAPTCHA token sent as X-Application-Action-Key; empty when it could not be obtained. */
data class RecaptchaToken(val token: String)
