/*
 * The calls CreatePasswordPresenter makes on its screen: field errors, resetting the confirmation
 * field, enabling submit, binding field watchers, and the final credentials.
 */
package com.fenvario.wooppayapplication.module.registration.complete.create_password;

import com.fenvario.wooppayapplication.module.ErrorView;

import rx.functions.Action1;

public interface CreatePasswordView extends ErrorView {

    void showInvalidPassword(String errorText);

    void showPasswordMismatch(String errorText);

    void resetSecondPassword();

    void setupTrailingIcons();

    void setSubmitEnabled(boolean enabled);

    /**
     * The first listener watches the new-password field and the second watches the confirmation
     * field; the presenter relies on that order.
     */
    void bindPasswordWatchers(Action1<CharSequence> firstFieldListener,
                              Action1<CharSequence> secondFieldListener);

    void onPasswordSet(String phoneNumber, String password);

}
