/*
 * Runs the resend-SMS countdown and attempt budget for the activation screen and sends resend
 * requests. startResendTimer runs when the screen's view is created. Every resend reply, success
 * or error, spends an attempt through handleAttemptUsed, which either starts a fresh one-minute
 * countdown or reports the limit. Ticks and the end come from the countdown thread. The start time
 * is kept in registrationKeeper, so retrying with the previous number resumes the same countdown.
 */
package com.fenvario.wooppayapplication.module.registration.complete.activate_account;

import android.content.Context;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RegistrationKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import javax.inject.Inject;

public class ResendSmsPresenter extends AbstractPresenter implements StopwatchCallback {

    private final ResendSmsView view;
    @Inject
    RegistrationKeeper registrationKeeper;
    private ResendCountdownThread countdown;

    public ResendSmsPresenter(Context context, ResendSmsView view) {
        super(context, null);
        this.view = view;
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().injectActivateAccountView(this);
    }

    private String getResendPhone() {
        // Same rule as ActivateAccountPresenter.getLoginPhone: the new phone wins only if set and
        // different.
        if (registrationKeeper.getNewPhone() != null) {
            if (!registrationKeeper.getNewPhone().equals(registrationKeeper.getPhone())) {
                return registrationKeeper.getNewPhone();
            }
        }
        return registrationKeeper.getPhone();
    }

    private void handleAttemptUsed() {
        registrationKeeper.decreaseAttemptsLeft();
        if (registrationKeeper.getAttemptsLeft() > 0) {
            // A new thread each time, because a Thread can be started only once.
            countdown = new ResendCountdownThread(60 * 1000, this);
            countdown.start();
            view.onAttemptsLeft(registrationKeeper.getAttemptsLeft());
        } else {
            view.onResendLimitReached();
        }
    }

    void startResendTimer() {
        String key = registrationKeeper.getKeyForResendSMS();
        // Without a resend key, an attempt is spent at once instead of starting a plain timer.
        if (key == null || key.isEmpty()) {
            handleAttemptUsed();
            return;
        }

        // The existing countdown is reused unless it has finished, since a finished thread cannot
        // be restarted.
        if (countdown == null || countdown.getState() == Thread.State.TERMINATED) {
            countdown = new ResendCountdownThread(60 * 1000, this);
        }
        if (registrationKeeper.isUserTryAgainWithPreviousNumber()) {
            // Retrying with the previous number resumes the stored start time and drops the
            // pending new phone, so resends target the stored phone.
            countdown.setStartTime(registrationKeeper.getStopwatchStartTime());
            registrationKeeper.setNewPhone(null);
            if (registrationKeeper.getAttemptsLeft() <= 0) {
                view.onResendLimitReached();
                return;
            }
        } else {
            // A different number resets the budget to one attempt.
            registrationKeeper.setAttemptsLeft(1);
        }
        countdown.start();
    }

    void sendResendSms() {
        HashMap<String, String> params = new HashMap<>();
        params.put("login", getResendPhone());
        // The key is sent only when the keeper holds one.
        if (registrationKeeper.getKeyForResendSMS() != null) {
            params.put("key", registrationKeeper.getKeyForResendSMS());
        }
        httpCallService.postJsonWithHeadersVersion(
                UUID.randomUUID().toString(),
                "/registration/resend-sms",
                params,
                this,
                ResponseBody.class,
                "/v2");
    }

    @Override
    public void saveStartTime(Long startTime) {
        registrationKeeper.setStopwatchStartTime(startTime);
    }

    @Override
    public void onTick(long val) {
        view.onResendTick(val);
    }

    @Override
    public void onError(List<RequestError> errors) {
        // A failed resend still spends an attempt before the error is shown.
        handleAttemptUsed();
        view.showError(errors);
    }

    @Override
    public void onSuccess(Object object) {
        handleAttemptUsed();
    }

    @Override
    public void onTimerFinished() {
        view.onResendEnabled();
    }
}
