/*
 * Login screen that collects an account phone and a password, passes them to LoginPresenter and
 * shows whatever the presenter reports back through the LoginView and PhoneInputView callbacks.
 * onCreate builds the presenter, a PreferenceStore and an AccountTextWatcher. onViewCreated wires
 * the listeners and then calls presenter.start(), which binds the text-change streams, prefills
 * the saved phone and installs the password eye-icon handler. Most callbacks post their UI work
 * through UiThreadHelper on the attached activity and log input mistakes or results to
 * AnalyticsLogger. A host activity that implements LoginCallbacks receives the forgot-password and
 * confirmed-login events.
 */
package com.fenvario.wooppayapplication.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.binding.FragmentLoginBinding;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.dialog.IconVerticalButtonsDialogFragment;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.IntentLauncher;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import rx.functions.Action1;


public class LoginFragment extends Fragment implements LoginView, PhoneInputView {
	private PreferenceStore storage;
	private LoginPresenter presenter;
	private FenvarioApp app;
	/**
	 * Set in onAttach and nulled in onDetach; showErrorDialog and showUserBlockedDialog return
	 * early while it is null.
	 */
	private Activity activity;
	/**
	 * Stays null when the host does not implement LoginCallbacks, and then the forgot-password
	 * link and profile confirmation do nothing.
	 */
	private LoginCallbacks callbacks;
	/**
	 * Attached to the account field in setupListeners and asked for the ISO code on each login
	 * attempt.
	 */
	private AccountTextWatcher loginTextWatcher;

	private FragmentLoginBinding binding;

	@Override
	public void onAttach(@org.jetbrains.annotations.NotNull @NonNull Context context) {
		super.onAttach(context);
		// The host context must be an Activity, or this cast throws.
		activity = (Activity) context;
		if (context instanceof LoginCallbacks) {
			callbacks = (LoginCallbacks) context;
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Depends on activity, which onAttach has already set because attach comes before create.
		storage = new PreferenceStore(activity);
		presenter = new LoginPresenter(activity, this);
		app = (FenvarioApp) activity.getApplication();
		loginTextWatcher = new AccountTextWatcher(this, activity);
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		binding = FragmentLoginBinding.inflate(LayoutInflater.from(inflater.getContext()));
		return binding.getRoot();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		activity = null;
		callbacks = null;
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The forgot-password link only notifies the host through onBackRequested.
		binding.forgotPassword.setOnClickListener(v -> {
			if (callbacks != null) {
				callbacks.onBackRequested();
			}
		});
		binding.login.setOnClickListener(view1 -> {
			KeyboardUtils.hideKeyboard(activity);
			EditText usernameEditText = binding.inputViewAccount.getTextInputEditText();
			EditText passwordEditText = binding.inputViewPassword.getTextInputEditText();

			// A missing field or missing text stops the attempt with a short toast instead of
			// calling the presenter.
			if (usernameEditText == null || usernameEditText.getText() == null || passwordEditText == null || passwordEditText.getText() == null) {
				if (activity != null) {
					Toast.makeText(activity, R.string.change_failed, Toast.LENGTH_SHORT).show();
				}
				return;
			}

			if (activity != null && !activity.isFinishing()) {
				// Either field still showing an error blocks the submit; typing clears only the
				// combined login-or-password error, through the watcher added in setupListeners.
				if (binding.inputViewPassword.hasError() || binding.inputViewAccount.hasError()) {
					return;
				}

				String enteredLogin = AccountFormatter.format(usernameEditText.getText().toString());

				final String password = passwordEditText.getText().toString();
				// The ISO code can be null, and the presenter's validateInput then sets an
				// unknown-operator error instead of logging in.
				presenter.login(enteredLogin, password, loginTextWatcher.getIsoCode());
			}
		});
		setupListeners();
		// setupListeners has already run, so this "+" passes through loginTextWatcher and the
		// error cleaner. The presenter's validation treats a bare "+" as an empty field.
		binding.inputViewAccount.getTextInputEditText().setText("+");
		presenter.start();
		binding.inputViewPassword.getTextInputEditText().addTextChangedListener(new TextWatcherAdapter() {

			@Override
			public void afterTextChanged(final Editable text) {
				super.afterTextChanged(text);
				// Clearing the password field puts masking back through onPasswordHidden, so a
				// revealed password does not stay revealed.
				if (text.toString().isEmpty()) {
					onPasswordHidden();
				}
			}
		});
	}

	private void setupListeners() {
		TextWatcherAdapter historyErrorsCleaner = new TextWatcherAdapter() {
			@Override
			public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
				// The fallback keeps the comparison working when no activity is attached; in that
				// case an error is cleared only if its text equals this fallback string.
				String fallback = "getActivity == null";
				String loginErrorMessage =
						getActivity() != null ? getActivity().getResources().getString(R.string.login_or_password_error) : fallback;
				// Only an error whose text matches the shared login-or-password message on either
				// field triggers clearing, and then both fields are cleared; errors with any other
				// text stay until they are replaced.
				if ((binding.inputViewAccount.getTextInputLayout().getError() != null &&
						binding.inputViewAccount.getTextInputLayout().getError().toString().equals(loginErrorMessage)) ||
						(binding.inputViewPassword.getTextInputLayout().getError() != null &&
								binding.inputViewPassword.getTextInputLayout().getError().toString().equals(loginErrorMessage))) {
					clearErrors();
				}
			}

		};
		// One watcher instance is shared by both fields, so typing in either one can clear both
		// errors.
		binding.inputViewPassword.getTextInputEditText().addTextChangedListener(historyErrorsCleaner);
		binding.inputViewAccount.getTextInputEditText().addTextChangedListener(historyErrorsCleaner);
		binding.inputViewAccount.getTextInputEditText().setOnEditorActionListener(this::onAccountEditorAction);
		binding.inputViewPassword.getTextInputEditText().setOnEditorActionListener(this::onPasswordEditorAction);
		binding.inputViewAccount.getTextInputEditText().addTextChangedListener(loginTextWatcher);
	}

	public void clearErrors() {
		binding.inputViewAccount.clearError();
		binding.inputViewPassword.clearError();
	}

	@Override
	public void removeError() {
		binding.inputViewAccount.clearError();
	}

	private boolean onAccountEditorAction(final TextView textView, final int id, final KeyEvent keyEvent) {
		if (id == EditorInfo.IME_ACTION_NEXT) {
			// Next on the account field moves focus to the password; making it focusable in touch
			// mode first lets requestFocus take effect while the user is touching the screen.
			binding.inputViewPassword.getTextInputEditText().setFocusableInTouchMode(true);
			binding.inputViewPassword.getTextInputEditText().requestFocus();
			return true;
		}
		return false;
	}

	private boolean onPasswordEditorAction(final TextView textView, final int id, final KeyEvent keyEvent) {
		if (id == EditorInfo.IME_ACTION_DONE) {
			// Done on the password field runs the same path as tapping the login button, including
			// all its guards.
			binding.login.callOnClick();
			return true;
		}
		return false;
	}

	@Override
	public void showError(@Nullable List<RequestError> errors) {
		StringBuilder errorMessageBuilder;
		// The dialog shows the first error's message, or the generic error_occurred text when the
		// list is null. The analytics entry joins every error's toString with no separator, so two
		// errors become one string.
		if (errors == null) {
			showErrorDialog(null);
			errorMessageBuilder = new StringBuilder("errors null");
		} else {
			showErrorDialog(errors.get(0).getMessage());
			errorMessageBuilder = new StringBuilder();
			for (RequestError error : errors) {
				errorMessageBuilder.append(error.toString());
			}
		}
		AnalyticsLogger.logUserEnterMistake("auth", "error", "",
		                                    errorMessageBuilder.toString(), "",
		                                    AccountFormatter.format(binding.inputViewAccount.getRawText()), app);
	}

	private void showErrorDialog(String message) {
		if (activity == null) {
			return;
		}
		IconButtonDialogFragment.newInstance(
				message == null ? getString(R.string.error_occurred) : message, null, 0,
				new IconButtonDialogFragment.DialogButton(getString(R.string.okay), null), null,
				IconButtonDialogFragment.DialogType.ERROR)
				.show(((AppCompatActivity) activity).getSupportFragmentManager(), "DialogFragmentWithIcon");
	}

	@Override
	public void setSelection(final int position) {
		binding.inputViewAccount.getTextInputEditText().setSelection(position);
	}

	@Override
	public void setFilter(final InputFilter[] filter) {
		binding.inputViewAccount.getTextInputEditText().setFilters(filter);
	}

	@Override
	public void prefillPhone() {
		String phone = storage.getString("PHONE");
		// Nothing is filled when the stored phone is empty; otherwise the field is filled on the
		// UI thread.
		if (!"".equals(phone)) {
			UiThreadHelper.runOnUiThread(activity, () -> fillPhoneField(phone));
		}
	}

	@Override
	public void setLoginError(String error) {
		if (getActivity() != null) {
			// Analytics skip the shared login-or-password message and skip logging entirely when
			// no activity is attached; the field error is set in every case.
			if (!error.equals(getActivity().getResources().getString(R.string.login_or_password_error))) {
				AnalyticsLogger.logUserEnterMistake("auth", "mistake", error,
				                                    "", "",
				                                    AccountFormatter.format(binding.inputViewAccount.getRawText()), app);
			}
		}
		UiThreadHelper.runOnUiThread(activity, () -> setAccountError(error));
	}

	@Override
	public void showPasswordError(String description) {
		AnalyticsLogger.logUserEnterMistake("auth", "mistake",
		                                    description, "", "",
		                                    AccountFormatter.format(binding.inputViewAccount.getRawText()), app);
		UiThreadHelper.runOnUiThread(activity, () -> setPasswordError(description));
	}

	@Override
	public void onPasswordHidden() {
		UiThreadHelper.runOnUiThread(activity, this::applyMaskedPassword);
	}

	@Override
	public void onSubmitEnabledChanged(final boolean enabled) {
		UiThreadHelper.runOnUiThread(activity, () -> setSubmitEnabled(enabled));
	}

	@Override
	public void onAccountLoaded(final Account account) {
		AnalyticsLogger.sendEventDirect("login", buildLoginBundle(account), app);
		// Saves the letter-free login under "PHONE", the key that prefillPhone reads back.
		storage.putString("PHONE", account.getLoginWithoutLetters());
	}

	/**
	 * Builds the "login" analytics event with a fixed item id and name, and the account login as
	 * its content.
	 */
	private Bundle buildLoginBundle(Account account) {
		Bundle loginBundle = new Bundle();
		loginBundle.putString("item_id", "com.fenvario.wooppayapplication");
		loginBundle.putString("item_name", "Авторизация");
		loginBundle.putString("content", account.getLogin());
		return loginBundle;
	}

	@Override
	public void onEmailMissing() {
		UiThreadHelper.runOnUiThread(activity, this::showEmailDialog);
	}

	private void showEmailDialog() {
		// The dialog cannot be cancelled, so its only button, which opens the website and finishes
		// the activity, is the only way out.
		new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity, R.style.Fenvario_AlertDialog)
				.setMessage(R.string.set_email_message)
				.setPositiveButton(R.string.go_to_site, this::onGoToSiteClicked)
				.setCancelable(false)
				.create()
				.show();
	}

	@Override
	public void onLoginFailed() {
		// Reached from the presenter's hideProgress; it only logs and changes nothing on screen.
		AnalyticsLogger.logUserEnterMistake("auth", "error", "", "failed", "",
		                                    AccountFormatter.format(binding.inputViewAccount.getRawText()), app);
	}

	@Override
	public void showUserBlockedDialog(String messageError) {
		if (activity == null) {
			return;
		}
		// The first button starts the email to security through sendBlockedEmail, and the second
		// dismisses with no action.
		IconVerticalButtonsDialogFragment
				.newInstance(
						getString(R.string.error_user_blocked),
						messageError, 0,
						new IconButtonDialogFragment.DialogButton(
								getString(R.string.error_user_blocked_send_email),
								this::sendBlockedEmail
						),
						new IconButtonDialogFragment.DialogButton(
								getString(R.string.support_dialog_cancel),
								null
						),
						IconButtonDialogFragment.DialogType.ERROR
				)
				.show(((AppCompatActivity) activity).getSupportFragmentManager(), "DialogFragmentWithIcon");
	}

	private void sendBlockedEmail() {
		// Builds a mailto URI with the encoded address and a subject query, then passes it with an
		// ACTION_SENDTO intent to IntentLauncher.
		final String uriText = "mailto:" + Uri.encode("security@wallet.example") +
				"?subject=Заблокированный кошелёк";

		Intent i = new Intent(Intent.ACTION_SENDTO);
		IntentLauncher.launch(uriText, "", getActivity(), i);
	}

	@Override
	public void onPasswordRevealed() {
		UiThreadHelper.runOnUiThread(activity, this::applyRevealedPassword);
	}

	@Override
	public void bindInputs(final Action1<CharSequence> onAccountChanged, final Action1<CharSequence> onPasswordChanged) {
		// Each stream sends the field's text to the presenter's handler on every change, which is
		// how the submit button's enabled state is kept up to date.
		RxTextView.textChanges(binding.inputViewAccount.getTextInputEditText()).subscribe(onAccountChanged);
		RxTextView.textChanges(binding.inputViewPassword.getTextInputEditText()).subscribe(onPasswordChanged);
	}

	private void applyRevealedPassword() {
		binding.inputViewPassword.getTextInputEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		binding.inputViewPassword.setCursorToEnd();
	}

	private void onGoToSiteClicked(DialogInterface dialog, int which) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://www.wallet.example"));
		startActivity(i);
		// Finishes the login activity right after starting the browser.
		activity.finish();
	}

	@Override
	public void onProfileLoaded(final ProfileKeeper keeper) {
		// Both the analytics entry and onProfileConfirmed happen only when the host implements
		// LoginCallbacks; the identified flag is true when an account exists and getIdentified is
		// non-zero.
		if (callbacks != null) {
			AnalyticsLogger.logUserEnterIdentified("auth", "confirm",
			                                       keeper.getAccount() != null && keeper.getAccount().getIdentified() != 0,
			                                       "", AccountFormatter.format(binding.inputViewAccount.getRawText()), app);
			callbacks.onProfileConfirmed();
		}
	}

	private void setSubmitEnabled(final boolean enabled) {
		binding.login.setEnabled(enabled);
	}

	private void applyTrailingIconListener(TextFieldComponent.TrailingIconClickListener listener) {
		binding.inputViewPassword.setOnTrailingIconClickListener(listener);
	}

	private void applyMaskedPassword() {
		binding.inputViewPassword.getTextInputEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
		binding.inputViewPassword.setCursorToEnd();
	}

	private void setPasswordError(final String description) {
		binding.inputViewPassword.setError(description);
	}

	@Override
	public void setTrailingIconListener(TextFieldComponent.TrailingIconClickListener listener) {
		// The presenter's start() installs its toggle handler here, and it is applied on the UI
		// thread.
		UiThreadHelper.runOnUiThread(activity, () -> applyTrailingIconListener(listener));
	}

	private void setAccountError(String error) {
		binding.inputViewAccount.setError(error);
	}

	private void fillPhoneField(final String phone) {
		// Reformats the stored letter-free phone for display before putting it in the account
		// field.
		final AccountFormatter formatter = new AccountFormatter(activity);
		binding.inputViewAccount.getTextInputEditText().setText(formatter.formatForDisplay(phone));
	}

	public interface LoginCallbacks {
		void onBackRequested();

		void onProfileConfirmed();
	}
}
