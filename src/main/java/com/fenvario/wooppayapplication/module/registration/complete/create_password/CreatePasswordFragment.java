/*
 * Drives the password-setting screen for both first registration and password restore. The
 * "IS_RESTORE_INTENT" intent extra picks the mode. The fragment builds a CreatePasswordPresenter
 * and acts as its CreatePasswordView. The presenter watches the two fields, validates them, posts
 * the request and calls back with errors or with the final phone and password. Most view callbacks
 * hop onto the UI thread through the held activity before touching the binding. The host activity
 * must implement CreatePasswordListener and receives the credentials when the flow finishes.
 * Analytics events are sent under "passed_restore" or "wallet_create" depending on the mode.
 */
package com.fenvario.wooppayapplication.module.registration.complete.create_password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.NetworkChecker;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import app.ui.binding.CreatePasswordBinding;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import rx.functions.Action1;

public class CreatePasswordFragment extends Fragment implements CreatePasswordView {

    public final static String TAG = "CreatePasswordFragment";
    private CreatePasswordPresenter presenter;
    /**
     * The host activity seen as a listener. It is set in onAttach and nulled in onDetach, so every
     * use checks it for null.
     */
    private CreatePasswordListener callback;
    /**
     * Kept separately from getActivity() and also cleared on detach. UI-thread posting, keyboard
     * hiding and dialogs all go through it.
     */
    private Activity activity;
    /**
     * Chosen once in onCreate. It switches the analytics names, the button and header texts, the
     * endpoint the presenter calls, and what happens after success.
     */
    private boolean restore;
    private FenvarioApp app;
    /**
     * Filled only in restore mode, from the "RESTORING_LOGIN" preference. That preference is
     * removed after a successful restore.
     */
    private String restoringLogin;
    /**
     * Becomes true only after a successful registration-mode save. It stops onDestroy from logging
     * the user as having left.
     */
    private boolean passwordSaved;
    private CreatePasswordBinding binding;

    public interface CreatePasswordListener {
        void onPasswordSet(String phone, String password);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException, rather than failing later when the callback fires.
        if (context instanceof CreatePasswordListener) {
            callback = (CreatePasswordListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Sends a "result" value and, only when reason is non-null, a "reason" value. The event name
     * follows the current mode.
     */
    private void logEvent(String result, String reason) {
        Bundle eventValues = new Bundle();
        eventValues.putString("result", result);
        if (reason != null) {
            eventValues.putString("reason", reason);
        }
        AnalyticsLogger.sendEvent2(restore ? "passed_restore" : "wallet_create", eventValues, app);
    }

    private void sendResult(String result) {
        logEvent(result, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (FenvarioApp) getActivity().getApplication();
        // The fragment is injected before the presenter is built; the presenter injects itself in
        // its own constructor.
        app.getAppComponent().injectCreatePasswordScreen(this);
        presenter = new CreatePasswordPresenter(getContext(), this);
        // A missing extra defaults to false, which means registration mode.
        restore = getActivity().getIntent().getBooleanExtra("IS_RESTORE_INTENT", false);
        if (restore) {
            restoringLogin = new PreferenceStore(activity).getString("RESTORING_LOGIN");
        } else {
            // This needs the presenter to exist already, because the phone is read from its
            // registration keeper.
            AnalyticsLogger.logUserEnterMistake("reg", "confirm", "", "", "", presenter.getPhoneNumber(), app);
        }
        AnalyticsLogger.sendEvent2(restore ? "recovery_pass_open"
                : "reg_pass_open", new Bundle(), app);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CreatePasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Only an unfinished registration is logged as "left". The reason is the connection-error
        // text when the device is offline, otherwise "no".
        if (!restore && !passwordSaved) {
            String result;
            if (getActivity() != null && !NetworkChecker.isConnected(getActivity())) {
                result = "Ошибка подключения (Internet)";
            } else {
                result = "no";
            }
            logEvent("left", result);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore mode relabels the submit button and the header. Registration keeps the layout's
        // texts.
        if (restore) {
            binding.createWallet.setText(getResources().getString(R.string.make_password));
            binding.header.setText(getResources().getString(R.string.restore_password));
        }

        // The submit path hides the keyboard and reads both fields. It quietly stops if the
        // activity is gone or finishing, or if either field already shows an error. Otherwise it
        // hands the texts to the presenter: the restore variant also passes the stored login. A
        // null field or null text shows a failure toast instead.
        binding.createWallet.setOnClickListener(view1 -> {
            KeyboardUtils.hideKeyboard(activity);
            EditText firstField = binding.inputViewNewPassword.getTextInputEditText();
            EditText secondField = binding.inputViewConfirmPassword.getTextInputEditText();
            if (firstField != null && firstField.getText() != null &&
                    secondField != null && secondField.getText() != null) {
                if (activity == null || activity.isFinishing() ||
                        binding.inputViewNewPassword.hasError() || binding.inputViewConfirmPassword.hasError()) {
                    return;
                }
                if (restore) {
                    presenter.submitRestoredPassword(firstField.getText().toString(),
                            secondField.getText().toString(), restoringLogin);
                } else {
                    presenter.submitPassword(firstField.getText().toString(),
                            secondField.getText().toString());
                }
            } else if (activity != null) {
                Toast.makeText(activity, R.string.change_failed, Toast.LENGTH_SHORT).show();
            }
        });
        // Makes the presenter subscribe its field watchers through bindPasswordWatchers and
        // install the show/hide icon listeners.
        presenter.initPasswordFields();
        KeyboardVisibilityEvent.setEventListener(activity, isOpen ->
                onKeyboardVisibilityChanged(view, isOpen));
        // A second subscription on the first field. Every change there calls
        // presenter.onPasswordEdited, which empties the confirmation field. RxTextView also emits
        // the current text on subscribe, so this runs once at start.
        RxTextView.textChanges(binding.inputViewNewPassword.getTextInputEditText())
                .subscribe(text -> onFirstFieldTextChanged(text));
        bindEditorActions();
    }

    private void bindEditorActions() {
        binding.inputViewNewPassword.getTextInputEditText().setOnEditorActionListener((v, actionId, event) ->
                onFirstFieldEditorAction(v, actionId, event));
        binding.inputViewConfirmPassword.getTextInputEditText().setOnEditorActionListener((v, actionId, event) ->
                onSecondFieldEditorAction(v, actionId, event));
    }

    /**
     * The Next action moves focus to the confirmation field. Returning false lets the editor's
     * default handling run as well.
     */
    private boolean onFirstFieldEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.inputViewConfirmPassword.requestFocus();
        }
        return false;
    }

    private boolean onSecondFieldEditorAction(TextView view, int actionId, KeyEvent event) {
        // Done submits only while the button is enabled, which the presenter allows only when both
        // fields are non-empty.
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.createWallet.isEnabled()) {
            binding.createWallet.performClick();
        }
        return false;
    }

    /**
     * Only the first error is shown, so the list must hold at least one element. For example, with
     * a message "X" but no activity attached, the else branch runs: it logs "api response error"
     * and shows no dialog.
     */
    @Override
    public void showError(List<RequestError> errors) {
        RequestError requestError = errors.get(0);
        String errorMsg = requestError != null && requestError.getMessage() != null
                && !requestError.getMessage().isEmpty() ? requestError.getMessage() : null;
        if (errorMsg != null && getActivity() != null) {
            logEvent("mistake", requestError.getMessage());
            showErrorDialog(errorMsg);
        } else {
            logEvent("mistake", "api response error");
            if (getActivity() != null) {
                showErrorDialog(null);
            }
        }
    }

    private void showErrorDialog(String errorMessage) {
        // A null message falls back to the generic error string. The held activity must be an
        // AppCompatActivity for the cast to work.
        IconButtonDialogFragment.newInstance(errorMessage == null ? getString(R.string.error_occurred) : errorMessage, null, 0,
                new IconButtonDialogFragment.DialogButton(getString(R.string.okay), null),
                null, IconButtonDialogFragment.DialogType.ERROR)
                .show(((AppCompatActivity) activity).getSupportFragmentManager(),
                        "DialogFragmentWithIcon");
    }

    @Override
    public void showInvalidPassword(String errorText) {
        // Logs the mistake twice, as a screen event and as a user-entry mistake. The second one is
        // keyed by the restoring login or by the registration phone.
        logEvent("mistake", errorText);
        UiThreadHelper.runOnUiThread(activity, () -> showFirstFieldError(errorText));
        AnalyticsLogger.logUserEnterMistake(restore ? "recovery" : "reg", "mistake", errorText, "", "",
                restore ? restoringLogin : presenter.getPhoneNumber(), app);
    }

    @Override
    public void showPasswordMismatch(String errorText) {
        logEvent("mistake", errorText);
        // Same logging as for an invalid password, but the error goes on the confirmation field
        // instead of the first one.
        UiThreadHelper.runOnUiThread(activity, () -> showSecondFieldError(errorText));
        AnalyticsLogger.logUserEnterMistake(restore ? "recovery" : "reg", "mistake", errorText, "", "",
                restore ? restoringLogin : presenter.getPhoneNumber(), app);
    }

    @Override
    public void onPasswordSet(String phoneNumber, String password) {
        // Results that arrive after the fragment has detached are dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() ->
                    showPasswordCreated(phoneNumber, password));
        }
    }

    private void showPasswordCreated(String phone, String password) {
        // Registration hands the credentials to the host immediately. Restore first shows a
        // success dialog, and only its OK button passes the credentials on.
        if (!restore) {
            sendResult("create");
            passwordSaved = true;
            if (callback != null) {
                callback.onPasswordSet(phone, password);
            }
        } else {
            sendResult("success");
            IconButtonDialogFragment.newInstance(getString(R.string.success_creating_password),
                    null, R.drawable.ic_dialog_success_create_password,
                    new IconButtonDialogFragment.DialogButton(getString(R.string.okay),
                            () -> submitCredentials(phone, password)), null,
                    IconButtonDialogFragment.DialogType.SUCCESS)
                    .show(((AppCompatActivity) activity).getSupportFragmentManager(),
                            "DialogFragmentWithIcon");
            // The stored login is cleared as soon as the dialog is shown, not when it is
            // dismissed.
            new PreferenceStore(activity).remove("RESTORING_LOGIN");
        }
    }

    private void submitCredentials(String phone, String password) {
        if (callback != null) {
            callback.onPasswordSet(phone, password);
        }
    }

    @Override
    public void resetSecondPassword() {
        UiThreadHelper.runOnUiThread(activity, this::resetSecondField);
    }

    @Override
    public void setupTrailingIcons() {
        UiThreadHelper.runOnUiThread(activity, this::setTrailingIconListeners);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        UiThreadHelper.runOnUiThread(activity, () ->
                enableSubmit(enabled));
    }

    @Override
    public void bindPasswordWatchers(Action1<CharSequence> firstFieldListener,
                                     Action1<CharSequence> secondFieldListener) {
        RxTextView.textChanges(binding.inputViewNewPassword.getTextInputEditText())
                .subscribe(firstFieldListener);
        RxTextView.textChanges(binding.inputViewConfirmPassword.getTextInputEditText())
                .subscribe(secondFieldListener);
    }

    private void resetSecondField() {
        binding.inputViewConfirmPassword.getTextInputEditText().setText("");
    }

    private void setTrailingIconListeners() {
        binding.inputViewNewPassword.setOnTrailingIconClickListener(mode ->
                onFirstFieldIconClick(mode));
        binding.inputViewConfirmPassword.setOnTrailingIconClickListener(mode ->
                onSecondFieldIconClick(mode));
    }

    private void enableSubmit(boolean enabled) {
        binding.createWallet.setEnabled(enabled);
    }

    /**
     * Modes other than 1 and 2 leave the field unchanged.
     */
    private void onFirstFieldIconClick(int mode) {
        UiThreadHelper.runOnUiThread(activity, () -> applyFirstFieldVisibility(mode));
    }

    // mode 1 hides the password, mode 2 shows it
    private void applyFirstFieldVisibility(int mode) {
        if (mode == 1) {
            binding.inputViewNewPassword.getTextInputEditText()
                    .setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (mode == 2) {
            binding.inputViewNewPassword.getTextInputEditText()
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    private void onSecondFieldIconClick(int mode) {
        UiThreadHelper.runOnUiThread(activity, () -> applySecondFieldVisibility(mode));
    }

    private void applySecondFieldVisibility(int mode) {
        if (mode == 1) {
            binding.inputViewConfirmPassword.getTextInputEditText()
                    .setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (mode == 2) {
            binding.inputViewConfirmPassword.getTextInputEditText()
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Only the confirmation field moves its cursor to the end after a toggle.
        binding.inputViewConfirmPassword.setCursorToEnd();
    }

    private void onFirstFieldTextChanged(CharSequence text) {
        presenter.onPasswordEdited(text);
    }

    private void onKeyboardVisibilityChanged(View rootView, boolean isOpen) {
        UiThreadHelper.runOnUiThread(activity, () ->
                updateKeyboardVisibility(isOpen, rootView));
    }

    // On short screens the header is hidden while the keyboard is open
    private void updateKeyboardVisibility(boolean isOpen, View rootView) {
        // Example: with the keyboard open, a root view 1600 px high hides the header, while one
        // 1920 px high keeps it visible.
        boolean shouldHideHeader = isOpen && rootView.getRootView().
                getHeight() < 1800;
        binding.headerLayout.setVisibility(shouldHideHeader ?
                View.GONE : View.VISIBLE);
    }

    private void showFirstFieldError(String error) {
        binding.inputViewNewPassword.setError(error);
    }

    private void showSecondFieldError(String error) {
        binding.inputViewConfirmPassword.setError(error);
    }

}
