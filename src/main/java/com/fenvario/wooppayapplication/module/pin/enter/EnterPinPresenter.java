/*
 * Drives the PIN entry screen. A PinPadController sends keypad and fingerprint events here, the
 * view checks the entered PIN, and the view also stores the count of wrong attempts. On a correct
 * PIN the presenter either saves a password (change-PIN mode) or asks the view to authenticate,
 * and startLogin then sends the credentials through LoginRequestService. The loggingIn flag is set
 * on a correct PIN and cleared by a wrong PIN and by the login result callbacks; while it is set,
 * onPinComplete ignores input. Three wrong attempts end in finishWithFailure, and the error and
 * failure callbacks reset the ProfileKeeper account to null.
 */
package com.fenvario.wooppayapplication.module.pin.enter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.LoginRequestService;
import com.fenvario.wooppayapplication.common.RemoveUsersDataHelper;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.AuthRequest;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.util.IntentLauncher;
import com.fenvario.wooppayapplication.util.VibrationUtils;

import java.util.List;

import app.security.auth.PinPadController;

public class EnterPinPresenter implements PinPadController.PinPadListener {

    private final EnterPinView view;
    /**
     * Screen mode given by the caller; "CHANGE_PIN" in any case turns a correct PIN into a
     * password save instead of a login.
     */
    private final String action;
    private final long favoriteId;
    /**
     * Set by the app component's injectPinEnterView call, which the constructor makes before
     * assigning any other field.
     */
    @javax.inject.Inject
    ProfileKeeper profileKeeper;
    private final Activity activity;
    private boolean fingerprintEnabled;
    private Account account;
    /**
     * Guards onPinComplete so a second PIN is not checked while one login is in flight.
     */
    private boolean loggingIn;
    private final LoginRequestService loginService;
    /**
     * Null until setupFingerprint runs; checkAttempts and getFingerprintMessage check for null
     * before using it.
     */
    private PinPadController fingerprintHelper;

    /**
     * Injection runs first, so profileKeeper is in place before LoginRequestService is created
     * with the LoginCallback that uses it.
     */
    EnterPinPresenter(Activity context, EnterPinView enterPinCallback, String action, long favoriteId) {
        ((FenvarioApp) context.getApplication())
                .getAppComponent()
                .injectPinEnterView(this);

        this.view = enterPinCallback;
        this.action = action;
        this.favoriteId = favoriteId;
        this.activity = context;
        loginService = new LoginRequestService(context, new LoginCallback());
    }

    /**
     * Applies the stored wrong-attempt count when the pad is set up. A count of 0 does nothing,
     * and 3 or more ends the session. Otherwise the pad shows 3 minus the count, so 1 stored wrong
     * attempt shows 2 left.
     */
    private void checkAttempts() {
        int wrongAttempt = view.getIncorrectPinCount();
        new StringBuilder().append("checkAttempts: ").append(wrongAttempt);
        if (0 != wrongAttempt) {
            if (wrongAttempt >= 3)
                finishWithFailure();
            else if (null != fingerprintHelper)
                fingerprintHelper.showAttemptsLeft(3 - wrongAttempt);
        }
    }

    private void showFingerprintError(int nextAttemptCount) {

        fingerprintHelper.showErrorWithAttempts(nextAttemptCount);
    }


    /**
     * Adds this wrong PIN to the stored count. With 2 stored, wrongtaps is 3, so the count resets
     * to 0 and the session ends. With 0 stored, it becomes 1 and the pad shows the error with 1
     * once the view is visible. The wrong-PIN message is shown in both cases, and re-enabling
     * confirm lets the user try again.
     */
    private void onPinError() {
        loggingIn = false;
        view.setConfirmEnabled(true);
        VibrationUtils.vibrate(activity, 500);

        final int wrongtaps = view.getIncorrectPinCount() + 1;

        if (wrongtaps > 3 || wrongtaps == 3) {
            view.saveIncorrectPinCount(0);
            finishWithFailure();
        }
        else {
            new StringBuilder().append("onErrorEnterPin: ").append(wrongtaps);

            view.saveIncorrectPinCount(wrongtaps);
            view.runWhenVisible(() -> showFingerprintError(wrongtaps));
        }
        view.showWrongPinError();
    }


    /**
     * Sets loggingIn first so that later completions are ignored. In change-PIN mode the pad's
     * current PIN goes to savePassword; otherwise view.authenticate(false) continues toward
     * startLogin.
     */
    private void onPinSuccess() {
        loggingIn = true;
        view.saveIncorrectPinCount(0);
        if( isChangePin() )
            view.savePassword(getFingerprintMessage());
        else
            view.authenticate(false);
    }

    @Override
    public void onPinComplete(String pin) {
        if (!loggingIn) {
            // The view checks the PIN against the stored salted hash (PinHasher.matches).
            if (view.checkPin(pin)) {
                onPinSuccess();
            } else {
                onPinError();
            }
        }
    }

    @Override
    public void onFingerprintRequested() {
        view.startAuthentication();
    }

    /**
     * A null request from the view ends the session. Otherwise the account is kept in two places:
     * the field, whose password onSuccess copies onto the server's result, and ProfileKeeper,
     * which the failure callbacks reset to null.
     */
    public void startLogin() {
        AuthRequest authData = view.buildAuthRequest();
        if (authData == null) {
            finishWithFailure();
        } else {
            account = new Account(authData.getLogin(), authData.getPassword());

            profileKeeper.setAccount(account);

            loginService.login(authData);
        }
    }

    public String getAction() {
        return action;
    }

    @Override
    public void onPinLockChanged(boolean unlocked) {
        view.setConfirmEnabled(unlocked);
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    /**
     * Returns the PIN held by the pad, or an empty string before setupFingerprint has run.
     */
    public String getFingerprintMessage() {
        if (fingerprintHelper != null) {
            return fingerprintHelper.getPin();
        }

        return "";
    }

    /**
     * Creates the pad controller with this presenter as its listener. The fingerprint button is
     * shown only when fingerImgReady is true, and only once the view is visible. checkAttempts
     * then applies any stored wrong-attempt count.
     */
    public void setupFingerprint(Activity Activity, View fingerView, boolean fingerImgReady) {

        fingerprintHelper = new PinPadController(this, Activity, fingerView);

        if (fingerImgReady) {
            view.runWhenVisible(fingerprintHelper::showFingerprintButton);
        }

        checkAttempts();
    }

    /**
     * Receives the results of loginService.login and resets the presenter state and the view to
     * match.
     */
    private class LoginCallback implements LoginRequestService.LoginListener {

        @Override
        public void hideProgress() {
            // Passes the fingerprint flag to the view's error display; loggingIn is not touched
            // here.
            view.showFingerprintError(fingerprintEnabled);
        }

        @Override
        public void showErrors(List<RequestError> errors) {
            loggingIn = false;
            profileKeeper.setAccount(null);
            // Only the first error decides the dialog. An empty list counts as invalid credentials.
            if (errors != null && !errors.isEmpty() && errors.get(0) != null) {
                // Code 3051 shows the blocked dialog with the server's message. Code 3003 shows
                // invalid credentials with true, and any other code shows it with false.
                if (errors.get(0).getErrorCode() == 3051) {
                    view.showBlockedDialog(errors.get(0).getMessage());
                } else if (errors.get(0).getErrorCode() == 3003) {
                    view.showCredentialsInvalid(true);
                } else
                    view.showCredentialsInvalid(false);
            } else
                view.showCredentialsInvalid(false);
            view.setConfirmEnabled(true);
        }

        @Override
        public void onRequestFailed(RequestFailure error) {
            // No message is shown for this failure; only the state is reset and confirm
            // re-enabled, so the user can retry.
            loggingIn = false;
            profileKeeper.setAccount(null);
            view.setConfirmEnabled(true);
        }

        @Override
        public void onFinished() {
            loggingIn = false;
            profileKeeper.setAccount(null);
            view.showCredentialsInvalid(false);
            view.setConfirmEnabled(true);
        }

        @Override
        public void onSuccess(Object result) {
            loggingIn = false;
            // Success needs a non-null result and a remembered account with a non-empty password;
            // without these the session ends. A result that is not an Account is handled as a
            // request failure.
            if (result != null && account != null && !TextUtils.isEmpty(account.getPassword())) {

                if (result instanceof Account) {
                    Account acc = (Account) result;
                    // The password is copied from the account built in startLogin onto the
                    // server's Account before it is stored in ProfileKeeper.
                    acc.setPassword(account.getPassword());

                    profileKeeper.setAccount(acc);

                    view.navigateToMain();
                } else
                    onRequestFailed(null);
            } else
                finishWithFailure();
        }
    }
    public boolean isChangePin() {
        // Putting the literal first makes a null action return false instead of throwing.
        return "CHANGE_PIN".equalsIgnoreCase(action);
    }

    public boolean isFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public boolean isLoggingIn() {
        return loggingIn;
    }

    public void finishWithSuccess() {
        new RemoveUsersDataHelper(activity).execute();
        view.logout(true);
    }

    /**
     * Like finishWithSuccess, it clears user data through RemoveUsersDataHelper before logging
     * out; the two differ only in the flag passed to view.logout.
     */
    public void finishWithFailure() {
        new RemoveUsersDataHelper(activity).execute();
        view.logout(false);
    }

    public void contactSecurity() {
        // The recipient is URI-encoded and the subject is fixed; the resulting mailto string goes
        // to IntentLauncher together with an ACTION_SENDTO intent.
        String mailto = "mailto:" + Uri.encode("security@payments.example") +
                "?subject=Заблокированный кошелёк";
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        IntentLauncher.launch(mailto, "", activity, emailIntent);
    }

    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        this.fingerprintEnabled = fingerprintEnabled;
    }

    public void setLoggingIn(boolean loggingIn) {
        this.loggingIn = loggingIn;
    }

}
