/*
 * Sends the two card-payment HTTP requests and routes their replies to a PayByCardCallback.
 * logonToWsa posts the operation's fields to its form action and expects a PaymentLogonResponse.
 * authCardData posts the card fields stored through setCardFields and expects a
 * PaymentAuthResponse. onSuccess dispatches on the response type, and request errors and failures
 * go to the callback's error methods.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import android.content.Context;
import android.widget.Toast;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.NativeCreateOperationResponse;
import com.fenvario.wooppayapplication.model.PaymentAuth;
import com.fenvario.wooppayapplication.model.PaymentAuthResponse;
import com.fenvario.wooppayapplication.model.PaymentLogonResponse;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

public class PayByCardPresenter extends AbstractPresenter {

    private static final String ERROR_CARD_GLITCH = "glitch";

    private final PayByCardCallback payByCardCallback;

    private PaymentAuth cardFields;

    public PayByCardPresenter(Context context, PayByCardCallback payByCardCallback) {
        super(context, null);

        this.payByCardCallback = payByCardCallback;
    }

    public void authCardData(final String formAction) {
        // setCardFields must be called before this; otherwise a toast is shown and no request is
        // sent.
        if (cardFields == null) {
            Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new random key is made on each call, so a repeated call never reuses the previous key.
        String idempotenceKey = UUID.randomUUID().toString();
        httpCallService.postGson(idempotenceKey, formAction, cardFields, this, PaymentAuthResponse.class);
    }

    public PaymentAuth getCardFields() {
        return cardFields;
    }

    public PayByCardCallback getPayByCardCallback() {
        return payByCardCallback;
    }

    public void logonToWsa(final NativeCreateOperationResponse createOperationResponse) {
        String idempotenceKey = UUID.randomUUID().toString();
        // The response class tells httpCallService what to deserialize, and onSuccess later
        // branches on that type.
        httpCallService.postGson(idempotenceKey, createOperationResponse.getFormAction(), createOperationResponse.getFields(), this, PaymentLogonResponse.class);

    }

    @Override
    public void onError(List<RequestError> errors) {
        // Only the first error is used. A null or empty list gives a null message and code 0.
        String message = null;
        int errorCode = 0;
        if (errors != null && errors.size() > 0) {
            message = errors.get(0).getMessage();
            errorCode = errors.get(0).getErrorCode();
        }
        payByCardCallback.onErrorCardPayment(message, errorCode);
    }

    @Override
    public void onFailure(RequestFailure requestFailure) {
        // A transport failure becomes the generic code "1", which the error presenter maps to its
        // default resources.
        payByCardCallback.onErrorCardPayment3DS("1");
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof PaymentLogonResponse) {
            payByCardCallback.onSuccessLogon((PaymentLogonResponse) response);
        }
        if (response instanceof PaymentAuthResponse) {
            PaymentAuthResponse res = (PaymentAuthResponse) response;
            // A non-null ACS URL means a 3-D Secure page follows, and it takes precedence. Without
            // one, code "00" means pre-success and any other code goes to the 3-D Secure error
            // path. A null code would throw here.
            if (res.getAcsUrl() != null) {
                payByCardCallback.onSuccessAuth(res);
            } else if (res.getCode().equals("00")) {
                payByCardCallback.onPreSuccessCardPayment();
            } else {
                payByCardCallback.onErrorCardPayment3DS(res.getCode());
            }
        }
    }

    public void setCardFields(PaymentAuth cardFields) {
        this.cardFields = cardFields;
    }
}
