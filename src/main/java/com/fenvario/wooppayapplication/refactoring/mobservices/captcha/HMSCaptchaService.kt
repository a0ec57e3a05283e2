/*
 * Gets a reCAPTCHA token for an action. The constructor listens on the client task: it keeps the
 * client on success, or sends a "recaptcha_init_error" event to analytics on failure.
 * retrieveToken passes whatever client is held to retrieveRecaptchaToken and pairs the result with
 * a fixed AppCheckToken.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.captcha

import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaTasksClient
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.IAnalyticsService

class HMSCaptchaService(
    private val analyticsService: IAnalyticsService,
    recaptchaTask: Task<RecaptchaTasksClient>
) : ICaptcha {

    /**
     * This stays null until the task succeeds, and it stays null after a failure, so calls made
     * before then pass null on.
     */
    private var tasksClient: RecaptchaTasksClient? = null
    init {
        recaptchaTask.addOnSuccessListener { client ->
            tasksClient = client
        }.addOnFailureListener { e ->
            val bundle = Bundle()
            bundle.putString("reason", e?.message)
            analyticsService.sendEvent("recaptcha_init_error", bundle)
            tasksClient = null
        }
    }

    override fun retrieveToken(action: String, completable: (RecaptchaToken, AppCheckToken) -> Unit) {
        retrieveRecaptchaToken(analyticsService, tasksClient, action) {
            completable(it, AppCheckToken(""))
        }
    }
}
