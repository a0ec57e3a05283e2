/*
 * Connects a pin pad to PIN creation. The constructor injects ProfileKeeper from the application
 * component, then creates a PinPadController on the given view with itself as listener. A
 * completed PIN is stored as the profile's new PIN before the listener moves on to confirmation.
 */
package com.fenvario.wooppayapplication.module.pin.create;

import android.app.Activity;
import android.view.View;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;

import app.security.auth.PinPadController;
import javax.inject.Inject;

public class CreatePinPresenter implements PinPadController.PinPadListener {
    @Inject
    ProfileKeeper profileKeeper;

    private final CreatePinListener listener;

    public CreatePinPresenter(Activity context, View root, CreatePinListener listener) {
        this.listener = listener;

        FenvarioApp app = (FenvarioApp) context.getApplication();
        // Injection comes before the pin pad is created, so profileKeeper is set before any
        // onPinComplete callback can arrive.
        app.getAppComponent().injectPinCreateView(this);

        new PinPadController(this, context, root);
    }

    @Override
    public void onPinComplete(String newPin) {
        profileKeeper.setNewPin(newPin);
        listener.goToConfirm();
    }

    @Override
    public void onFingerprintRequested() {

    }

    @Override
    public void onPinLockChanged(boolean isEnabled) {

    }
}
