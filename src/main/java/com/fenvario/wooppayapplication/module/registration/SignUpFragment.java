/*
 * Registration screen that collects a phone account and an email, passes them to SignUpPresenter
 * and reports input errors. The presenter is created in onCreate. From onViewCreated it binds
 * three validators that enable the proceed button only while both fields are filled and the terms
 * box is checked. Presenter callbacks set field errors, show an error dialog and log mistakes
 * through AnalyticsLogger; on success they notify the host if it implements RegistrationListener.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.fenvario.wooppayapplication.module.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import androidx.annotation.NonNull;
import app.ui.binding.SignUpFragmentBinding;

import com.fenvario.wooppayapplication.module.login.AccountFormatter;
import com.fenvario.wooppayapplication.module.login.PhoneInputView;
import com.fenvario.wooppayapplication.module.login.AccountTextWatcher;

import rx.functions.Action1;

public class SignUpFragment extends Fragment implements SignUpPresenter.SignUpView,
        PhoneInputView {

    /**
     * Implemented by the host activity to learn that the account was created; if the host does not
     * implement it, success is not reported.
     */
    public interface RegistrationListener {
        void onRegistrationDone();
    }

    /**
     * Set in onAttach and cleared in onDetach; the click handler checks it before acting.
     */
    private Activity activity;

    private FenvarioApp app;

    private SignUpPresenter presenter;

    private AccountTextWatcher textWatcher;

    private RegistrationListener listener;

    private SignUpFragmentBinding binding;

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the fragment must be attached to an activity.
        activity = (Activity) context;
        if (context instanceof RegistrationListener) {
            listener = (RegistrationListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SignUpPresenter(activity, this);
        app = (FenvarioApp) activity.getApplication();
        textWatcher = new AccountTextWatcher(this, activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SignUpFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view tree.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        listener = null;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.termsOfUse.setMovementMethod(LinkMovementMethod.getInstance());
        // Checks run in order. If either edit text or its text is missing, a toast is shown.
        // Otherwise the presenter is called only while the activity is alive and neither input
        // shows an error. The email is trimmed; the phone text is passed as typed, and the
        // presenter formats it.
        binding.proceedButton.setOnClickListener((View.OnClickListener) v -> {
            KeyboardUtils.hideKeyboard(activity);
            EditText loginEditText = binding.accountInput.getTextInputEditText();
            EditText emailText = binding.emailInput.getTextInputEditText();
            if (loginEditText == null || loginEditText.getText() == null ||
                    emailText == null || emailText.getText() == null) {
                if (activity != null)
                    Toast.makeText(activity, R.string.change_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            if (activity != null && !activity.isFinishing() && !binding.emailInput.hasError() &&
                    !binding.accountInput.hasError())
                presenter.onSignUp(loginEditText.getText().toString(),
                        emailText.getText().toString().trim(),
                        textWatcher.getIsoCode());
        });
        // The watcher is added before "+" is set, so it also handles the initial prefix.
        binding.accountInput.getTextInputEditText().addTextChangedListener(textWatcher);
        binding.accountInput.getTextInputEditText().setText("+");
        // This must follow view creation, because it subscribes to the bound inputs through
        // bindValidators.
        presenter.bindFormValidators();
        bindEditorActions();
    }

    private void bindEditorActions() {
        this.binding.accountInput.getTextInputEditText().setOnEditorActionListener((v, actionId, event) -> onLoginEditorAction(v, actionId, event));
        this.binding.emailInput.getTextInputEditText().setOnEditorActionListener((v, actionId, event) -> onEmailEditorAction(v, actionId, event));
    }

    /**
     * Moves focus to the email field on Next; returning false lets the default editor handling
     * still run.
     */
    private boolean onLoginEditorAction(TextView textView, int editorInfo, KeyEvent event) {
        if (editorInfo == EditorInfo.IME_ACTION_NEXT) {
            this.binding.emailInput.requestFocus();
        }
        return false;
    }

    /**
     * On Done, it clicks proceed if the terms box is checked and otherwise moves focus to the box;
     * like the login handler, it returns false.
     */
    private boolean onEmailEditorAction(TextView textView, int editorInfo, KeyEvent event) {
        if (editorInfo == EditorInfo.IME_ACTION_DONE) {
            if (this.binding.termsOfUseCheckBox.isChecked()) {
                this.binding.proceedButton.performClick();
            } else {
                this.binding.termsOfUseCheckBox.requestFocus();
            }
        }
        return false;
    }

    /**
     * The validator order is fixed by SignUpPresenter.bindFormValidators: account text, email
     * text, then the terms checkbox. RxBinding emits the current value on subscribe, so each flag
     * is set straight away.
     */
    @Override
    public void bindValidators(Action1<?>... validators) {
        RxTextView.textChanges(binding.accountInput.getTextInputEditText())
                .subscribe((Action1<? super CharSequence>) validators[0]);
        RxTextView.textChanges(binding.emailInput.getTextInputEditText())
                .subscribe((Action1<? super CharSequence>) validators[1]);
        RxCompoundButton.checkedChanges(binding.termsOfUseCheckBox)
                .subscribe((Action1<? super Boolean>) validators[2]);
    }

    /**
     * The button state is changed through UiThreadHelper with the activity.
     */
    @Override
    public void setSubmitEnabled(final boolean enabled) {
        UiThreadHelper.runOnUiThread(activity, () -> {
            setFormEnabled(enabled);
        });
    }

    private void setFormEnabled(boolean enabled) {
        binding.proceedButton.setEnabled(enabled);
    }

    @Override
    public void setLoginError(final String error) {
        UiThreadHelper.runOnUiThread(activity, () -> {
            showLoginError(error);
        });
        // The analytics entry is logged directly, outside the UI-thread call, and reads the
        // formatted account text from the binding.
        AnalyticsLogger.logUserEnterMistake("reg",
                "mistake", error, "", "",
                AccountFormatter.format(binding.accountInput.getRawText()), app);
    }

    private void showLoginError(String error) {
        binding.accountInput.setError(error);
    }

    @Override
    public void logRegistrationFailure() {
        AnalyticsLogger.logUserEnterMistake("reg", "error",
                "", "failed", "",
                AccountFormatter.format(binding.accountInput.getRawText()), app);
    }

    @Override
    public void showEmailError(final String error) {
        UiThreadHelper.runOnUiThread(activity, () -> {
            showPhoneError(error);
        });
        // Logged like a login mistake, with the formatted account text as context.
        AnalyticsLogger.logUserEnterMistake("reg", "mistake",
                error, "", "",
                AccountFormatter.format(binding.accountInput.getRawText()), app);
    }

    /**
     * Puts the message on the email input.
     */
    private void showPhoneError(String error) {
        binding.emailInput.setError(error);
    }

    /**
     * A null list shows the default message and logs "api response error". Otherwise the dialog
     * shows the first message, and the log joins all messages with no separator, e.g. "A" and "B"
     * become "AB".
     */
    @Override
    public void showError(List<RequestError> requestErrors) {
        StringBuilder error = new StringBuilder();
        if (requestErrors == null) {
            showErrorDialog(null);
            error.append("api response error");
        } else {
            showErrorDialog(requestErrors.get(0).getMessage());
            for (RequestError requestError : requestErrors) {
                error.append(requestError.getMessage());
            }
        }
        AnalyticsLogger.logUserEnterMistake("reg", "error", "",
                error.toString(), "",
                AccountFormatter.format(binding.accountInput.getRawText()), app);
    }

    @Override
    public void removeError() {
        binding.accountInput.setError(null);
    }

    @Override
    public void setFilter(InputFilter[] inputFilters) {
        binding.accountInput.getTextInputEditText().setFilters(inputFilters);
    }

    /**
     * Nothing happens if no listener was attached.
     */
    @Override
    public void onAccountCreated() {
        if (listener != null) {
            listener.onRegistrationDone();
        }
    }

    @Override
    public void setSelection(int position) {
        binding.accountInput.getTextInputEditText().setSelection(position);
    }

    /**
     * A null message falls back to the generic error string. The dialog has one OK button and is
     * shown under the DIALOG_WITH_ICON tag, which needs an AppCompatActivity host.
     */
    private void showErrorDialog(String message) {
        if (message == null) {
            message = getString(R.string.error_occurred);
        }
        IconButtonDialogFragment dialogFragment = IconButtonDialogFragment.newInstance(message,
                null, 0,
                new IconButtonDialogFragment.DialogButton(getString(R.string.okay), null),
                null, IconButtonDialogFragment.DialogType.ERROR);
        dialogFragment.show(((AppCompatActivity) activity)
                .getSupportFragmentManager(), DIALOG_WITH_ICON);
    }

    static final String DIALOG_WITH_ICON = "DialogFragmentWithIcon";

}
