/*
 * Validates a new email and the account password from a change-email screen, then posts them to
 * "/security/email". initialize() shows the current address, routes editor actions to field focus,
 * and installs text watchers that enable the submit button only while both fields hold text.
 * requestEmailChange checks the email first and the password second, and each check puts its own
 * error on the view. Only when both pass does it store pendingEmail and send the request.
 * onSuccess copies pendingEmail into the cached account, and onError passes the server errors to
 * the view.
 */
package com.fenvario.wooppayapplication.module.profile.change_pass_or_email;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.ErrorView;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import rx.functions.Action1;

public class EmailChangePresenter extends AbstractPresenter {

	private final EmailChangeView view;
	/**
	 * Matches one Cyrillic letter and is used with find(), so a single such letter anywhere
	 * rejects the password. ё and Ё are listed on their own because they lie outside the а-я and
	 * А-Я code-point ranges.
	 */
	private final Pattern cyrillicPattern = Pattern.compile("[а-яА-ЯёЁ]");
	/**
	 * Set just before the request is sent, so that onSuccess can write the address that was
	 * actually submitted into the cached account.
	 */
	private String pendingEmail;

	EmailChangePresenter(Context context, SwipeRefreshLayout swipeRefreshLayout, EmailChangeView view) {
		super(context, swipeRefreshLayout);
		this.view = view;
	}

	/**
	 * Action id 1 moves focus to the email field and 2 to the password field; any other id is
	 * ignored.
	 */
	private void onEditorAction(int actionId) {
		switch (actionId) {
		case 1:
			view.focusEmailField();
			break;
		case 2:
			view.focusPasswordField();
			break;
		default:
			break;
		}
	}

	/**
	 * Each handler updates only its own flag, then recomputes the submit state from both flags.
	 * For example, text "a" in the first field while the second is still empty gives false.
	 */
	private void onFirstFieldChanged(boolean[] isSecondFieldFilled, boolean[] isFirstFieldFilled, CharSequence text) {
		updateFieldFilled(isFirstFieldFilled, text);
		view.setSubmitEnabled(isSecondFieldFilled[0] && isFirstFieldFilled[0]);
	}

	private void onSecondFieldChanged(boolean[] isFirstFieldFilled, boolean[] isSecondFieldFilled, CharSequence text) {
		updateFieldFilled(isSecondFieldFilled, text);
		view.setSubmitEnabled(isFirstFieldFilled[0] && isSecondFieldFilled[0]);
	}

	/**
	 * One-element arrays let both lambdas share flags they can change, because captured locals
	 * must be effectively final. Both flags start false, and the submit state is only set once a
	 * watcher fires.
	 */
	private void bindFieldWatchers() {
		final boolean[] isFirstFieldFilled = {false};
		final boolean[] isSecondFieldFilled = {false};

		view.bindTextWatchers(
				text -> onFirstFieldChanged(isSecondFieldFilled, isFirstFieldFilled, text),
				text -> onSecondFieldChanged(isFirstFieldFilled, isSecondFieldFilled, text)
		);
	}

	/**
	 * Writes index 0 of whichever array is passed. Null or "" gives false, and any other text,
	 * whitespace included, gives true.
	 */
	private void updateFieldFilled(final boolean[] isFirstFieldFilled, CharSequence text) {
		isFirstFieldFilled[0] = text != null && !text.toString().isEmpty();
	}

	private boolean isEmailValid(String email) {
		if (TextUtils.isEmpty(email)) {
			view.showEmailError(getActivity().getString(R.string.field_can_not_be_empty));
			return false;
		}
		if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			view.showEmailError(getActivity().getString(R.string.email_error));
			return false;
		}
		if (profileKeeper.getAccount() != null
				&& email.equalsIgnoreCase(profileKeeper.getAccount().getEmail())) {
			view.showEmailError(getActivity().getString(R.string.emails_must_not_be_the_same));
			return false;
		}
		return true;
	}

	/**
	 * The Cyrillic check runs first. An empty password has nothing for it to find, so it passes
	 * that check and is then reported as empty.
	 */
	private boolean isPasswordValid(String password) {
		if (cyrillicPattern.matcher(password).find()) {
			view.showPasswordError(getActivity().getString(R.string.password_contain_cyrillic));
			return false;
		}
		if (TextUtils.isEmpty(password)) {
			view.showPasswordError(getActivity().getString(R.string.field_can_not_be_empty));
			return false;
		}
		return true;
	}

	/**
	 * Because && short-circuits, a bad email stops the password check, and no password error
	 * appears until the email is valid. A fresh random UUID string is made for every call. This
	 * presenter is handed to the call, and its onSuccess below reads pendingEmail.
	 */
	public void requestEmailChange(String email, String password) {
		if (isEmailValid(email) && isPasswordValid(password)) {
			pendingEmail = email;
			HashMap<String, Object> changeEmailFields = new HashMap<>();
			changeEmailFields.put("password", password);
			changeEmailFields.put("email", email);
			httpCallService.postJson(UUID.randomUUID().toString(), "/security/email",
					changeEmailFields, this, ResponseBody.class);
		}
	}

	/**
	 * The current email is shown only when an account is cached. The listeners are installed
	 * either way.
	 */
	public void initialize() {
		if (profileKeeper.getAccount() != null) {
			view.setCurrentEmail(profileKeeper.getAccount().getEmail());
		}
		view.setEditorActionListener(this::onEditorAction);
		bindFieldWatchers();
	}

	@Override
	public void onError(List<RequestError> error) {
		view.showError(error);
	}

	@Override
	public void onSuccess(Object result) {
		// Updates the cached account, so later reads of profileKeeper's account return the new
		// address.
		if (profileKeeper.getAccount() != null) {
			profileKeeper.getAccount().setEmail(pendingEmail);
		}
		view.onEmailChanged();
	}

	public interface EmailChangeView extends ErrorView {

		void onEmailChanged();

		void showEmailError(String error);

		void focusEmailField();

		void focusPasswordField();

		void bindTextWatchers(Action1<CharSequence> onFirstChanged, Action1<CharSequence> onSecondChanged);

		void setCurrentEmail(String email);

		void setEditorActionListener(TextFieldComponent.TrailingIconClickListener setEditorActionListener);

		void setSubmitEnabled(boolean status);

		void showPasswordError(String password);
	}
}
