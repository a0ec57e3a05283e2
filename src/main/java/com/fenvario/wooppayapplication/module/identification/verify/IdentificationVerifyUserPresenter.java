/*
 * Drives the identification verification screen: requestVerification posts the person's data
 * through httpCallService, passing this presenter as the callback, while a Timer runs
 * StatusPollTask every two seconds to advance the progress text in the view. Each outcome callback
 * (success, error, failure, the two timeouts, and the re-login callbacks) stops the timer and
 * reports an ident_finish analytics event, except the biometric-error branch of onFailure. Most
 * outcomes also record the result in IdentificationKeeper when the activity has been destroyed.
 * checkVerifyStatus reads that stored result back once, while progress is zero, so a recreated
 * screen can show the outcome it missed. A read timeout for a resident starts a fresh login, and
 * ReAuthCallback picks the awaiting or error screen from the returned account.
 */
package com.fenvario.wooppayapplication.module.identification.verify;

import android.content.Context;
import android.os.Bundle;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.LoginRequestService;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.AuthRequest;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.model.identification.VerifyResponse;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class IdentificationVerifyUserPresenter extends AbstractPresenter implements StatusPollTask.StatusPollListener {
    private final IdentificationVerifyView view;
    private final Context context;
    /**
     * Counts status ticks for nextProgressText; only incrementAndGet touches it in this class, so
     * the text sequence is not reset when polling restarts.
     */
    private final AtomicInteger progressCounter;
    /**
     * Always paired with the current timer: a new task is created whenever a new Timer is, because
     * a TimerTask can be scheduled only once.
     */
    private StatusPollTask statusTask;
    /**
     * Filled by the app component call in the constructor; it is null until that injection runs.
     */
    @Inject
    IdentificationKeeper identificationKeeper;
    /**
     * Null means polling is stopped; isPolling reads exactly this, and stopTimer is the only place
     * that clears it.
     */
    private Timer timer;
    private final LoginRequestService authService;
    /**
     * Latch for checkVerifyStatus: once true, the stored result is not shown again until
     * setStatusChecked(false).
     */
    private boolean statusChecked;
    private FenvarioApp app;

    public IdentificationVerifyUserPresenter(Context context, IdentificationVerifyView view) {
        super(context);
        app = ((FenvarioApp) context.getApplicationContext());
        // Injection must come first, because identificationKeeper, profileKeeper and
        // httpCallService are all read by later calls, including the callbacks created below.
        app.getAppComponent().inject(this);
        this.context = context;
        this.view = view;
        // The first Timer and StatusPollTask are created here. A TimerTask can be scheduled only
        // once, and a cancelled Timer accepts no new tasks.
        timer = new Timer();
        statusTask = new StatusPollTask(this);
        progressCounter = new AtomicInteger();
        // The listener is an inner class, so re-login results can reach this presenter's view,
        // timer and keeper.
        authService = new LoginRequestService(context, new ReAuthCallback());
    }

    /**
     * Maps the tick count to a stage text. Ticks fire at 0, 2, 4 and 6 seconds, giving counts 1,
     * 2, 3 and 4: upload, check data, check photo and video, then the last-state text for count 4
     * and every later tick.
     */
    private String nextProgressText() {

        int progress = progressCounter.incrementAndGet();
        switch (progress) {
            case 1:
                return context.getString(R.string.identification_upload_data);
            case 2:
                return context.getString(R.string.identification_check_data);
            case 3:
                return context.getString(R.string.identification_check_photo_and_video);
            default:
                return context.getString(R.string.identification_last_state);
        }

    }

    /**
     * Logs in again with the stored login and password; the result arrives in ReAuthCallback, and
     * polling keeps running until that callback stops it. Without an account the attempt ends as a
     * failure with an empty error message.
     */
    private void retryAuthentication() {
        Account account = profileKeeper.getAccount();

        if (account != null) {
            AuthRequest authData = new AuthRequest(account.getLogin(),
                    account.getPassword());
            authService.login(authData);
        } else {
            stopTimer();
            sendFinishEvent("unsuccess", "while we try reAuth after catch timeout", -1);
            view.setLoading(false);
            view.showErrorMessage("");
        }
    }

    /**
     * For a failure of an eGov person, an ident_sms_confirm success event is sent first. A
     * negative code, such as the -1 used for timeouts, leaves the code key out of the bundle.
     */
    private void sendFinishEvent(String result, String reason, int code) {
        if (result.equals("unsuccess") && identificationKeeper.getPerson() != null && identificationKeeper.getPerson().isEgov())
            sendSmsConfirmEvent("success", "");

        Bundle eventParam = new Bundle();
        eventParam.putString("result", result);
        eventParam.putString("reason", reason);
        if (code >= 0) {
            eventParam.putInt("code", code);
        }

        AnalyticsLogger.sendEvent2("ident_finish", eventParam, app);
    }

    private void sendSmsConfirmEvent(String result, String message) {
        Bundle eventParam = new Bundle();
        eventParam.putString("result", result);
        // An empty or null message sends only the result key.
        if (message != null && !message.isEmpty())
            eventParam.putString("mistake_type", message);

        AnalyticsLogger.sendEvent2("ident_sms_confirm", eventParam, app);
    }

    /**
     * Sets timer to null after cancel, so repeated calls do nothing. A later startStatusPolling
     * starts a new timer.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void checkVerifyStatus() {
        // status trace that is built but not used further
        new StringBuilder().append("checkStatusVerify profile - ").append(profileKeeper.getAccount().getIdentified())
                .append(" ident - ").append(identificationKeeper.getProgress());
        // shows a result that was stored while the activity was destroyed
        if (!statusChecked && identificationKeeper.getProgress() == 0) {
            statusChecked = true;
            // Each handled case marks the state RESULT_PAGED_OPENED before showing it, so a later
            // restore does not show it again; values not listed leave the view untouched.
            switch (identificationKeeper.getStateOpenResultAfterRestoreActivity()) {
                case SUCCESS_RESIDENT:
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.RESULT_PAGED_OPENED);
                    view.showSuccess(true);
                    break;
                case SUCCESS_FOREIGNER:
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.RESULT_PAGED_OPENED);
                    view.showSuccess(false);
                    break;
                case ERROR:
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.RESULT_PAGED_OPENED);
                    view.showErrorMessage("");
                    break;
                case NO_MATCHES_FOUND:
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.RESULT_PAGED_OPENED);
                    view.showNoMatchesFound();
                    break;
                case USER_ALREADY_IDENTIFIED:
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.RESULT_PAGED_OPENED);
                    view.showAlreadyIdentified();
                    break;
                case IDENTIFICATION_SECOND_SUCCESS_TRY:
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.RESULT_PAGED_OPENED);
                    view.showSecondTryMessage();
                    break;
                case IDENT_ERROR_BIOMETRIC:
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.RESULT_PAGED_OPENED);
                    view.showBiometricError(identificationKeeper.isEgovAvailable());
                    break;
            }
        }
    }

    /**
     * True from construction or startStatusPolling until stopTimer.
     */
    public boolean isPolling() {
        return timer != null;
    }

    public boolean isStatusChecked() {
        return statusChecked;
    }

    /**
     * Polling starts before the request so the stage text advances while the server works.
     * IdentificationKeeper must already hold a person, because it is dereferenced before the try.
     */
    public void requestVerification() {
        startStatusPolling();
        view.setLoading(true);
        identificationKeeper.getPerson().toString();
        String url = null;
        RequestBody content = null;
        // Any exception while building the URL or body is sent to Crashlytics and treated as a
        // missing body.
        try {
            url = identificationKeeper.getPerson().getRequestURL();
            if (identificationKeeper.getPerson().isEgov()) {
                content = identificationKeeper.getPerson().getRequestBodyForEgov();
            } else content = identificationKeeper.getPerson().getRequestBody();
        } catch (Exception e) {
            AppServices.from(context).getCrashlytics().recordException(e);
            content = null;
        }
        // A missing URL or body skips the network and goes straight to onError(null), which shows
        // the try-later message with code 0.
        if (url != null && content != null)
            httpCallService.postRaw(null, url, content, this, VerifyResponse.class);
        else onError(null);
    }

    public void setStatusChecked(boolean statusChecked) {
        this.statusChecked = statusChecked;
    }

    /**
     * Call once per timer: right after construction, using the constructor's task, or after
     * stopTimer. Scheduling an already scheduled task makes Timer throw IllegalStateException.
     */
    public void startStatusPolling() {
        // First tick runs immediately, then one every 2000 ms on the Timer's background thread,
        // not the UI thread. A cancelled Timer and its task cannot be used again, so a stopped
        // timer is replaced by a new one with a new task.
        if (timer == null) {
            timer = new Timer();
            statusTask = new StatusPollTask(this);
        }
        timer.schedule(statusTask, 0L, 2000L);
    }

    @Override
    public void onStatusTick() {
        if (view.getSavedState() != null)
            checkVerifyStatus();
        view.setStatusText(nextProgressText());
    }

    @Override
    public void onError(List<RequestError> errors) {
        // Clearing comes first, so every branch below ends with the keeper emptied; only the
        // restore state written afterwards survives.
        identificationKeeper.clearData();
        if (getActivity().isDestroyed()) {
            identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.ERROR);
        }
        view.setLoading(false);
        stopTimer();

        String error = "Неизвестная ошибка";

        int code = 0;
        if (errors != null && errors.get(0) != null) {
            RequestError requestError = errors.get(0);
            error = requestError.getMessage();
            code = requestError.getErrorCode();
            // Codes 1004 and 4 both mean no matching record was found.
            if (requestError.getErrorCode() == 1004 || requestError.getErrorCode() == 4) {
                if (getActivity().isDestroyed()) {
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.NO_MATCHES_FOUND);
                }
                view.showNoMatchesFound();
            } else {
                // Codes 3 and 1001 show "already identified". Code 1180 asks to try again later,
                // and any other code shows a data error message and stores ERROR.
                if (requestError.getErrorCode() == 3 || requestError.getErrorCode() == 1001) {
                    if (getActivity().isDestroyed()) {
                        identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.USER_ALREADY_IDENTIFIED);
                    }
                    view.showAlreadyIdentified();
                    error = "1. Идентификация уже была пройдена";
                } else if (requestError.getErrorCode() == 1180) {
                    if (getActivity().isDestroyed()) {
                        identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.ERROR);
                    }
                    view.showErrorMessage(context.getString(R.string.identification_error_try_again_5min));
                } else {
                    if (getActivity().isDestroyed()) {
                        identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.ERROR);
                    }
                    view.showErrorMessage(context.getString(R.string.identification_data_error));
                }
            }
        } else {
            if (getActivity().isDestroyed()) {
                identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.ERROR);
            }
            view.showErrorMessage(context.getString(R.string.try_later));
        }
        sendFinishEvent("unsuccess", error, code);
    }


    @Override
    public void onFailure(RequestFailure requestFailure) {
        identificationKeeper.clearData();
        if (getActivity().isDestroyed()) {
            identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.ERROR);
        }
        stopTimer();
        String message;
        int code;
        if (requestFailure != null) {
            message = requestFailure.getMessage();
            code = requestFailure.getCode();
            if (requestFailure.getCode() == 1005) {
                if (getActivity().isDestroyed()) {
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.IDENTIFICATION_SECOND_SUCCESS_TRY);
                }
                view.showSecondTryMessage();
                sendFinishEvent("unsuccess", "2. Отклонено СП", requestFailure.getCode());
            } else if (String.valueOf(requestFailure.getCode()).startsWith("12")) {
                if (requestFailure.getCode() == 1206)
                    sendSmsConfirmEvent("mistake", "внутренняя ошибка при идентификации");
                else if (requestFailure.getCode() == 1205)
                    sendSmsConfirmEvent("mistake", "превышено количество запросов");

                if (getActivity().isDestroyed()) {
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.IDENT_ERROR_BIOMETRIC);
                }
                view.showBiometricError(identificationKeeper.isEgovAvailable());
            } else {
                view.setLoading(false);
                if (getActivity().isDestroyed()) {
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.ERROR);
                }
                view.showErrorMessage(context.getString(R.string.try_later));
                sendFinishEvent("unsuccess", message, code);
            }
        } else {
            if (getActivity().isDestroyed()) {
                identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.ERROR);
            }
            message = "Неизвестная ошибка";
            code = 0;
            view.setLoading(false);
            view.showErrorMessage(context.getString(R.string.try_later));
            sendFinishEvent("unsuccess", message, code);
        }
    }

    @Override
    public void onFailureConnectTimeout() {
        view.setLoading(false);
        stopTimer();
        sendFinishEvent("unsuccess", "time_out", -1);
        view.showErrorMessage("");
        if (getActivity().isDestroyed()) {
            identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.ERROR);
        }
    }

    @Override
    public void onFailureReadTimeout() {
        if (identificationKeeper.getPerson().isResident())
            retryAuthentication();
        else {
            view.setLoading(false);
            stopTimer();
            sendFinishEvent("awaiting", "time_out", -1);
            if (getActivity().isDestroyed()) {
                identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.SUCCESS_FOREIGNER);
            }
            view.showAwaitingResult(false);
        }
    }

    @Override
    public void onSuccess(Object responseData) {
        if (responseData instanceof VerifyResponse) {
            identificationKeeper.setProgress(0);
            boolean isResident = identificationKeeper.getPerson().isResident();
            view.setLoading(false);
            stopTimer();
            VerifyResponse verifyResponse = (VerifyResponse) responseData;
            // Code 0 with the success flag, or code 0 with the identified flag, counts as success.
            // The second path also sends an SMS-confirm success event. Anything else reports the
            // response's toString as the failure reason.
            if (verifyResponse.getCode() == 0 && verifyResponse.isSuccess()) {
                view.showSuccess(isResident);
                if (getActivity().isDestroyed()) {
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(isResident ?
                            IdentificationKeeper.StateOpenResultAfterRestoreActivity.SUCCESS_RESIDENT : IdentificationKeeper.StateOpenResultAfterRestoreActivity.SUCCESS_FOREIGNER);
                }
            } else if (verifyResponse.getCode() == 0 && verifyResponse.isIdentified()) {
                sendSmsConfirmEvent("success", "");
                view.showSuccess(isResident);
                if (getActivity().isDestroyed()) {
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(isResident ?
                            IdentificationKeeper.StateOpenResultAfterRestoreActivity.SUCCESS_RESIDENT : IdentificationKeeper.StateOpenResultAfterRestoreActivity.SUCCESS_FOREIGNER);
                }
            } else {
                if (getActivity().isDestroyed()) {
                    identificationKeeper.setStateOpenResultAfterRestoreActivity(IdentificationKeeper.StateOpenResultAfterRestoreActivity.ERROR);
                }
                view.showErrorMessage(context.getString(R.string.try_later));
                sendFinishEvent("unsuccess", responseData.toString(), verifyResponse.getCode());
            }
        }
    }

    /**
     * Receives the outcome of the login started by retryAuthentication. The showErrors,
     * onRequestFailed and onFinished paths all end with an empty error message.
     */
    private class ReAuthCallback implements LoginRequestService.LoginListener {

        @Override
        public void hideProgress() {
            AnalyticsLogger.logUserEnterMistake("fast_auth", "error", "",
                    "failed", "", profileKeeper.getAccount() != null && profileKeeper.getAccount().getLogin() != null ?
                            profileKeeper.getAccount().getLogin() : "", app);
        }

        @Override
        public void showErrors(List<RequestError> errors) {
            identificationKeeper.clearData();
            view.setLoading(false);
            stopTimer();

            String error = "Неизвестная ошибка";

            int code = 0;
            // Only the first error is read, as in onError; a null list reports the unknown-error
            // text with code 0.
            if (errors != null && errors.get(0) != null) {
                RequestError requestError = errors.get(0);
                error = requestError.getMessage();
                code = requestError.getErrorCode();
            }
            sendFinishEvent("unsuccess", error, code);
            view.showErrorMessage("");
        }

        @Override
        public void onRequestFailed(RequestFailure requestFailure) {
            String message;
            int code;
            if (requestFailure != null) {
                message = requestFailure.getMessage();
                code = requestFailure.getCode();
            } else {
                message = "Неизвестная ошибка";
                code = 0;
            }
            view.setLoading(false);
            stopTimer();
            view.showErrorMessage("");
            sendFinishEvent("unsuccess", message, code);
        }

        @Override
        public void onFinished() {
            // Treated as a failure with the unknown-error reason and code 0.
            identificationKeeper.clearData();
            view.setLoading(false);
            stopTimer();
            sendFinishEvent("unsuccess", "Неизвестная ошибка", 0);
            view.showErrorMessage("");
        }

        @Override
        public void onSuccess(Object responseData) {
            stopTimer();
            if (((Account) responseData).getIdentified() != 0) {
                sendFinishEvent("success", "" + "time_out", -1);
                view.showAwaitingResult(true);
            } else {
                sendFinishEvent("unsuccess", "" + "time_out", -1);
                view.showErrorMessage("");
            }
        }
    }

    /**
     * Screen contract. A non-null getSavedState makes every poll tick re-run checkVerifyStatus.
     */
    public interface IdentificationVerifyView {
        Bundle getSavedState();

        void showSuccess(boolean isResident);

        void showNoMatchesFound();

        void showMessage(String message);

        void showAwaitingResult(boolean awaitingResult);

        void showBiometricError(boolean available);

        void setLoading(boolean needToShowLoading);

        void setStatusText(String progressText);

        void showErrorMessage(String message);

        void showSecondTryMessage();

        void showAlreadyIdentified();


    }


}
