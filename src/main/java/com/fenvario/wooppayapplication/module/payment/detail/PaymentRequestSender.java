/*
 * Sends the pre-payment lookup for a service and routes the typed answer back to a
 * PaymentDataListener. All three request methods post the same DebtRequest, but each names a
 * different response class. onSuccess tells the answers apart by that class, so the listener
 * callback that fires matches the method that was called. Any other kind of response, and every
 * server error, ends in onRequestErrors.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.content.Context;

import com.fenvario.wooppayapplication.common.ApiPaths;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.payment.BalanceResponse;
import com.fenvario.wooppayapplication.model.payment.DebtRequest;
import com.fenvario.wooppayapplication.model.payment.DebtResponse;
import com.fenvario.wooppayapplication.model.payment.TaxResponse;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

/**
 * Asks the server what is owed for a service before paying: debt and balance templates through
 * POST /payment/debt, tax templates through its "new" form.
 */
public class PaymentRequestSender extends AbstractPresenter {

    /**
     * Receives every outcome of this sender: one typed callback per lookup kind, or
     * onRequestErrors.
     */
    private final PaymentDataListener listener;

    public PaymentRequestSender(Context context, PaymentDataListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestDebt(DebtRequest request) {
        httpCallService.postJson(UUID.randomUUID().toString(), ApiPaths.paymentDebt, request, this, DebtResponse.class);
    }

    /**
     * Uses the same path as requestDebt. Only the expected response class differs, and onSuccess
     * dispatches on that class.
     */
    public void requestBalance(DebtRequest request) {
        httpCallService.postJson(UUID.randomUUID().toString(), ApiPaths.paymentDebt, request, this, BalanceResponse.class);
    }

    /**
     * Tax lookups go to the separate "new" debt path and expect a TaxResponse.
     */
    public void requestTax(DebtRequest request) {
        httpCallService.postJson(UUID.randomUUID().toString(), ApiPaths.paymentDebtNew, request, this, TaxResponse.class);
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof DebtResponse) {
            listener.onDebtResponse((DebtResponse) response);
        } else if (response instanceof BalanceResponse) {
            listener.onBalanceResponse((BalanceResponse) response);
        } else if (response instanceof TaxResponse) {
            listener.onTaxResponse((TaxResponse) response);
        } else {
            // An answer of none of the three types is reported as an error with a null list, so
            // the listener must accept null there.
            listener.onRequestErrors(null);
        }
    }

    @Override
    public void onError(List<RequestError> errors) {
        // Server errors pass through unchanged; the list comes from the base presenter.
        listener.onRequestErrors(errors);
    }
}
