/*
 * Callbacks ActivateAccountPresenter uses to show the target phone and to report an accepted code;
 * errors arrive through ErrorView.
 */
package com.fenvario.wooppayapplication.module.registration.complete.activate_account;

import com.fenvario.wooppayapplication.module.ErrorView;

public interface ActivateAccountView extends ErrorView {

    void showPhone(String phone);

    void onActivated();
}
