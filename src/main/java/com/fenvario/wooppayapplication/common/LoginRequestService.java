package com.fenvario.wooppayapplication.common;

import android.content.Context;

import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.AuthRequest;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

/**
 * Signs in with login and password: POST /v1/auth/mobile with the AuthRequest, answered by the
 * Account. The listener gets the account, or the errors (after hideProgress), and then always
 * onFinished.
 */
public class LoginRequestService extends AbstractPresenter {

    private static final String AUTH_PATH = "/auth/mobile";

    private final LoginListener listener;

    public LoginRequestService(Context context, LoginListener listener) {
        super(context, null);
        this.listener = listener;
    }

    public void login(AuthRequest authRequest) {
        httpCallService.postJson(UUID.randomUUID().toString(), AUTH_PATH, authRequest, this, Account.class);
    }

    @Override
    public void onSuccess(Object response) {
        listener.onSuccess(response);
        listener.onFinished();
    }

    @Override
    public void onError(List<RequestError> errors) {
        listener.hideProgress();
        listener.showErrors(errors);
        listener.onFinished();
    }

    @Override
    public void onFailure(RequestFailure failure) {
        super.onFailure(failure);
        listener.onRequestFailed(failure);
        listener.onFinished();
    }

    public interface LoginListener {
        void onSuccess(Object response);

        void showErrors(List<RequestError> errors);

        void hideProgress();

        void onFinished();

        /** A transport failure (no answer); by default only the progress goes away. */
        default void onRequestFailed(RequestFailure failure) {
            hideProgress();
        }
    }
}
