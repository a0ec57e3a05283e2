/*
 * Signs in with a login and password. login first waits for the captcha and app-check tokens, then
 * posts authRequest to /auth/mobile under the /v1 prefix. Its answer comes back to the overridden
 * callbacks, which pass it on to the LoginListener. A null success result is reported as
 * onFinished, not onSuccess.
 */
package com.fenvario.wooppayapplication.common;

import android.content.Context;

import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.AuthRequest;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

/**
 * Signs in with login and password: POST /v1/auth/mobile with the AuthRequest and the captcha
 * tokens of the "login" action as headers, answered by the Account. The listener gets the account,
 * or hideProgress followed by the errors, the failure, or onFinished when no account came back.
 */
public class LoginRequestService extends AbstractPresenter {

    /**
     * This path is the one JsonResponseObserver excludes from re-login on 401, so a rejected
     * sign-in goes straight to this service's callbacks.
     */
    private static final String AUTH_PATH = "/auth/mobile";

    private final LoginListener listener;

    public LoginRequestService(Context context, LoginListener listener) {
        super(context, null);
        this.listener = listener;
    }

    public void login(AuthRequest authRequest) {
        // The request is built and sent only inside the token callback, so nothing is sent until
        // both tokens arrive.
        AppServices.from(getContext()).getCaptcha().retrieveToken("login", (recaptchaToken, appCheckToken) -> {
            Map<String, String> headers = new HashMap<>();
            // The app-check token and the reCAPTCHA token are sent as two separate headers.
            headers.put("X-Application-Key", appCheckToken.getToken());
            headers.put("X-Application-Action-Key", recaptchaToken.getToken());
            httpCallService.postJsonFullHeaders(UUID.randomUUID().toString(), AUTH_PATH, authRequest, this,
                    Account.class, false, "/v1", headers);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onSuccess(Object response) {
        // The callers' onFinished handlers treat it as "ended without an account".
        if (response == null) {
            listener.hideProgress();
            listener.onFinished();
        } else {
            // A non-null response is passed on as it is. It is an Account when parsing succeeded.
            listener.onSuccess(response);
        }
    }

    @Override
    public void onError(List<RequestError> errors) {
        listener.hideProgress();
        listener.showErrors(errors);
    }

    @Override
    public void onFailure(RequestFailure failure) {
        // The base handling runs first, then the listener, which by default only hides the
        // progress.
        super.onFailure(failure);
        listener.onRequestFailed(failure);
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
