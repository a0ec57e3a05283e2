/*
 * Adds to the payment result callbacks the two successful HTTP steps that PayByCardPresenter
 * delivers: first logon, then authorization.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import com.fenvario.wooppayapplication.model.PaymentAuthResponse;
import com.fenvario.wooppayapplication.model.PaymentLogonResponse;

public interface PayByCardCallback extends PayByCardResultCallback {

    void onSuccessLogon(PaymentLogonResponse logonResponse);

    void onSuccessAuth(PaymentAuthResponse authResponse);
}
