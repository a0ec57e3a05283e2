/*
 * Implements ICaptcha by pairing an App Check token with a reCAPTCHA token. The constructor waits
 * for the client setup task, keeps the client on success, and logs "recaptcha_init_error" on
 * failure.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.captcha

import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaTasksClient
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.IAnalyticsService

class GMSCaptchaService(
    private val analyticsService: IAnalyticsService,
    recaptchaTask: Task<RecaptchaTasksClient>,
) : ICaptcha {

    /**
     * Stays null until the setup task succeeds, so calls made earlier get an empty reCAPTCHA
     * token.
     */
    private var tasksClient: RecaptchaTasksClient? = null

    init {
        recaptchaTask
            .addOnSuccessListener { client ->
                tasksClient = client
            }
            .addOnFailureListener { exception ->
                val params = Bundle().apply {
                    putString("reason", exception?.message)
                }

                analyticsService.sendEvent("recaptcha_init_error", params)

                tasksClient = null
            }
    }

    override fun retrieveToken(
        action: String,
        completable: (RecaptchaToken, AppCheckToken) -> Unit
    ) {
        // The tokens are fetched one after the other, and tasksClient is read only after the App
        // Check callback.
        retrieveAppCheckToken(analyticsService) { appCheckToken ->
            retrieveRecaptchaToken(analyticsService, tasksClient, action) { recaptchaToken ->
                completable(recaptchaToken, appCheckToken)
            }
        }
    }
}
