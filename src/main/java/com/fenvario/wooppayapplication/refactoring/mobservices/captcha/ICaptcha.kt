/*
 * Contract for services that fetch a reCAPTCHA token and an AppCheckToken for an action. It has
 * default helpers that open and close a spinner dialog through the activity's dialog controller,
 * using the given uuid.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.captcha

import com.fenvario.wooppayapplication.module.BaseActivity

interface ICaptcha {
    fun retrieveToken(action: String, completable: (RecaptchaToken, AppCheckToken) -> Unit)

    fun startPreloader(baseActivity: BaseActivity, uuid: String) {
        baseActivity.dialogController.openSpinnerDialog(baseActivity, uuid)
    }
    fun stopPreloader(baseActivity: BaseActivity, uuid: String) {
        baseActivity.dialogController.closeDialog(baseActivity, uuid)
    }
}
