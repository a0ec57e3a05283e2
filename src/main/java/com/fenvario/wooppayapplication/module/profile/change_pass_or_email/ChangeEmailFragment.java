/*
 * Hosts the screen where the user types a new email and their password, and hands the request to
 * EmailChangePresenter. The fragment creates the presenter once its view exists and then serves as
 * that presenter's view. Through it the presenter wires the text watchers and the password's
 * trailing icon, masks or shows the password, enables the submit button, shows the current email,
 * and reports success or errors. Callbacks that touch widgets are posted through UiThreadHelper
 * against the host activity, and all of them read the view binding, which exists only between
 * onCreateView and onDestroyView. Success and non-field failures end in a dialog whose OK button
 * finishes the host activity.
 */
package com.fenvario.wooppayapplication.module.profile.change_pass_or_email;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import app.ui.binding.FragmentChangeEmailBinding;

import rx.functions.Action1;

public class ChangeEmailFragment extends Fragment implements EmailChangePresenter.EmailChangeView {
    /**
     * Created anew in every onViewCreated, so a recreated view gets a presenter wired to the fresh
     * binding.
     */
    private EmailChangePresenter presenter;

    /**
     * Set in onViewCreated after the presenter is initialized; logEvent passes it to
     * AnalyticsLogger, so analytics relies on onViewCreated having run.
     */
    private FenvarioApp app;
    /**
     * Inner edit texts of the new-email and password components, cached so submitChanges can read
     * what the user typed.
     */
    private EditText emailField;
    private EditText passwordField;

    private FragmentChangeEmailBinding binding;

    public static ChangeEmailFragment newInstance() {
        return new ChangeEmailFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container but not attached (false); the fragment manager attaches
        // the returned root itself.
        binding = FragmentChangeEmailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull @NonNull View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter receives this fragment as its view, with null passed in place of a refresh
        // layout.
        presenter = new EmailChangePresenter(getContext(), null, ChangeEmailFragment.this);
        presenter.initialize();

        app = (FenvarioApp) getActivity().getApplication();
        // Requires the host activity's application to be FenvarioApp; the cast throws
        // ClassCastException otherwise.
        app.getAppComponent().inject(this);

        emailField = binding.inputViewNewEmail.getTextInputEditText();
        passwordField = binding.inputViewPassword.getTextInputEditText();
        // Every tap on the submit button goes through submitChanges.
        binding.changeEmail.setOnClickListener(v -> submitChanges());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; every helper that reads
        // binding expects to run between onCreateView and this point.
        binding = null;
    }

    @Override
    public void bindTextWatchers(
            Action1<CharSequence> passwordAction,
            Action1<CharSequence> emailAction
    ) {
        // Text changes of the new-email field go to emailAction and those of the password field to
        // passwordAction, even though the parameters list the password action first.
        RxTextView.textChanges(binding.inputViewNewEmail.getTextInputEditText())
                .subscribe(emailAction);

        RxTextView.textChanges(binding.inputViewPassword.getTextInputEditText())
                .subscribe(passwordAction);
    }

    @Override
    public void focusEmailField() {
        // Masks the password field's text and moves its cursor to the end, run on the UI thread.
        UiThreadHelper.runOnUiThread(getActivity(), ChangeEmailFragment.this::applyConcealedPassword);
    }

    /**
     * Shows the current email read-only: both the component and its inner edit text are disabled
     * so the value can't be edited.
     */
    private void showEmail(String email) {
        binding.inputViewCurrentEmail.setVisibility(View.VISIBLE);
        binding.inputViewCurrentEmail.getTextInputEditText().setText(email);
        binding.inputViewCurrentEmail.setEnabled(false);
        binding.inputViewCurrentEmail.getTextInputEditText().setEnabled(false);
    }

    @Override
    public void setCurrentEmail(String email) {
        UiThreadHelper.runOnUiThread(getActivity(), () -> showEmail(email));
    }

    @Override
    public void setEditorActionListener(TextFieldComponent.TrailingIconClickListener listener) {
        // Attaches the listener to the password component's trailing icon, on the UI thread.
        UiThreadHelper.runOnUiThread(getActivity(), () -> applyTrailingClick(listener));
    }

    private void applyTrailingClick(TextFieldComponent.TrailingIconClickListener listener) {
        binding.inputViewPassword.setOnTrailingIconClickListener(listener);
    }

    @Override
    public void focusPasswordField() {
        // Shows the password as plain text, since HideReturnsTransformationMethod only hides line
        // breaks, then moves the cursor to the end.
        UiThreadHelper.runOnUiThread(getActivity(), ChangeEmailFragment.this::applyRevealedPassword);
    }

    private void applyConcealedPassword() {
        binding.inputViewPassword.getTextInputEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.inputViewPassword.setCursorToEnd();
    }

    private void applyRevealedPassword() {
        binding.inputViewPassword.getTextInputEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        binding.inputViewPassword.setCursorToEnd();
    }

    /**
     * Sends an "email_change" analytics event whose "result" is "success" from onEmailChanged or
     * "error" from showError.
     */
    private void logEvent(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        AnalyticsLogger.sendEvent("email_change", bundle, app);
    }

    /**
     * Shows an icon-less error dialog (icon 0) whose OK button closes the host activity without
     * setting a result; nothing happens once the fragment is detached. The host must be an
     * AppCompatActivity for the cast.
     */
    private void showErrorDialog(String message) {
        if (getActivity() != null) {
            IconButtonDialogFragment.newInstance(
                    message,
                    null,
                    0,
                    new IconButtonDialogFragment.DialogButton(
                            getActivity().getString(R.string.okay),
                            ChangeEmailFragment.this::finishActivity
                    ),
                    null,
                    IconButtonDialogFragment.DialogType.ERROR
            ).show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    @Override
    public void showPasswordError(String message) {
        // Puts the message on the password input's error line via the UI thread; showEmailError
        // does the same for the new-email input.
        UiThreadHelper.runOnUiThread(getActivity(), () -> showPasswordError2(message));
    }

    private void showPasswordError2(String message) {
        binding.inputViewPassword.setError(message);
    }

    @Override
    public void showEmailError(String message) {
        UiThreadHelper.runOnUiThread(getActivity(), () -> showEmailError2(message));
    }

    private void showEmailError2(String message) {
        binding.inputViewNewEmail.setError(message);
    }

    /**
     * Sets RESULT_CHANGED (888) before finishing, so the launching screen can tell a completed
     * change from a plain exit.
     */
    private void finishWithResult() {
        if (getActivity() != null) {
            getActivity().setResult(ChangeEmailOrPasswordActivity.RESULT_CHANGED);
            getActivity().finish();
        }
    }

    @Override
    public void onEmailChanged() {
        logEvent("success");
        if (getActivity() != null) {
            DialogFragment dialog = IconButtonDialogFragment.newInstance(
                    getActivity().getString(R.string.change_email_success),
                    null,
                    R.drawable.ic_dialog_success_change_email,
                    new IconButtonDialogFragment.DialogButton(
                            getActivity().getString(R.string.okay),
                            ChangeEmailFragment.this::finishWithResult
                    ),
                    null,
                    IconButtonDialogFragment.DialogType.SUCCESS
            );
            // Non-cancelable, so back presses and outside taps don't dismiss it and the user
            // leaves through OK, which sets the result.
            dialog.setCancelable(false);
            dialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    @Override
    public void showError(List<RequestError> errors) {
        // Only the first error is used, and its field decides where the message goes. "password"
        // or "email", compared case-insensitively, puts the message inline under that input; any
        // other field gets a dialog that closes the screen. For example, a first error with field
        // "EMAIL" and message "taken" shows "taken" under the new-email input and keeps the screen
        // open. A null list shows the generic change_failed text in the closing dialog.
        logEvent("error");
        if (errors != null) {
            String message = errors.get(0).getMessage();
            if ("password".equalsIgnoreCase(errors.get(0).getField())) {
                showPasswordError(message);

            } else if ("email".equalsIgnoreCase(errors.get(0).getField())) {
                showEmailError(message);
            } else {
                showErrorDialog(message);
            }
        } else {
            showErrorDialog(getString(R.string.change_failed));
        }
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void applySubmitEnabled(boolean enabled) {
        binding.changeEmail.setEnabled(enabled);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Posted to the UI thread because the presenter may call this from elsewhere.
        UiThreadHelper.runOnUiThread(getActivity(), () -> applySubmitEnabled(enabled));
    }

    private void submitChanges() {
        // The request is skipped only when both inputs currently show an error.
        if (binding.inputViewNewEmail.hasError() && binding.inputViewPassword.hasError())
            return;

        presenter.requestEmailChange(
                emailField.getText().toString().trim(),
                passwordField.getText().toString()
        );
    }
}
