/*
 * Sends a wallet payment and relays the outcome to a PayByWalletViewCallback. transferRequest
 * posts the check data to the pay-from-wallet path with this presenter as receiver. onError passes
 * the error list straight through, and onSuccess forwards only PaymentResponse replies.
 */
package com.fenvario.wooppayapplication.module.payment.processing.wallet;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.CheckData;
import com.fenvario.wooppayapplication.model.PaymentResponse;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.BaseActivity;

import java.util.List;
import java.util.UUID;

public class PayByWalletPresenter extends AbstractPresenter {

    private PayByWalletViewCallback view;
    private BaseActivity baseActivity;

    public PayByWalletPresenter(Context context, PayByWalletViewCallback view, SwipeRefreshLayout swipeRefreshLayout) {
        super(context, swipeRefreshLayout);
        this.view = view;
        // Unchecked cast: a context that is not a BaseActivity makes construction throw
        // ClassCastException.
        baseActivity = (BaseActivity) context;
    }

    @Override
    public void onError(List<RequestError> errorList) {
        view.errorOnPayByWallet(errorList);
    }

    @Override
    public void onSuccess(Object object) {
        // A null or differently typed reply is dropped, and neither view method is called.
        if (object instanceof PaymentResponse) {
            view.successOnPayByWallet((PaymentResponse) object);
        }
    }

    public void transferRequest(CheckData checkData) {
        httpCallService.postJson(UUID.randomUUID().toString(), "/payment/pay-from-wallet", checkData, this, PaymentResponse.class);
    }

}
