/*
 * Collects an IIN and a phone number and asks PhoneNumberEgovPresenter to request an SMS code,
 * then reacts to the presenter's callbacks. validatePhoneNumber runs from the completion callbacks
 * of both fields. It enables proceed only when the phone text is 16 characters, resolves to
 * country KZ, and the IIN is 12 characters. Submitting disables proceed and calls requestSmsCode.
 * The presenter then navigates, opens an error dialog, or hides proceed in favour of
 * smsLimitLayout when no send attempts remain. setCanGetSms and onNavigateNext post their work to
 * the UI thread, because they can be called from network callbacks.
 */
package com.fenvario.wooppayapplication.module.identification.egov;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.dialog.IconVerticalButtonsDialogFragment;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.module.identification.IdentificationFormHelper;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;

import app.ui.binding.FragmentIdentificationPhoneNumberEgovBinding;

import com.fenvario.wooppayapplication.module.login.AccountFormatter;

public class PhoneNumberEgovFragment extends Fragment implements PhoneNumberEgovPresenter.PhoneNumberEgovView,
        PageProvider {

    private FragmentIdentificationPhoneNumberEgovBinding binding;
    private PhoneNumberEgovPresenter presenter;
    /**
     * Created with the activity in onViewCreated. Here it is used only to resolve the country code
     * of the typed number.
     */
    private AccountFormatter phoneCountryResolver;

    private void validatePhoneNumber(){
        // Plus signs are stripped, and one leading plus is added back when the field has text. For
        // example, "+7 701 123 45 67" becomes "7 701 123 45 67" and then "+7 701 123 45 67".
        String phone = binding.phoneNumber.getTextInputEditText().getText().toString().replace("+", "");
        if(!phone.startsWith("+") && binding.phoneNumber.getTextInputEditText().getText().length()>0){
            phone = "+"+phone;
        }

        // Double spaces are removed before country resolution.
        if(phone.contains("  ")){
            phone = phone.replaceAll("  ", "");
        }

        boolean isKzPhone = "KZ".equals(phoneCountryResolver.resolveCountryCode(phone));

        if(!isKzPhone) binding.phoneNumber.setError(getString(R.string.only_kz_phone_number));

        // The length is checked on the field's displayed text, not on the normalised phone. A
        // 16-character text such as "+7 701 123 45 67" passes this check.
        boolean canProceed =  binding.phoneNumber.getTextInputEditText().getText().length() == 16 && isKzPhone;
        // The IIN raw text must be exactly 12 characters.
        boolean iinComplete = binding.iin.getRawText().length() == 12;
        binding.proceed.setEnabled(canProceed && iinComplete);
    }

    private void disableSubmitButton() {
        binding.proceed.setEnabled(false);
    }

    private void onBackToMethods(View view){
        // Logs a "return" result. The empty mistake type, zero code and empty phone are all left
        // out of the event bundle.
        presenter.logBiometricRequest("return",
                "",0, "");
        if(getActivity() instanceof NavigationView){
            ((NavigationView)getActivity()).setSubmitEnabled(false);
        }
    }

    private void onSubmitClicked(View view){
        // Disabled before the request so a double tap cannot send it twice. It stays disabled
        // until validatePhoneNumber runs again.
        binding.proceed.setEnabled(false);
        presenter.requestSmsCode(binding.iin.getRawText(), binding.phoneNumber.getRawText());
    }

    private boolean onPhoneImeAction(TextView v, int actionId, KeyEvent event){
        // Next on the phone keyboard moves focus to the IIN field.
        if(actionId == EditorInfo.IME_ACTION_NEXT){
            binding.iin.requestFocus();
            return true;
        }
        return false;
    }

    private boolean onCodeImeAction(TextView v, int actionId, KeyEvent event){
        // Done on the IIN keyboard submits only when proceed is already enabled, behaving like a
        // tap.
        if(actionId == EditorInfo.IME_ACTION_DONE && binding.proceed.isEnabled()){
            binding.proceed.performClick();
            return true;
        }
        return false;
    }

    private void setSubmitVisible(boolean visible){
        // Proceed and smsLimitLayout alternate, so exactly one of them is visible.
        if(visible){
            binding.proceed.setVisibility(View.VISIBLE);
            binding.smsLimitLayout.setVisibility(View.GONE);
        } else {
            binding.proceed.setVisibility(View.GONE);
            binding.smsLimitLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onErrorDialogClosed(){
        if(getActivity() instanceof NavigationView){
            ((NavigationView)getActivity()).setSubmitEnabled(false);
        }
    }

    private void bindListeners(){
        // Both fields get the same pair of callbacks: validatePhoneNumber and disableSubmitButton.
        IdentificationFormHelper.bindCompletionCallbacks(
                new TextFieldComponent[]{
                        binding.iin,
                        binding.phoneNumber
                },
                this::validatePhoneNumber,
                this::disableSubmitButton
        );
        binding.back.setOnClickListener(this::onBackToMethods);
        binding.proceed.setOnClickListener(this::onSubmitClicked);
        binding.phoneNumber.getTextInputEditText().setOnEditorActionListener(this::onPhoneImeAction);
        binding.iin.getTextInputEditText().setOnEditorActionListener(this::onCodeImeAction);
    }

    @Override
    public String getPhone2() {
        // Supplies the phone that the presenter logs when the number is reported as not found.
        return binding.phoneNumber.getRawText();
    }

    @Override
    public void showSmsErrorDialog() {
        // Showing a DialogFragment after the state is saved would throw IllegalStateException from
        // the fragment transaction, so the dialog is skipped instead.
        if(!isStateSaved()) {
            DialogFragment dialogFragment = IconVerticalButtonsDialogFragment
                    .newIconVerticalButtonsInstance(getString(R.string.egov_sms_error_title),
                            getString(R.string.egov_sms_error_message), R.drawable.ic_dialog_default_error,
                            new IconButtonDialogFragment.DialogButton(getString(R.string.phone_number_not_found_egov_message_negative_button),
                                    this::onErrorDialogClosed),
                            null,
                            IconButtonDialogFragment.DialogType.ERROR);
            // The dialog cannot be cancelled, so only its button closes it, which runs
            // onErrorDialogClosed.
            dialogFragment.setCancelable(false);
            dialogFragment.show(getChildFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    @Override
    public void setCanGetSms(boolean flag) {
        if(getActivity() != null) {
            // Called from the presenter's network callbacks, so the visibility change is posted to
            // the main thread.
            getActivity().runOnUiThread(() -> {
                setSubmitVisible(flag);
            });
        }
    }

    @Override
    public void onNavigateNext() {
        if(getActivity() instanceof NavigationView){
            // Navigation is posted to the UI thread because it is triggered from the success
            // callback.
            getActivity().runOnUiThread(() -> ((NavigationView)getActivity()).showPage(this));
        }
    }

    @Override
    public Navigator.Page currentPage() {
        return Navigator.Page.SEND_SMS_EGOV;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIdentificationPhoneNumberEgovBinding.inflate(LayoutInflater.from(inflater.getContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is injected in its constructor. init then sets the proceed/limit
        // visibility from keeper.isEgovAvailable.
        presenter = new PhoneNumberEgovPresenter(getContext(), this);
        presenter.init();
        phoneCountryResolver = new AccountFormatter(getActivity());
        // Pre-fills the phone from the shared person, falling back to an empty string when no
        // phone is stored.
        binding.phoneNumber.getTextInputEditText().setText(presenter.getSavedPhone());
        bindListeners();
        // The open event is logged only on first creation, not after a state restore.
        if(savedInstanceState == null) {
            presenter.logBiometricOpened();
        }
    }

    @Override
    public void showPhoneNotFoundDialog() {
        String message = getString(R.string.phone_number_not_found_egov_message);

        DialogFragment dialogFragment;
        IconButtonDialogFragment.DialogButton possitiveButton = null;

        // The positive button, which has no action, is added only while send attempts remain. The
        // negative button always runs onErrorDialogClosed.
        if(presenter.hasAttemptsLeft()){
            possitiveButton = new IconButtonDialogFragment.DialogButton(getString(R.string.phone_number_not_found_egov_message_possitive_button), null);
        }
        // The same state check as in showSmsErrorDialog, for the same reason.
        if(!isStateSaved()) {
            dialogFragment = IconVerticalButtonsDialogFragment
                    .newIconVerticalButtonsInstance(getString(R.string.phone_number_not_found_egov), message,
                            R.drawable.ic_dialog_default_error, possitiveButton, new IconButtonDialogFragment.DialogButton(
                                    getString(R.string.phone_number_not_found_egov_message_negative_button), this::onErrorDialogClosed),
                            IconButtonDialogFragment.DialogType.ERROR);
            dialogFragment.setCancelable(false);
            dialogFragment.show(getChildFragmentManager(), "DialogFragmentWithIcon");
        }
    }
}
