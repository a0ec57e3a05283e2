/*
 * Drives the login flow for a LoginView. It tracks whether both fields are non-empty to enable
 * submit, checks the phone and operator code, sends an AuthRequest through LoginRequestService and
 * sorts the response into success, field errors or dialogs. ProfileKeeper is injected first in the
 * constructor, and the inner AuthCallback stores the loaded account there. The password is kept in
 * a field from login() until the success callback.
 */
package com.fenvario.wooppayapplication.module.login;

import android.content.Context;
import android.text.TextUtils;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.LoginRequestService;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.AuthRequest;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

public class LoginPresenter {
	private final LoginView view;
	private final Context context;
	private LoginRequestService authClient;
	/**
	 * Package-visible so the members injector can assign it directly.
	 */
	@javax.inject.Inject
	ProfileKeeper profileKeeper;
	private String password;

	LoginPresenter(final Context context, final LoginView view) {
		((FenvarioApp) context.getApplicationContext()).getAppComponent().injectLoginView(this);
		this.context = context;
		this.view = view;
		authClient = new LoginRequestService(context, new AuthCallback());
	}

	private boolean validateInput(final String phone, final String isoCode) {
		// An empty phone, or one that trims to a bare "+", gives field_can_not_be_empty; for
		// example " + " fails but "+7" passes this check.
		if (phone.isEmpty() || "+".equals(phone.trim())) {
			view.setLoginError(context.getResources().getString(R.string.field_can_not_be_empty));
			return false;
		}

		if (isoCode == null) {
			view.setLoginError(context.getResources().getString(R.string.error_unknown_operator));
			return false;
		}

		return true;
	}

	private class AuthCallback implements LoginRequestService.LoginListener {

		@Override
		public void onSuccess(final Object object) {
			if (object instanceof Account) {
				final Account account = (Account) object;
				// The password remembered by login() is copied onto the account before it is
				// stored in profileKeeper.
				account.setPassword(LoginPresenter.this.password);
				profileKeeper.setAccount(account);
				view.onAccountLoaded(account);
				String email = profileKeeper.getAccount().getEmail();
				// A missing email or the demo address counts as no email: the account is removed
				// from profileKeeper again and the view is asked to prompt for one.
				// onAccountLoaded has already logged the login and saved the phone by then.
				if (TextUtils.isEmpty(email) || "demo@wallet.example".equalsIgnoreCase(email)) {
					profileKeeper.setAccount(null);
					view.onEmailMissing();
				} else {
					view.onProfileLoaded(profileKeeper);
				}
			} else {
				// Any result that is not an Account is handled like a null error list, which shows
				// the generic error.
				showErrors(null);
			}
		}

		@Override
		public void showErrors(final List<RequestError> errors) {
			if (errors != null) {
				// Errors are handled in list order. Code 3051 shows the blocked dialog and stops
				// at once; a login or account field sets the account error; a password field sets
				// the password error; anything else passes the whole list to showError. For
				// example, a password error followed by a 3051 error sets the password error and
				// then shows the blocked dialog.
				for (final RequestError requestError : errors) {
					// the user is blocked
					if (requestError.getErrorCode() == 3051) {
						view.showUserBlockedDialog(requestError.getMessage());
						return;
					} else if ("login".equalsIgnoreCase(requestError.getField())
									|| "account".equalsIgnoreCase(requestError.getField())) {
						view.setLoginError(requestError.getMessage());
					} else if ("password".equalsIgnoreCase(requestError.getField())) {
						view.showPasswordError(requestError.getMessage());
					} else {
						view.showError(errors);
					}
				}
			} else {
				view.showError(null);
			}
		}

		@Override
		public void hideProgress() {
			// The service's hideProgress is reported to the view as a failed login.
			view.onLoginFailed();
		}

		@Override
		public void onFinished() {
		}
	}

	private void handleToggle(final int mode) {
		// Mode 1 masks the password and mode 2 reveals it; any other value is ignored.
		if (mode == 1) {
			view.onPasswordHidden();
		} else if (mode == 2) {
			view.onPasswordRevealed();
		}
	}

	private void onAccountChanged(final boolean[] accountReady, final boolean[] passwordReady, final CharSequence text) {
		updateFilled(accountReady, text);
		view.onSubmitEnabledChanged(accountReady[0] && passwordReady[0]);
	}

	private void onPasswordChanged(final boolean[] passwordReady, final boolean[] accountReady, final CharSequence text) {
		updateFilled(passwordReady, text);
		view.onSubmitEnabledChanged(accountReady[0] && passwordReady[0]);
	}

	private void bindFields() {
		// One-element arrays let both lambdas read and update the shared flags across calls. For
		// example, account "+" with an empty password gives false, and typing one character into
		// the password then enables submit.
		final boolean[] accountReady = {false};
		final boolean[] passwordReady = {false};
		view.bindInputs(
				text -> onAccountChanged(accountReady, passwordReady, text),
				text -> onPasswordChanged(passwordReady, accountReady, text)
		);
	}

	private void updateFilled(final boolean[] buffer, final CharSequence source) {
		// Null or empty text counts as not filled; whitespace alone counts as filled.
		buffer[0] = source != null && !source.toString().isEmpty();
	}

	public void start() {
		// Binding comes before prefill, so the prefilled phone also goes through the account
		// handler.
		bindFields();
		view.prefillPhone();
		view.setTrailingIconListener(this::handleToggle);
	}

	public void login(String phone, String password, String isoCode) {
		// Invalid input never reaches the service, and the stored password keeps its previous
		// value.
		if (validateInput(phone, isoCode)) {
			this.password = password;
			authClient.login(new AuthRequest(phone, password));
		}
	}

}
