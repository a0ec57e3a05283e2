/*
 * Two callback helpers fetch anti-abuse tokens: a Firebase App Check token, and a reCAPTCHA token
 * for a named action from a given tasks client. Each task failure is sent to the analytics service
 * under its own event name, with the exception message as "reason". The callback still runs with
 * an empty token, so a caller gets a token value rather than an error to handle.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.captcha

import android.os.Bundle
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.appcheck.FirebaseAppCheck
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.IAnalyticsService

fun retrieveAppCheckToken(
    analyticsService: IAnalyticsService,
    completable: (AppCheckToken) -> Unit
) {
    // Passing false means no forced refresh, so Firebase can return a cached token that is still
    // valid.
    val appCheckToken = FirebaseAppCheck.getInstance()
        .getAppCheckToken(false)

    appCheckToken
        .addOnSuccessListener { result ->
            val token = result.token
            AppCheckToken(token)
                .also { completable(it) }
        }
        .addOnFailureListener { exception ->
            val params = Bundle().apply {
                putString("reason", exception.message)
            }

            analyticsService.sendEvent("appcheck_token_error", params)
            // Completing with an empty token lets the caller's flow continue, as the success path
            // would.
            completable(AppCheckToken(""))
        }
}

fun retrieveRecaptchaToken(
    analyticsService: IAnalyticsService,
    client: RecaptchaTasksClient?,
    action: String,
    completable: (RecaptchaToken) -> Unit
) {
    // Without a client, fall back to an empty token.
    if (client == null) {
        completable(RecaptchaToken(""))
        return
    }

    client.executeTask(RecaptchaAction.custom(action))
        .addOnSuccessListener { token ->
            completable(RecaptchaToken(token))
        }
        .addOnFailureListener { exception ->
            val params = Bundle().apply {
                putString("reason", exception.message)
            }

            analyticsService.sendEvent("recaptcha_token_error", params)
            completable(RecaptchaToken(""))
        }
}
