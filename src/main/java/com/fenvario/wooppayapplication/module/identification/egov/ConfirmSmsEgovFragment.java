/*
 * Runs the screen where the user types a six-digit SMS code and can ask for the code to be sent
 * again, while ConfirmSmsEgovPresenter owns the countdown and the resend requests. The presenter
 * is built in onViewCreated and its constructor starts or resumes the countdown at once. Its
 * callbacks may arrive off the main thread, so each one posts its work to the UI thread before
 * touching the binding. Proceed is enabled only for exactly six digits; pressing it hands the code
 * to the presenter and asks the hosting NavigationView to advance. Once no resend attempts remain,
 * the resend button sends the host to step 2.
 */
package com.fenvario.wooppayapplication.module.identification.egov;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;
import com.fenvario.wooppayapplication.util.KeyboardUtils;

import java.util.regex.Pattern;

import app.ui.binding.FragmentIdentificationConfirmSmsEgovBinding;

public class ConfirmSmsEgovFragment extends Fragment implements ConfirmSmsEgovPresenter.ConfirmSmsEgovView, PageProvider {

    private FragmentIdentificationConfirmSmsEgovBinding binding;
    private ConfirmSmsEgovPresenter presenter;

    private void showResendButton(){
        binding.resendSms.setText(R.string.get_sms_again);
        binding.resendSms.setEnabled(true);
    }

    /**
     * For proceed to be enabled, the code must be non-null, exactly 6 characters long, and contain
     * nothing the pattern finds. With the non-digit pattern, "12345a" has a match, so the button
     * stays disabled, while "123456" enables it.
     */
    private void validateCode(Pattern pattern, String smsCode){
        binding.proceed.setEnabled(smsCode != null && smsCode.length() == 6
                && !pattern.matcher(smsCode).find());
    }

    private void onResendClicked(View view){
        // The button is disabled before calling the presenter so a second tap cannot start another
        // resend. It comes back only through the countdown-finished or attempts-exceeded
        // callbacks.
        binding.resendSms.setEnabled(false);
        // getAttemptsLeft returns 0 when the keeper was never injected, so that case also falls
        // through to the host navigation.
        if(presenter.getAttemptsLeft() > 0){
            presenter.resendSms();
        } else if(getActivity() instanceof NavigationView){
            ((NavigationView)getActivity()).showStep(2);
        }
    }

    private void showAttemptsExceeded(){
        binding.resendSms.setText(getString(R.string.attempt_send_sms_egov_exceeded_go_to_another_methods));
        // The button stays enabled so that the next tap, which now sees zero attempts, reaches the
        // step-2 navigation in onResendClicked.
        binding.resendSms.setEnabled(true);
    }

    private void showCountdown(long time){
        // getString needs an attached context, so a tick that arrives after the fragment detaches
        // is dropped.
        if(getContext() != null) {
            // The label shows one more than the value received, so a tick of 4 is displayed as 5.
            String text = getString(R.string.get_sms_again_count_down, time + 1);
            binding.resendSms.setText(text);
        }
    }

    @Override
    public void onSmsCountdown(long time) {
        if(getActivity() != null) {
            // Countdown ticks come from the presenter's timer, so the update is handed to the main
            // thread. When there is no activity, the tick is skipped.
            getActivity().runOnUiThread(() -> {
                showCountdown(time);
            });
        }
    }

    @Override
    public void onResendAvailable() {
        if(getActivity() != null) {
            getActivity().runOnUiThread(this::showResendButton);
        }
    }

    @Override
    public void onAttemptsExceeded() {
        if(getActivity() != null) {
            getActivity().runOnUiThread(this::showAttemptsExceeded);
        }
    }

    public void onNavigateNext() {
        if(getActivity() instanceof NavigationView){
            ((NavigationView)getActivity()).showPage(this);
        }
    }

    @Override
    public Navigator.Page currentPage() {
        return Navigator.Page.CONFIRM_SMS_EGOV;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIdentificationConfirmSmsEgovBinding.inflate(LayoutInflater.from(inflater.getContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is recreated with each view. Because the countdown start time lives in
        // IdentificationKeeper, a recreated view continues the running countdown.
        presenter = new ConfirmSmsEgovPresenter(this, getActivity());
        // The open event is logged only on first creation, not after a state restore.
        if(savedInstanceState == null) {
            presenter.logScreenOpened();
        }
        final Pattern nonDigitsPattern = Pattern.compile("\\D");
        binding.smsCodeField.setEditCodeWatcher(sms -> validateCode(nonDigitsPattern, sms));
        binding.smsCodeField.requestFocus();
        binding.proceed.setOnClickListener(v -> {

            // The keyboard is hidden before the code is stored and the page changes.
            KeyboardUtils.hideKeyboard(getActivity());

            presenter.setSmsCode(binding.smsCodeField.getCode());
            onNavigateNext();
        });
        binding.resendSms.setOnClickListener(this::onResendClicked);
    }
}
