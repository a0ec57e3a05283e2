package com.fenvario.wooppayapplication.module.pin.confirm;

import app.security.auth.PinPadController;

/**
 * The confirm-PIN pad as the app component sees it (AppComponent.injectPinConfirmView):
 * ConfirmPinPresenter.
 */
public interface PinConfirmView extends PinPadController.PinPadListener {
}
