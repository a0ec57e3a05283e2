/*
 * Sends a password-restore request and turns the reply into view updates. requestRestore stores
 * the login in a new request, starts a captcha preloader and asks for tokens. Its callback,
 * sendRestoreRequest, posts the request with both tokens as headers. onSuccess and onError receive
 * the reply, since this object is passed as the listener. The request field is shared: logging and
 * the captcha retry read its login, so a reply assumes requestRestore ran first.
 */
package com.fenvario.wooppayapplication.module.password_restore;

import android.content.Context;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RestorePasswordRequest;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.AppCheckToken;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.ICaptcha;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.RecaptchaToken;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

class RestorePasswordRequester extends AbstractPresenter {

    private final RestoreView callback;
    private final FenvarioApp app;
    private RestorePasswordRequest request;
    /**
     * True only between a first 5502 and the reply to the retry it triggers.
     */
    private boolean captchaRetried;
    private static final String restorePath = "/restore-password/request";

    public RestorePasswordRequester(Context context, RestoreView view, FenvarioApp app) {
        super(context, null);
        this.callback = view;
        this.app = app;
    }

    @Override
    public void onSuccess(Object response) {
        // Reset so that a later attempt gets its own single retry.
        captchaRetried = false;
        // The reply is cast to Account, and its email is what the view shows.
        callback.showEmailSent(((Account) response).getEmail());
        AnalyticsLogger.logUserEnterMistake("recovery", "confirm", "", "", "", request.getLogin(), app);
    }

    @Override
    public void onError(List<RequestError> requestErrors) {
        RequestError error = requestErrors.get(0);
        // On 5502 a new captcha token is fetched and the same login is sent again once; a
        // further 5502 right after that is shown as an error.
        boolean retry = error.getErrorCode() == 5502 && !captchaRetried;
        // Trace: the first 5502 sets retry and captchaRetried to true and sends again. A second
        // 5502 gives retry false, sets captchaRetried back to false and falls to the next branch.
        // Any other code also clears the flag.
        captchaRetried = retry;
        if (retry) {
            logRecoveryFailure();
            requestRestore(request.getLogin()); // new captcha
        } else if (error.getErrorCode() == 5502) {
            logRecoveryFailure();
            callback.showError(requestErrors);
        } else if (error.getErrorCode() == 5501) {
            logRecoveryFailure();
            showLockedDialog();
        } else if (error.getField().equals("login")) {
            logRecoveryMistake(requestErrors.get(0).getMessage());
            callback.setLoginError(requestErrors.get(0).getMessage());
        } else {
            logRecoveryMistake(requestErrors.get(0).getMessage());
            callback.showError(requestErrors);
        }
    }

    private void finishActivity() {
        getActivity().finish();
    }

    private void showLockedDialog() {
        IconButtonDialogFragment dialog = IconButtonDialogFragment.newInstance(
                getActivity().getString(R.string.error_occurred),
                getActivity().getString(R.string.identification_error_try_again_5min),
                0,
                new IconButtonDialogFragment.DialogButton(getActivity().getString(R.string.okay), this::finishActivity),
                null,
                IconButtonDialogFragment.DialogType.ERROR);
        dialog.show(getActivity().getSupportFragmentManager(), "DialogFragmentWithIcon");
    }

    private void logRecoveryFailure() {
        AnalyticsLogger.logUserEnterMistake("recovery", "error", "", "failed", "", request.getLogin(), app);
    }

    private void logRecoveryMistake(String requestErrors) {
        AnalyticsLogger.logUserEnterMistake("recovery", "mistake", requestErrors, "", "", request.getLogin(), app);
    }

    /**
     * Each call replaces request, so the retry in onError rebuilds it with the same login. A fresh
     * id keys this attempt's preloader.
     */
    public void requestRestore(String login) {
        request = new RestorePasswordRequest(login);
        String uuid = UUID.randomUUID().toString();
        ICaptcha captcha = AppServices.getInstance(getContext()).getCaptcha();
        captcha.startPreloader(getActivity(), uuid);

        // The callback gets the reCAPTCHA token first and the app-check token second, for the
        // "restore" action.
        captcha.retrieveToken("restore", (it, it1) -> sendRestoreRequest(login, captcha, uuid, it, it1));
    }

    private Unit sendRestoreRequest(String login, ICaptcha mobServices, String uuid, RecaptchaToken recaptchaToken, AppCheckToken appCheckToken) {
        // The app-check token goes in X-Application-Key and the reCAPTCHA token in
        // X-Application-Action-Key; a null token makes MapUtils.of throw.
        Map<String, String> headersMap = MapUtils.of("X-Application-Key", appCheckToken.getToken(),
                "X-Application-Action-Key", recaptchaToken.getToken());
        new StringBuilder().append("restore ").append(recaptchaToken.getToken());
        // The login is stored on every attempt, before the reply is known.
        new PreferenceStore(app).putString("RESTORING_LOGIN", login);
        // Posts the stored request field rather than the login argument; each post gets its own
        // random id and uses the "/v2" prefix.
        httpCallService.postJsonFullHeaders(UUID.randomUUID().toString(), restorePath, request, this, Account.class, false, "/v2", headersMap);
        // The preloader stops as soon as the post is issued, not when the reply arrives.
        mobServices.stopPreloader(getActivity(), uuid);

        // The callback must return Kotlin's Unit type, and null is returned for it.
        return null;
    }
}
