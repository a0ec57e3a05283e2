/*
 * Sends the SMS-code request built from the entered IIN and phone, tracks send attempts, and logs
 * analytics events. requestSmsCode stores the request body in IdentificationKeeper so
 * ConfirmSmsEgovPresenter can resend it, then posts it. The HTTP callbacks turn each outcome into
 * view calls. Every failure path lowers the send count and updates whether proceed may be shown.
 * Success instead lowers the resend count and navigates. The keeper is injected in the
 * constructor, and every later method relies on it.
 */
package com.fenvario.wooppayapplication.module.identification.egov;

import android.content.Context;
import android.os.Bundle;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.model.identification.RequestGetSmsEgov;
import com.fenvario.wooppayapplication.model.identification.ResponseGetSmsEgov;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class PhoneNumberEgovPresenter extends AbstractPresenter {

    @Inject
    IdentificationKeeper keeper;

    private FenvarioApp app;
    private PhoneNumberEgovPresenter.PhoneNumberEgovView view;

    public interface PhoneNumberEgovView {
        String getPhone2();
        void showSmsErrorDialog();
        void setCanGetSms(boolean flag);
        void onNavigateNext();
        void showPhoneNotFoundDialog();
    }

    public PhoneNumberEgovPresenter(Context context, PhoneNumberEgovView view) {
        super(context);
        app = (FenvarioApp)context.getApplicationContext();
        app.getAppComponent().inject(this);
        this.view = view;

    }

    private void refreshAttempts(){
        // The count is lowered, then proceed is shown only if any attempts are left. For example,
        // 1 becomes 0, which hides proceed and shows smsLimitLayout.
        keeper.decreaseAttemptsSensSmsEgov();
        view.setCanGetSms(keeper.getAttemptsSendSmsEgov() > 0);
    }

    public String getSavedPhone(){
        // Each link in the chain is checked so the caller always gets a non-null string.
        if(keeper != null && keeper.getPerson() != null && keeper.getPerson().getPhone() != null) {
            return keeper.getPerson().getPhone();
        } else  return "";
    }

    public boolean hasAttemptsLeft(){
        return keeper.getAttemptsSendSmsEgov() > 0;
    }

    public void logBiometricRequest(String status, String mistakeType, int mistakeCode, String phone){
        Bundle bundle = new Bundle();
        bundle.putString("result", status);
        // Empty strings, a zero code and empty phones are left out of the bundle, so callers pass
        // "", 0 or "" for "none".
        if(mistakeType != null && !mistakeType.isEmpty()){
            bundle.putString("mistake_type", mistakeType);
        }
        if(mistakeCode != 0){
            bundle.putInt("mistake_code", mistakeCode);
        }
        if(phone != null && !phone.isEmpty()){
            bundle.putString("phone", phone);
        }

        AnalyticsLogger.sendEvent2("ident_biometric_doc_request", bundle, app);
    }

    public void logBiometricOpened(){
        AnalyticsLogger.sendEvent2("ident_biometric_open",
                new Bundle(), app);
    }

    public void requestSmsCode(String iin, String phone) {
        // A fresh UUID is used as the transaction id for every request.
        String transactionId = UUID.randomUUID().toString();
        // Combines the user info's uuid and phone from the keeper with the entered IIN and phone.
        RequestGetSmsEgov body = new RequestGetSmsEgov(keeper.getUserInfo().getUuid(),
                keeper.getUserInfo().getPhone(), iin, phone);
        // The body is stored before posting, so it is available for resends no matter how this
        // request ends.
        keeper.setGetSmsEgovBody(body);
        httpCallService.postGson(transactionId, "https://id.payments.example/api/v1/identity/otp", body, this,
                ResponseGetSmsEgov.class);
    }

    public void init() {
        // The initial visibility comes from isEgovAvailable, not from the attempt count.
        view.setCanGetSms(keeper.isEgovAvailable());
    }

    @Override
    public void onError(List<RequestError> errors) {
        refreshAttempts();
        // Every error list gets the same dialog, and no analytics event is logged on this path.
        view.showSmsErrorDialog();
    }

    @Override
    public void onFailure(RequestFailure error) {
        refreshAttempts();
        if(error != null){
            // Code 1202 with HTTP status 404 logs the entered phone and opens the not-found
            // dialog.
            if(error.getCode() == 1202 && error.getStatus() == 404){
                logBiometricRequest("mistake",
                        "\u043d\u043e\u043c\u0435\u0440 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u0432 \u0411\u041c\u0413",
                        error.getCode(), view.getPhone2());
                view.showPhoneNotFoundDialog();
            } else if(error.getCode() == 1205 && error.getStatus() == 429){
                logBiometricRequest("mistake",
                        "\u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d\u043e \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0437\u0430\u043f\u0440\u043e\u0441\u043e\u0432",
                        error.getCode(), "");
                keeper.setAttemptsSendSmsEgov(0);
                view.setCanGetSms(false);
            } else {
                logBiometricRequest("mistake",
                        "unknown",
                        0, "");
                view.showSmsErrorDialog();
            }
        } else {
            logBiometricRequest("mistake",
                    "unknown",
                    0, "");
            view.showSmsErrorDialog();
        }
    }

    @Override
    public void onSuccess(Object object) {
        if(object instanceof ResponseGetSmsEgov){
            if(((ResponseGetSmsEgov)object).getCode() == 0 &&
                    ((ResponseGetSmsEgov)object).isSuccess()){
                logBiometricRequest("success",
                        "",0, "");
                // A successful first send also uses up one of the resend attempts that
                // ConfirmSmsEgovPresenter checks.
                keeper.decreaseAttemptsReSensSmsEgov();
                view.onNavigateNext();
            } else {
                // A response with a non-zero code or without success is handled like a failure: it
                // is logged, the dialog is shown, and the send count is lowered.
                logBiometricRequest("mistake",
                        "unknown",
                        0, "");
                view.showSmsErrorDialog();
                refreshAttempts();
            }
        } else {
            // A response of an unexpected type takes the same path as a failed response.
            logBiometricRequest("mistake",
                    "unknown",
                    0, "");
            view.showSmsErrorDialog();
            refreshAttempts();
        }


    }
}
