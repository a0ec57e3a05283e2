/*
 * Password-restore screen: the user types an account login, and Recover normalizes it and sends it
 * through a new RestorePasswordRequester. That requester reports back through the RestoreView
 * methods, which run on the UI thread and switch between the login layout and the email layout.
 * Back from the email layout returns to the login layout instead of leaving. "Code received" opens
 * CompleteSignUpActivity in restore mode without sending anything.
 */
package com.fenvario.wooppayapplication.module.password_restore;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpActivity;
import com.fenvario.wooppayapplication.module.spp.SppHelper;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.RestoreBinding;

import java.util.List;

import com.fenvario.wooppayapplication.module.login.AccountFormatter;
import com.fenvario.wooppayapplication.module.login.PhoneInputView;
import com.fenvario.wooppayapplication.module.login.AccountTextWatcher;

public class RestoreActivity extends BaseActivity implements RestoreView, PhoneInputView {

    private RestoreBinding binding;
    /**
     * Used for analytics events and passed to each requester.
     */
    private FenvarioApp app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RestoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);

        app = (FenvarioApp) getApplication();

        // The "+" is set before the watcher is attached below, so this initial text does not pass
        // through AccountTextWatcher.
        binding.inputViewAccount.getTextInputEditText().setText("+");

        new SppHelper(findViewById(R.id.support), this);
        // This activity is given to the watcher twice, as its context and as the view it reports
        // to.
        binding.inputViewAccount.getTextInputEditText().addTextChangedListener(new AccountTextWatcher(this, this));
        // Pressing Done on the keyboard takes the same path as tapping Recover.
        binding.inputViewAccount.getTextInputEditText().setOnEditorActionListener(this::handleEditorAction);
        binding.proceed.setOnClickListener(this::onRecoverClick);
        binding.codeReceived.setOnClickListener(this::onContinueClick);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so it also steps back from the email layout
        // first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void removeError() {
        binding.inputViewAccount.setError(null);
    }

    @Override
    public void setFilter(InputFilter[] filters) {
        binding.inputViewAccount.getTextInputEditText().setFilters(filters);
    }

    /**
     * Requester results may arrive off the main thread, so this and the two methods below post
     * their view changes through UiThreadHelper.
     */
    @Override
    public void setLoginError(final String error) {
        UiThreadHelper.runOnUi(this, ()-> showLoginError(error));
    }

    @Override
    public void showEmailSent(final String email) {
        UiThreadHelper.runOnUi(this, ()-> showMaskedEmail(email));
    }

    @Override
    public void setSelection(final int position) {
        binding.inputViewAccount.getTextInputEditText().setSelection(position);
    }

    @Override
    public void showError(final List<RequestError> requestErrors) {
        UiThreadHelper.runOnUi(this, ()-> showRequestErrors(requestErrors));
    }

    @Override
    public void onBackPressed() {
        if (binding.emailLayout.getVisibility() == View.VISIBLE) {
            binding.emailLayout.setVisibility(View.GONE);
            binding.failInfo.setText(getString(R.string.if_number_blocked_contact_support));
            binding.icon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_letters));
            binding.loginLayout.setVisibility(View.VISIBLE);
        } else {
            AnalyticsLogger.logEvent("left_restore", new Bundle(), app);
            super.onBackPressed();
        }
    }

    private void showLoginError(String msg) {
        binding.inputViewAccount.setError(msg);
    }

    private void showMaskedEmail(String maskedEmail) {
                    // Fills the email_sent_to_mask format with the email the server returned, then
                    // swaps the login layout for the email layout.
                    binding.emailSent.setText(String.format(getResources().getString(R.string.email_sent_to_mask), maskedEmail));
                    binding.loginLayout.setVisibility(View.GONE);
                    binding.emailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the first error is read, so the list must not be empty. Code 1108 reuses the email
     * layout as a failure screen that points to support. Any other code opens a dialog.
     */
    private void showRequestErrors(List<RequestError> requestErrors){
        if (requestErrors.get(0).getErrorCode() == 1108) {
            binding.failInfo.setText(getString(R.string.restore_email_fail));
            binding.emailSent.setText(getString(R.string.please_go_to_support));
            binding.icon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_mail_error));
            binding.loginLayout.setVisibility(View.GONE);
            binding.emailLayout.setVisibility(View.VISIBLE);
        } else {
            showErrorDialog(requestErrors.get(0).getMessage());
        }
    }

    /**
     * A null message falls back to the generic error_occurred text.
     */
    private void showErrorDialog(String msg) {
        IconButtonDialogFragment dialog = IconButtonDialogFragment.newInstance(
                msg == null ? getString(R.string.error_occurred) : msg,
                null,
                0,
                new IconButtonDialogFragment.DialogButton(getString(R.string.okay), null),
                null,
                IconButtonDialogFragment.DialogType.ERROR);
        dialog.show(getSupportFragmentManager(), "DialogFragmentWithIcon");
    }

    /**
     * Returns false for every action, so the editor's default handling still runs after the click.
     */
    private boolean handleEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            binding.proceed.callOnClick();
        }
        return false;
    }

    /**
     * The keyboard is hidden first. A missing field or text shows a toast and logs an analytics
     * event. While the field shows an error nothing is sent; otherwise each tap builds a fresh
     * requester and sends the normalized login.
     */
    private void onRecoverClick(View view) {
        KeyboardUtils.hideKeyboard(this);
        final EditText accountEditText = binding.inputViewAccount.getTextInputEditText();
        if (accountEditText == null || accountEditText.getText() == null) {
            Toast.makeText(this, R.string.change_failed, Toast.LENGTH_SHORT).show();
            AnalyticsLogger.logUserEnterMistake("recovery", "error", "", "accountEditText or accountEditText.getText() == null", "", "", app);
            return;
        }
        if (!binding.inputViewAccount.hasError()) {
            RestorePasswordRequester requester = new RestorePasswordRequester(this, this, app);

            String login = accountEditText.getText().toString();

            login = AccountFormatter.normalize(login);
            requester.requestRestore(login);
        }
    }

    /**
     * The typed text is never read: the field only has to exist and show no error, and then
     * CompleteSignUpActivity opens with IS_RESTORE_INTENT set to true.
     */
    private void onContinueClick(View view) {
        KeyboardUtils.hideKeyboard(this);
        final EditText accountEditText = binding.inputViewAccount.getTextInputEditText();
        if (accountEditText == null || accountEditText.getText() == null) {
            Toast.makeText(this, R.string.change_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!binding.inputViewAccount.hasError()) {
            Intent intent = new Intent(this, CompleteSignUpActivity.class);
            intent.putExtra("IS_RESTORE_INTENT", true);
            startActivity(intent);
        }
    }
}
