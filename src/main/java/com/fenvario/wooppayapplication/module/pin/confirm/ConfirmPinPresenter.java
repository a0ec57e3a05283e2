/*
 * Checks the PIN from the pad against the new PIN held in ProfileKeeper and, on a match, persists
 * the PIN state before telling the view. Injection runs in the constructor before the pin pad is
 * built, so profileKeeper is set before any onPinComplete.
 */
package com.fenvario.wooppayapplication.module.pin.confirm;

import android.app.Activity;
import android.view.View;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.KeystoreEncryptor;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.util.PinHasher;
import com.google.gson.Gson;

import app.security.auth.PinPadController;
import javax.inject.Inject;

/**
 * Second step of creating a PIN: the PIN typed here must equal the one kept by CreatePinPresenter.
 * On a match the PIN hash and the encrypted password are stored, which later lets EnterPinFragment
 * log in with the PIN alone.
 */
public class ConfirmPinPresenter implements PinPadController.PinPadListener {
    @Inject
    ProfileKeeper profileKeeper;

    private final Activity activity;
    private final PinConfirmView view;

    public ConfirmPinPresenter(Activity activity, View root, PinConfirmView view) {
        this.activity = activity;
        this.view = view;
        ((FenvarioApp) activity.getApplication()).getAppComponent().injectPinConfirmView(this);
        new PinPadController(this, activity, root);
    }

    @Override
    public void onPinComplete(String pin) {
        // A null new PIN makes equals false, so the entry counts as a mismatch.
        if (!pin.equals(profileKeeper.getNewPin())) {
            view.onPinMismatch();
            return;
        }
        PreferenceStore preferences = new PreferenceStore(activity);
        preferences.putString("PIN", PinHasher.hash(pin));
        // Along with the hash, a confirmed PIN marks the PIN as set and resets the failed-entry
        // counter to 0.
        preferences.putBoolean("pin count", true);
        preferences.putInt("INCORRECT_ENTER_PIN_COUNT", 0);
        saveCredentials(preferences);
        // Cleared only after everything is stored; a later confirm with no new CreatePin step then
        // counts as a mismatch.
        profileKeeper.setNewPin(null);
        view.onPinConfirmed();
    }

    /** Same alias and encoding as CredentialsUtils.decryptCredentials reads back. */
    private void saveCredentials(PreferenceStore preferences) {
        // Without an account or a password, only the PIN is saved and no credentials are stored.
        if (profileKeeper.getAccount() == null || profileKeeper.getAccount().getPassword() == null) {
            return;
        }
        try {
            KeystoreEncryptor encryptor = new KeystoreEncryptor("Fenvario");
            byte[] encrypted = encryptor.encrypt("Fenvario", profileKeeper.getAccount().getPassword());
            Gson gson = new Gson();
            // Gson writes both byte arrays as JSON arrays of numbers, and the IV is stored beside
            // the ciphertext so that it can be decrypted.
            preferences.putString("ENCRYPTED_CRED", gson.toJson(encrypted));
            preferences.putString("IV", gson.toJson(encryptor.getIv()));
        } catch (Exception e) {
            // A failure here is only printed; the PIN is still confirmed, with no stored
            // credentials.
            e.printStackTrace();
        }
    }

    /**
     * Fingerprint requests and lock changes are ignored on this step.
     */
    @Override
    public void onFingerprintRequested() {
    }

    @Override
    public void onPinLockChanged(boolean isLocked) {
    }
}
