/*
 * Runs the resend-SMS countdown and the resend requests for the code screen. It shares state with
 * PhoneNumberEgovPresenter through the injected IdentificationKeeper: the remaining resend count,
 * the countdown start time, and the request body saved by the first send. The constructor injects
 * the keeper and at once either starts the countdown or reports that attempts are exhausted, so
 * injection must succeed before any other call. Each resend lowers the count, starts a new 60000
 * ms countdown and posts the stored body again. Responses are only logged to analytics.
 */
package com.fenvario.wooppayapplication.module.identification.egov;

import android.app.Activity;
import android.os.Bundle;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.model.identification.ResponseGetSmsEgov;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ResendCountdownThread;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.StopwatchCallback;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.List;

import javax.inject.Inject;

public class ConfirmSmsEgovPresenter extends AbstractPresenter implements StopwatchCallback {

    @Inject
    IdentificationKeeper identificationKeeper;

    private final ConfirmSmsEgovView view;

    /**
     * A Thread can be started only once, so a fresh ResendCountdownThread replaces this one before
     * every start.
     */
    private ResendCountdownThread countDownTimer;
    private FenvarioApp app;

    public interface ConfirmSmsEgovView{
        void onSmsCountdown(long millisToFinish);
        void onResendAvailable();
        void onAttemptsExceeded();
    }

    public ConfirmSmsEgovPresenter(ConfirmSmsEgovView view, Activity activity) {
        super(activity);
        this.view = view;
        app = (FenvarioApp)activity.getApplication();
        app.getAppComponent().inject(this);
        startOrResumeTimer();
    }

    private void startOrResumeTimer(){
        // A new timer is made when none exists or the previous one has ended, because a terminated
        // thread cannot be restarted.
        if(countDownTimer == null || countDownTimer.getState() == Thread.State.TERMINATED) {
            countDownTimer = new ResendCountdownThread(60000L, this);
        }
        // The start time is stored by saveStartTime. Restoring it lets a new presenter continue
        // the earlier countdown instead of starting a full 60000 ms again.
        if(identificationKeeper.getStartTimeStopWatchEgovSms() != null) {
            countDownTimer.setStartTime(identificationKeeper.getStartTimeStopWatchEgovSms());
        }
        if(identificationKeeper.getAttemptsReSendSmsEgov()>0) {
            countDownTimer.start();
        } else {
            view.onAttemptsExceeded();
        }
    }

    private void logResendEvent(String result, String mistakeType){
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        // The reason is added only when non-empty, so passing "" produces a bundle that holds only
        // the result.
        if(mistakeType != null && !mistakeType.isEmpty()){
            bundle.putString("reason", mistakeType);
        }
        AnalyticsLogger.sendEvent2("ident_resend_sms",
                bundle, app);
    }

    private void decrementAttemptsAndResend() {
        // The count is lowered before it is checked. For example, with 1 left it becomes 0, the
        // view is told attempts are exceeded and no countdown starts, but resendSms still posts
        // the request afterwards.
        identificationKeeper.decreaseAttemptsReSensSmsEgov();
        if(identificationKeeper.getAttemptsReSendSmsEgov()>0) {
            countDownTimer = new ResendCountdownThread(60000L, this);
            countDownTimer.start();
        } else {
            view.onAttemptsExceeded();
        }
    }

    public int getAttemptsLeft() {
        // Returns 0 when injection has not set the keeper.
        return identificationKeeper != null ? identificationKeeper.getAttemptsReSendSmsEgov() : 0;
    }

    public void resendSms() {
        decrementAttemptsAndResend();
        // Reposts the body that PhoneNumberEgovPresenter.requestSmsCode stored, with a null
        // transaction id.
        httpCallService.postGson(null, "https://id.payments.example/api/v1/identity/otp", identificationKeeper.getGetSmsEgovBody(), this,
                ResponseGetSmsEgov.class);
    }

    public void logScreenOpened(){
        AnalyticsLogger.sendEvent2("ident_sms_open",
                new Bundle(), app);
    }

    public void setSmsCode(String smsCode){
        // Expects getPerson to be non-null. The code is kept on the shared person for the later
        // identification steps.
        identificationKeeper.getPerson().setSmsCodeEgov(smsCode);
    }

    @Override
    public void saveStartTime(Long startTime) {
        // Keeping the start time in the shared keeper is what lets startOrResumeTimer resume the
        // countdown in a later presenter.
        identificationKeeper.setStartTimeStopWatchEgovSms(startTime);
    }

    @Override
    public void onTick( long millisToFinish) {
        view.onSmsCountdown(millisToFinish);
    }

    @Override
    public void onError(List<RequestError> errors) {
        // The first error's message is used as the reason. If any part is missing, "" is passed
        // instead, and the reason is left out of the event.
        if(errors != null && !errors.isEmpty() && errors.get(0) != null && errors.get(0).getMessage() != null) {
            logResendEvent("error", errors.get(0).getMessage());
        } else {
            logResendEvent("error", "");
        }
    }

    @Override
    public void onFailure(RequestFailure error) {
        if(error != null && error.getMessage() != null) {
            logResendEvent("error", error.getMessage());
        } else {
            logResendEvent("error", "");
        }
    }

    @Override
    public void onSuccess(Object object) {
        if(object instanceof ResponseGetSmsEgov) {
            // Only a response with code 0 and isSuccess true is logged. Any other response logs
            // nothing.
            if(((ResponseGetSmsEgov)object).getCode() == 0 &&
                    ((ResponseGetSmsEgov)object).isSuccess()) {
                logResendEvent("success", "");
            }
        }
    }

    @Override
    public void onTimerFinished() {
        // When the countdown ends, the view relabels and re-enables the resend button.
        view.onResendAvailable();
    }

}
