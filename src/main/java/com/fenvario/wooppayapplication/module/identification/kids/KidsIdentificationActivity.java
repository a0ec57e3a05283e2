/*
 * Form screen where a user requests identification for a child by leaving a contact phone number
 * and an optional WhatsApp mark. The activity is the view for KidsIdentificationPresenter.
 * Submitting logs an analytics event, hides the keyboard and passes the phone text and checkbox
 * state to the presenter, which validates and posts the request and then calls showPhoneError,
 * showError or showSuccess. On success the form layout is swapped for a success layout, after
 * which back navigation leads to the main screen. Both AccountTextWatcher instances receive this
 * activity as their PhoneInputView, through which setFilter, setSelection, removeError and
 * showPhoneError act on the phone field.
 */
package com.fenvario.wooppayapplication.module.identification.kids;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ActivityDecorator;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.identification.locale.LocaleActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import app.ui.binding.KidsIdentificationBinding;

import com.fenvario.wooppayapplication.module.login.AccountTextWatcher;
import com.fenvario.wooppayapplication.module.login.PhoneInputView;

public class KidsIdentificationActivity extends LocaleActivity implements PhoneInputView, KidsIdentificationView {
    private KidsIdentificationBinding binding;
    private KidsIdentificationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = KidsIdentificationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ActivityDecorator.setupWindow(this);
        ActivityDecorator.setupActionBar(this);
        presenter = new KidsIdentificationPresenter(this, this);
        binding.inputPhone.getTextInputEditText().addTextChangedListener(new AccountTextWatcher(this, this));
        // The prefill is set after the first watcher is attached, so that watcher sees it; the
        // second watcher is added later and does not.
        binding.inputPhone.getTextInputEditText().setText("+7 ");
        binding.proceed.setOnClickListener(this::onSubmitClicked);
        binding.inputPhone.getTextInputEditText().setOnEditorActionListener(this::onEditorAction);
        // Besides its base behaviour, this watcher gates the submit button and the WhatsApp
        // checkbox and label. They are enabled only when the text is longer than 11 characters, so
        // the 3-character prefill leaves them disabled.
        binding.inputPhone.getTextInputEditText().addTextChangedListener(new AccountTextWatcher(this, this) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                binding.proceed.setEnabled(s.toString().length() > 11);
                binding.wpCheckbox.setEnabled(s.toString().length() > 11);
                binding.wpLabel.setEnabled(s.toString().length() > 11);
            }
        });
        binding.toMain.setOnClickListener(this::onLaterClicked);
        binding.notNow.setOnClickListener(this::onNotNowClicked);
    }

    private void onSubmitClicked(View view) {
        Bundle params = new Bundle();
        params.putString("result", "Отправить заявку");
        AnalyticsLogger.sendEvent2("minorage_form", params, (FenvarioApp) getApplication());
        KeyboardUtils.hideKeyboard(this);
        // Validation happens in the presenter with its own lengths. A 12 or 13 character value
        // enables the button here but fails the presenter's 14-character minimum and gets the
        // phone error.
        presenter.sendIdentificationRequest(binding.inputPhone.getTextInputEditText().getText().toString(), binding.wpCheckbox.isChecked());
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(this);
        }
        // Returning false leaves the action unconsumed, so the system's default handling for it
        // still runs.
        return false;
    }

    private void onLaterClicked(View v) {
        openMainScreen();
    }

    /**
     * Unlike onLaterClicked, this path logs an analytics event before leaving.
     */
    private void onNotNowClicked(View v) {
        Bundle params = new Bundle();
        params.putString("result", "Не сейчас");
        AnalyticsLogger.sendEvent2("minorage_form", params, (FenvarioApp) getApplication());
        openMainScreen();
    }

    private void showFormState() {
        binding.sendLayout.setVisibility(View.GONE);
        binding.successLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(List<RequestError> errors) {
        // Only the first error's message is shown, so the list is expected to be non-empty.
        showErrorDialog(errors.get(0).getMessage());
    }

    @Override
    public void showPhoneError(String error) {
        binding.inputPhone.setError(error);
    }

    @Override
    public void setSelection(int selection) {
        binding.inputPhone.getTextInputEditText().setSelection(selection);
    }

    @Override
    public void setFilter(InputFilter[] filters) {
        binding.inputPhone.getTextInputEditText().setFilters(filters);
    }

    @Override
    public void removeError() {
        binding.inputPhone.clearError();
    }

    @Override
    public void showSuccess() {
        // Posted to the UI thread so the presenter can call it from any thread.
        runOnUiThread(this::showFormState);
    }

    private void showErrorDialog(String message) {
        // Built and shown on the UI thread with a single OK button whose click handler is null.
        UiThreadHelper.runOnUiThread(this, () -> IconButtonDialogFragment.newInstance(
                getString(R.string.error_occurred),
                message,
                0,
                new IconButtonDialogFragment.DialogButton(getString(R.string.okay), null), null, IconButtonDialogFragment.DialogType.ERROR)
                .show(getSupportFragmentManager(), "DialogFragmentWithIcon"));
    }

    public void openMainScreen() {
        startActivity(new Intent(KidsIdentificationActivity.this, MainActivity.class));
        // finish removes this screen, so going back from the main screen does not return here.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, is handled as a back press.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Once the success layout is showing, the main screen is opened and this activity
        // finished; super.onBackPressed still runs afterwards.
        if (binding.successLayout.getVisibility() == View.VISIBLE) {
            openMainScreen();
        }
        super.onBackPressed();
    }
}
