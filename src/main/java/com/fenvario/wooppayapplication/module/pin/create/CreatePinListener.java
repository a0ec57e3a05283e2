/*
 * Callback that moves the PIN-creation flow on to confirmation.
 */
package com.fenvario.wooppayapplication.module.pin.create;

public interface CreatePinListener {
    void goToConfirm();
}
