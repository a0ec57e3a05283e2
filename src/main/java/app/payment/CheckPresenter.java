/*
 * Sends a payment check to the server and relays the outcome: the presenter registers itself as
 * the response handler, then forwards errors or the returned check to the PaymentCheckCallback
 * given at construction.
 */
package app.payment;

import android.content.Context;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

public class CheckPresenter extends AbstractPresenter {

    private PaymentCheckCallback checkCallback;

    public CheckPresenter(Context ctx, PaymentCheckCallback callback) {
        super(ctx, null);
        this.checkCallback = callback;
    }

    public void checkPayment(ServicePaymentCheck pay) {
        httpCallService.postJson(UUID.randomUUID().toString(), "/payment/check", pay, this, ServicePaymentCheck.class);
    }

    @Override
    public void onError(List<RequestError> errors) {
        checkCallback.showError(errors);
    }

    @Override
    public void onSuccess(Object body) {
        // The cast assumes the success body is a ServicePaymentCheck; any other type throws
        // ClassCastException here.
        checkCallback.showPaymentCheck((ServicePaymentCheck) body);
    }
}
