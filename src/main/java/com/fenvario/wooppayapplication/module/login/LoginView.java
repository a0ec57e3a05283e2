/*
 * Contract between LoginPresenter and its screen. The presenter calls these methods to report
 * login results, field errors, submit-button state and password visibility. From start() it calls
 * bindInputs and setTrailingIconListener to receive text changes and eye-icon taps. LoginFragment
 * implements it and posts most UI changes to the UI thread.
 */
package com.fenvario.wooppayapplication.module.login;

import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.ErrorView;

import rx.functions.Action1;

public interface LoginView extends ErrorView {
	void onProfileLoaded(ProfileKeeper profileKeeper);

	void showPasswordError(String description);

	void onPasswordHidden();

	void onSubmitEnabledChanged(boolean enabled);

	void onAccountLoaded(Account account);

	void onEmailMissing();

	void onLoginFailed();

	void setLoginError(String error);

	void prefillPhone();

	void showUserBlockedDialog(String messageError);

	void onPasswordRevealed();

	void bindInputs(Action1<CharSequence> onAccountChanged, Action1<CharSequence> onPasswordChanged);

	void setTrailingIconListener(TextFieldComponent.TrailingIconClickListener clickInterface);
}
