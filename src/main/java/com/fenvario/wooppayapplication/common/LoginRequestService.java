package com.fenvario.wooppayapplication.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.AuthRequest;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.HttpCallService;
import kotlin.Unit;

/**
 * The phone + password log-in used by the log-in form, the PIN screen (silent re-login with the
 * stored credentials) and identification: POST /v1/auth/mobile with the captcha tokens of the
 * "login" action as headers. The answer reaches the listener on the main thread.
 */
public class LoginRequestService {

    private final Context context;
    private final LoginListener listener;
    private final HttpCallService httpCallService;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LoginRequestService(Context context, LoginListener listener) {
        this.context = context;
        this.listener = listener;
        ProfileKeeper profileKeeper = ((FenvarioApp) context.getApplicationContext()).getAppComponent().getProfileKeeper();
        this.httpCallService = new HttpCallService(profileKeeper);
    }

    public void login(AuthRequest authRequest) {
        AppServices.from(context).getCaptcha().retrieveToken("login", (recaptchaToken, appCheckToken) -> {
            Map<String, String> headers = new HashMap<>();
            headers.put("X-Application-Key", appCheckToken.getToken());
            headers.put("X-Application-Action-Key", recaptchaToken.getToken());
            new Thread(() -> send(authRequest, headers), "login").start();
            return Unit.INSTANCE;
        });
    }

    private void send(AuthRequest authRequest, Map<String, String> headers) {
        Object result;
        try {
            result = httpCallService.executePostFull("/auth/mobile", authRequest, Account.class, context, false, "/v1", headers);
        } catch (Exception e) {
            e.printStackTrace();
            mainHandler.post(() -> {
                listener.hideProgress();
                listener.onRequestFailed(null);
            });
            return;
        }
        mainHandler.post(() -> deliver(result));
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object result) {
        // executePostFull answers a failed call with the parsed error list (or a single error).
        if (result instanceof List) {
            listener.hideProgress();
            listener.showErrors((List<RequestError>) result);
        } else if (result instanceof RequestError) {
            listener.hideProgress();
            listener.showErrors(java.util.Collections.singletonList((RequestError) result));
        } else if (result == null) {
            listener.hideProgress();
            listener.onFinished();
        } else {
            listener.onSuccess(result);
        }
    }

    /**
     * hideProgress is called on every failure, before the failure itself.
     */
    public interface LoginListener {
        void onSuccess(Object result);

        void showErrors(List<RequestError> errors);

        void hideProgress();

        void onFinished();

        default void onRequestFailed(RequestFailure failure) {
        }
    }
}
