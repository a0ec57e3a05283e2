/*
 * Hosts the password-change form, with old, new and repeated password inputs, and serves as
 * ChangePasswordPresenter's view. onViewCreated builds the presenter and hands it the three input
 * components; the presenter then calls back to attach trailing-icon listeners and text watchers
 * and to enable the submit button. The submit button checks that the inputs exist and show no
 * errors, then passes the three texts to the presenter, which validates them and sends the
 * request. On success the presenter calls saveEncryptedCred and saveIv to store the encrypted new
 * password in PreferenceStore, then triggers the success dialog. The host activity is held from
 * onAttach to onDetach and is used to post UI work and to show dialogs.
 */
package com.fenvario.wooppayapplication.module.profile.change_pass_or_email;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import app.ui.binding.FragmentChangePasswordBinding;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangePasswordFragment extends Fragment implements ChangePasswordPresenter.ChangePasswordView {

    /**
     * Set in onAttach and cleared in onDetach; the null checks on it keep work from running
     * against a detached fragment.
     */
    private Activity activity;
    private ChangePasswordPresenter presenter;

    private FenvarioApp app;
    /**
     * Created in onViewCreated; saveEncryptedCred and saveIv write through it, and the presenter
     * calls those only after a request succeeds.
     */
    private PreferenceStore secureStorage;
    private EditText oldPasswordField;
    private EditText newPasswordField;
    private EditText repeatPasswordField;

    @Inject
    ProfileKeeper profileKeeper;

    private FragmentChangePasswordBinding binding;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public void onAttach(@org.jetbrains.annotations.NotNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent container, using an inflater built from the given inflater's
        // context.
        binding = FragmentChangePasswordBinding.inflate(LayoutInflater.from(inflater.getContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull @NonNull View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires the host activity's application to be FenvarioApp; the cast throws otherwise.
        app = (FenvarioApp) activity.getApplication();
        presenter = new ChangePasswordPresenter(getActivity(), null, this);
        // bindFields immediately calls back into bindTrailingClick and bindPasswordWatchers, which
        // read binding, so this must come after onCreateView has set it.
        presenter.bindFields(binding.oldPasswordLayout, binding.newPasswordLayout, binding.repeatNewPasswordLayout);

        oldPasswordField = binding.oldPasswordLayout.getTextInputEditText();
        newPasswordField = binding.newPasswordLayout.getTextInputEditText();
        repeatPasswordField = binding.repeatNewPasswordLayout.getTextInputEditText();

        secureStorage = new PreferenceStore(activity);
        binding.changePassword.setOnClickListener(view1 -> submitIfValid());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * If any field or its text is null, a short change_failed toast appears and nothing is sent.
     * Otherwise the texts go to the presenter untrimmed, but only while the activity is not
     * finishing and none of the three inputs shows an error; the presenter still runs its own
     * checks.
     */
    private void submitIfValid() {
        if (
                (oldPasswordField == null || oldPasswordField.getText() == null)
                        ||
                        (newPasswordField == null || newPasswordField.getText() == null)
                        ||
                        (repeatPasswordField == null || repeatPasswordField.getText() == null)
        ) {
            if (getActivity() != null) {
                UiThreadHelper.runOnUiThread(activity, this::showChangeFailed);
            }
            return;
        }

        if (activity != null && !activity.isFinishing()) {
            if (!binding.oldPasswordLayout.hasError() && !binding.newPasswordLayout.hasError() && !binding.repeatNewPasswordLayout.hasError())
                presenter.changePassword(
                        oldPasswordField.getText().toString(),
                        newPasswordField.getText().toString(),
                        repeatPasswordField.getText().toString()
                );
        }
    }

    private void showOldPasswordError2(String error) {
        binding.oldPasswordLayout.setError(error);
    }

    /**
     * Each show*Error callback posts its message onto the matching input's error line through the
     * UI thread.
     */
    @Override
    public void showOldPasswordError(String error) {
        UiThreadHelper.runOnUiThread(activity, () -> showOldPasswordError2(error));
    }

    private void showNewPasswordError2(String error) {
        binding.newPasswordLayout.setError(error);
    }

    @Override
    public void showNewPasswordError(String error) {
        UiThreadHelper.runOnUiThread(activity, () -> showNewPasswordError2(error));
    }

    private void showRepeatPasswordError2(String error) {
        binding.repeatNewPasswordLayout.setError(error);
    }

    @Override
    public void showRepeatPasswordError(String error) {
        UiThreadHelper.runOnUiThread(activity, () -> showRepeatPasswordError2(error));
    }

    /**
     * Skipped when the fragment is detached and activity is null.
     */
    private void showChangeFailed() {
        if (activity != null) {
            Toast.makeText(activity, R.string.change_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a "password_change" analytics event whose "result" is "success" or "error".
     */
    private void logEvent(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        AnalyticsLogger.sendEvent("password_change", bundle, app);
    }

    @Override
    public void onPasswordChanged() {
        logEvent("success");
        if (getActivity() != null) {
            DialogFragment dialog = IconButtonDialogFragment.newInstance(
                    getActivity().getString(R.string.password_changed_successful),
                    null,
                    R.drawable.ic_dialog_success_create_password,
                    new IconButtonDialogFragment.DialogButton(getActivity().getString(R.string.okay),
                            this::finishWithResult),
                    null,
                    IconButtonDialogFragment.DialogType.SUCCESS
            );
            // Non-cancelable, so the user leaves through OK, which calls finishWithResult to set
            // RESULT_CHANGED and close the screen.
            dialog.setCancelable(false);
            dialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    /**
     * Closes the screen without a result; the error dialog's OK button uses it.
     */
    private void finishActivity() {

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void finishWithResult() {
        if (getActivity() != null) {
            getActivity().setResult(ChangeEmailOrPasswordActivity.RESULT_CHANGED);
            getActivity().finish();
        }
    }

    @Override
    public void bindPasswordWatchers(
            Action1<CharSequence> oldPasswordAction,
            Action1<CharSequence> newPasswordAction,
            Action1<CharSequence> repeatNewPasswordAction
    ) {
        // Each input's text changes go to its own action; the presenter uses them to enable submit
        // only while all three inputs are non-empty.
        RxTextView.textChanges(binding.oldPasswordLayout.getTextInputEditText()).subscribe(oldPasswordAction);
        RxTextView.textChanges(binding.newPasswordLayout.getTextInputEditText()).subscribe(newPasswordAction);
        RxTextView.textChanges(binding.repeatNewPasswordLayout.getTextInputEditText()).subscribe(repeatNewPasswordAction);
    }

    @Override
    public void saveEncryptedCred(String encryptedBase64) {
        // Stores the encrypted password text under "ENCRYPTED_CRED"; the presenter writes it
        // together with the value saveIv stores under "IV", so the two entries belong together.
        secureStorage.putString("ENCRYPTED_CRED", encryptedBase64);
    }

    @Override
    public void saveIv(String IvEncodedBase64) {
        secureStorage.putString("IV", IvEncodedBase64);
    }

    @Override
    public void showError(List<RequestError> errors) {
        logEvent("error");
        // Only the first error's message is shown, and a null list falls back to change_failed.
        // Every failure here ends in a dialog whose OK closes the screen without a result, with no
        // inline field errors.
        String errorMessage = errors != null ? errors.get(0).getMessage() : getString(R.string.change_failed);
        if (activity != null) {
            IconButtonDialogFragment.newInstance(
                    errorMessage,
                    null,
                    0,
                    new IconButtonDialogFragment.DialogButton(activity.getString(R.string.okay), this::finishActivity),
                    null,
                    IconButtonDialogFragment.DialogType.ERROR
            ).show(((AppCompatActivity) activity).getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    private void applySubmitEnabled(boolean enabled) {
        binding.changePassword.setEnabled(enabled);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        UiThreadHelper.runOnUiThread(getActivity(), () -> applySubmitEnabled(enabled));
    }

    /**
     * Masks the text with PasswordTransformationMethod and then moves the cursor to the end;
     * applyRevealedPassword below does the same with plain text.
     */
    private static void applyConcealedPassword(TextFieldComponent target) {
        target.getTextInputEditText().setTransformationMethod(PasswordTransformationMethod
                .getInstance());
        target.setCursorToEnd();
    }

    @Override
    public void concealPassword(TextFieldComponent target) {
        // The presenter calls this when a trailing icon reports state 1; revealPassword handles
        // state 2.
        UiThreadHelper.runOnUiThread(getActivity(), () -> applyConcealedPassword(target));
    }

    private static void applyRevealedPassword(TextFieldComponent target) {
        target.getTextInputEditText().setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());
        target.setCursorToEnd();
    }

    @Override
    public void revealPassword(TextFieldComponent target) {
        UiThreadHelper.runOnUiThread(getActivity(), () -> applyRevealedPassword(target));
    }

    private static void applyTrailingClick(TextFieldComponent target, TextFieldComponent.TrailingIconClickListener listener) {
        target.setOnTrailingIconClickListener(listener);
    }

    @Override
    public void bindTrailingClick(TextFieldComponent.TrailingIconClickListener listener, TextFieldComponent target) {
        // The argument order differs from the helper's; the listener ends up on the target's
        // trailing icon.
        UiThreadHelper.runOnUiThread(getActivity(), () -> applyTrailingClick(target, listener));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
