/*
 * Two-method callback through which PayByWalletPresenter reports a wallet payment's response or
 * its error list.
 */
package com.fenvario.wooppayapplication.module.payment.processing.wallet;

import com.fenvario.wooppayapplication.model.PaymentResponse;
import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

public interface PayByWalletViewCallback {
    void successOnPayByWallet(PaymentResponse paymentResponse);

    void errorOnPayByWallet(List<RequestError> errorList);
}
