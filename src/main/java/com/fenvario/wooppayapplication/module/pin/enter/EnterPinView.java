/*
 * Callbacks the entry presenter uses to reach its screen: the failure counter, PIN checks,
 * building login requests, errors and dialogs, and navigation to main, PIN creation, entry or
 * logout. EnterPinFragment implements it.
 */
package com.fenvario.wooppayapplication.module.pin.enter;

import com.fenvario.wooppayapplication.model.AuthRequest;

public interface EnterPinView {
    void savePassword(String action);

    void showFingerprintError(boolean authTokenError);

    void saveIncorrectPinCount(int incorrectPinCount);

    void authenticate(boolean isFingerprint);

    void runWhenVisible(Runnable runnable);

    void logout(boolean fromDialog);

    void showWrongPinError();

    void setConfirmEnabled(boolean state);

    int getIncorrectPinCount();

    void showBlockedDialog(String message);

    AuthRequest buildAuthRequest();

    boolean checkPin(String confirmPin);

    void navigateToMain();

    void showCredentialsInvalid(boolean initAuth);

    void startAuthentication();
}
