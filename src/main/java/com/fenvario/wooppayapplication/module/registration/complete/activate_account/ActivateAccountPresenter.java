/*
 * Sends the SMS code to the server, either to activate a new registration or to check a
 * password-restore code, and reports back to ActivateAccountView. Both requests share one success
 * path. The code is stored in registrationKeeper, a pending new phone becomes the current phone,
 * and the view is told it is activated. Errors pass to the view unchanged. registrationKeeper is
 * injected in the constructor, so it is ready before any request.
 */
package com.fenvario.wooppayapplication.module.registration.complete.activate_account;

import android.content.Context;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RegistrationKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import com.fenvario.wooppayapplication.module.login.AccountFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ActivateAccountPresenter extends AbstractPresenter {

    private final ActivateAccountView view;
    private String activationCode;
    @Inject
    RegistrationKeeper registrationKeeper;

    public ActivateAccountPresenter(Context context, ActivateAccountView view) {
        super(context, null);
        this.view = view;
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().injectActivateAccountStepView(this);
    }

    void activateAccount(String activationCode) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("login", getLoginPhone());
        params.put("activation_code", activationCode);
        // Kept so onSuccess stores the code that was sent; a second call before the reply
        // overwrites it.
        this.activationCode = activationCode;
        // Each request carries a random UUID as its first argument and the "/v2" version; this
        // presenter receives onSuccess or onError.
        httpCallService.postJsonWithHeadersVersion(
                UUID.randomUUID().toString(),
                "/registration/activate-account",
                params,
                this,
                HashMap.class,
                "/v2");
    }

    public String getLoginPhone() {
        // Prefers the pending new phone only when it is set and differs from the stored one. With
        // phone "A" and newPhone "B" the result is "B"; with newPhone null or "A" it is "A".
        if (registrationKeeper.getNewPhone() != null) {
            if (!registrationKeeper.getNewPhone().equals(registrationKeeper.getPhone())) {
                return registrationKeeper.getNewPhone();
            }
        }
        return registrationKeeper.getPhone();
    }

    void showFormattedPhone() {
        // Nothing is shown when no activity is available to format the phone.
        if (getActivity() != null) {
            String formatted = new AccountFormatter(getActivity())
                    .formatPhone(getLoginPhone());
            view.showPhone(formatted);
        }
    }

    void restorePasswordCheck(String activationCode, String phone) {
        HashMap<String, String> params = new HashMap<>(2);
        // The restore check uses the phone passed by the caller, not the keeper's phone.
        params.put("login", phone);
        params.put("activation_code", activationCode);
        this.activationCode = activationCode;
        httpCallService.postJsonWithHeadersVersion(
                UUID.randomUUID().toString(),
                "/restore-password/check-code",
                params,
                this,
                HashMap.class,
                "/v2");
    }

    @Override
    public void onError(List<RequestError> errors) {
        view.showError(errors);
    }

    @Override
    public void onSuccess(Object object) {
        registrationKeeper.setActivationCode(activationCode);
        // Promoting the new phone makes later getLoginPhone calls return it.
        if (registrationKeeper.getNewPhone() != null) {
            registrationKeeper
                    .setPhone(registrationKeeper.getNewPhone());
        }
        view.onActivated();
    }
}
