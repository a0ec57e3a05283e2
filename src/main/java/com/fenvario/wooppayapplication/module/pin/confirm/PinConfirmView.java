/*
 * Implemented by ConfirmPinFragment; each completed PIN entry is followed by one of the two
 * callbacks.
 */
package com.fenvario.wooppayapplication.module.pin.confirm;

/**
 * The confirm-PIN screen as ConfirmPinPresenter sees it.
 */
public interface PinConfirmView {
    void onPinConfirmed();

    void onPinMismatch();
}
