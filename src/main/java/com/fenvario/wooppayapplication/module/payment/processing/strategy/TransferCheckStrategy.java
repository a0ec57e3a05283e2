/*
 * Runs a transfer check by posting the transfer to the addressless-transfer path and handing the
 * reply to a TransferCreateView. The class is both the strategy and the request's receiver: check
 * sends the request with itself as receiver, and onError and onSuccess pass the outcome to the
 * view.
 */
package com.fenvario.wooppayapplication.module.payment.processing.strategy;

import android.app.Activity;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.Transfer;
import com.fenvario.wooppayapplication.model.TransferCreateResponse;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.transfer.TransferCreateView;

import java.util.List;
import java.util.UUID;

public class TransferCheckStrategy extends AbstractPresenter implements CheckRequestStrategy {
    private final Transfer transfer;
    private final TransferCreateView callback;

    public TransferCheckStrategy(Activity activity, Transfer transfer, TransferCreateView callback) {
        super(activity, null);
        this.transfer = transfer;
        this.callback = callback;
    }

    @Override
    public void check() {
        // A fresh random UUID string is made on every call, so no two requests share that first
        // argument.
        httpCallService.postJson(UUID.randomUUID().toString(), "/payment/transfer-addressless", transfer, this, TransferCreateResponse.class);
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.showError(errors);
    }

    @Override
    public void onSuccess(Object responseData) {
        if (responseData != null) {
            callback.onTransferCreated((TransferCreateResponse) responseData);
        } else {
            // A null reply is reported as an error with a null list, so the view's showError must
            // accept null.
            callback.showError(null);
        }
    }
}
