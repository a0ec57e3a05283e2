/*
 * Drives the SMS code screen for both the sign-up and the password-restore flows. A six-digit
 * code, typed or read automatically, goes to ActivateAccountPresenter: activateAccount for
 * sign-up, restorePasswordCheck for restore. The presenter answers through showError or
 * onActivated, and onActivated hands control to the host's Listener. ResendSmsPresenter runs the
 * resend countdown and the attempt budget and calls back the onResend and onAttemptsLeft methods;
 * ticks and the enable call come from the countdown thread, so they hop to the UI thread. An
 * SmsRetriever receiver, registered only after the retriever starts, feeds onOtpReceived.
 * Analytics events record the screen opening and its close result.
 */
package com.fenvario.wooppayapplication.module.registration.complete.activate_account;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.NetworkChecker;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.sms_receive.SmsReceiver;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import com.fenvario.wooppayapplication.common.sms_receive.OtpListener;

import app.ui.binding.FragmentActivateAccountBinding;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivateAccountFragment extends Fragment
                                           implements ActivateAccountView,
                                           OtpListener,
                                           ResendSmsView {

    public static final String TAG = "ActivateAccountFragment";

    /**
     * Held only between onAttach and onDetach; the UI-thread helpers cast it to Activity, so they
     * need the fragment attached.
     */
    private Context context;
    private FenvarioApp app;
    private ActivateAccountPresenter presenter;
    private ResendSmsPresenter resendPresenter;
    private FragmentActivateAccountBinding binding;
    /**
     * Read from the IS_RESTORE_INTENT extra in onCreate. It chooses the restore check over
     * activation, hides resend, and picks the analytics event names.
     */
    private boolean isRestoreFlow;
    /**
     * Set from the "RESTORING_LOGIN" preference in onCreateView, in the restore flow only.
     */
    private String restoringPhone;
    private Listener listener;

    /**
     * Becomes true only when activation succeeds with a listener present; onDestroy logs a "left"
     * result while it is false.
     */
    private boolean activated;
    private SmsReceiver smsReceiver;
    /**
     * Becomes true only after registerReceiver runs, and onDetach checks it so it unregisters only
     * a receiver that was registered.
     */
    private boolean receiverRegistered = false;

    private void showAttemptsLeft(final int val) {
            binding.attempts.setVisibility(View.VISIBLE);
            binding.attempts.setText(getString(R.string.attempts_left, val));
    }

    private void showResendTimer(long seconds) {
        if (getContext() != null) {
            // For example, 75 seconds gives min 1 and sec 15, shown as "01:15" after the inactive
            // label.
            long min = seconds / 60 % 60;
            long sec = seconds % 60;
            String timerText = getString(R.string.resend_sms_inactive_more_minute) + " "
                    + String.format("%02d:%02d", min, sec);

            binding.resendSms.setText(timerText);
        }
    }

    private void setButtonVisible(boolean visible) {
            binding.activateAccount.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void showCodeLayout() {
            binding.noAttemptsLeft.setVisibility(View.VISIBLE);
    }

    private void clearKeeperAndExit() {
        // With CompleteSignUpActivity as host, the back call after clearing the keeper ends the
        // whole activity.
        presenter.registrationKeeper.clearKeeper();
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onSmsListenerFailed(Exception e) {
        // Leaves the receiver unregistered, so onDetach skips unregistering.
        receiverRegistered = false;
        new StringBuilder()
                    .append("startSMSListener: ")
                    .append("Fail to start API ")
                    .append(e.getMessage());
    }

    private void onSmsListenerStarted(Void v) {
        // Runs only after startSmsRetriever succeeds. The receiver then listens for
        // SMS_RETRIEVED_ACTION and accepts broadcasts only from senders holding
        // SmsRetriever.SEND_PERMISSION.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

        if (getActivity() != null) {
            if (smsReceiver != null) {
                getActivity().registerReceiver(smsReceiver, intentFilter,
                        SmsRetriever.SEND_PERMISSION, null);
                receiverRegistered = true;
            }
        }
    }

    private void logEvent(String result) {
        logResult(result, null);
    }

    private void logResult(String result, String reason) {
        Bundle params = new Bundle();
        params.putString("result", result);
        if (reason != null) {
            params.putString("reason", reason);
        }

        // The event name follows the flow, and reason is added only when it is not null; logEvent
        // sends none.
        AnalyticsLogger.sendEvent2(
                isRestoreFlow ? "pass_forget_sms_close" : "sms_enter_close", params, app);
    }

    private void showErrorOnUi(final String msg) {
        UiThreadHelper.runOnUiThread(((Activity) context), () -> showCodeError(msg));
    }

    private void setButtonVisibleOnUi(final boolean visible) {
        UiThreadHelper.runOnUiThread(((Activity) context), () -> setButtonVisible(visible));
    }

    private void showErrorDialog(String msg, int drawable) {
        // A null message falls back to the generic error_occurred text.
        msg = msg == null ? getString(R.string.error_occurred) : msg;

        DialogFragment dialogFragment = IconButtonDialogFragment.newInstance(
                        msg,
                        null,
                        drawable,
                        new IconButtonDialogFragment.DialogButton(
                                        getString(R.string.try_one_more_time), this::clearKeeperAndExit
                    ),
                        null,
                        IconButtonDialogFragment.DialogType.ERROR);

        // The dialog cannot be cancelled, so its only button, which clears the keeper and leaves,
        // is the only way out.
        dialogFragment.setCancelable(false);
        dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "DialogFragmentWithIcon");
    }

    private void startSmsListener() {
        if (getActivity() != null) {
            try {
                int code =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
                // Without Play services no receiver is created; the thrown exception lands in the
                // catch below and receiverRegistered stays false.
                if (code != ConnectionResult.SUCCESS) {
                    throw new Exception();
                }
                smsReceiver = new SmsReceiver();
                smsReceiver.setOtpListener(this);

                Task<Void> task =
                    SmsRetriever.getClient(getActivity()).startSmsRetriever();
                // Registration happens later, in the success callback, not here.
                task.addOnSuccessListener(this::onSmsListenerStarted);
                task.addOnFailureListener(this::onSmsListenerFailed);
            } catch (Exception e) {
                e.printStackTrace();
                receiverRegistered = false;
            }
        }
    }

    private void submitCode() {
        UiThreadHelper.runOnUiThread(((Activity) context), this::clearCodeInputOnUi);
        if (!hasPendingVerification()) {
            // The restore flow checks the code against restoringPhone; sign-up lets the presenter
            // pick the login phone from its keeper.
            if (isRestoreFlow) {
                presenter.restorePasswordCheck(binding.smsCodeField.getCode(), restoringPhone);
            } else {
                presenter.activateAccount(binding.smsCodeField.getCode());
            }
        }
    }

    private void resetCodeOnUi() {
        UiThreadHelper.runOnUiThread(((Activity) context), this::resetCodeField);
    }

    private boolean hasPendingVerification() {
        return false;
    }

    private void clearCodeInputOnUi() {
        binding.smsCodeField.completeInput();
    }

    private void onResendClicked(View v) {
        AnalyticsLogger.sendEvent2("sms_repeat", new Bundle(), app);
        resendPresenter.sendResendSms();
        binding.resendSms.setEnabled(false);
    }

    private void enableResend() {
            binding.resendSms.setOnClickListener(this::onResendClicked);
            binding.resendSms.setText(R.string.resend_sms);
            binding.resendSms.setEnabled(true);
    }

    private void showSentToNumber(String phone) {
        binding.smsInfo.setText(getString(R.string.sms_was_sent_on_number, phone));
    }

    private void resetCodeField() {
        binding.error.setText("");
        binding.error.setVisibility(View.INVISIBLE);
        binding.smsCodeField.setTextColor(context.getResources().getColor(R.color.color_text_body));
        binding.smsCodeField.setCode("");
    }

    private boolean onCodeKey(View view, int keyCode, KeyEvent event) {
        // Enter on key down submits only with exactly six characters; returning false still lets
        // the field handle the key.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER
                        && binding.smsCodeField.getCode().length() == 6) {
            submitCode();
        }
        return false;
    }

    private void onCodeFocusChanged(View view, boolean focused) {
        // Any focus change, gained or lost, clears the error and the entered code.
        resetCodeOnUi();
    }

    private void clearCodeInput() {
        binding.smsCodeField.completeInput();
    }

    private void onCodeEntered(String code) {
        // Exactly six characters show the submit button; null or any other length hides it.
        if (code != null && code.length() == 6) {
            UiThreadHelper.runOnUiThread(((Activity) context), this::clearCodeInput);
            setButtonVisibleOnUi(true);
        } else {
            setButtonVisibleOnUi(false);
        }
    }

    private void onSubmitClicked(View v) {
        submitCode();
    }

    public interface Listener {
        void onActivated();
    }

    @Override
    public void onSmsTimeout() {
    }

    private void showCodeError(String msg) {
        binding.error.setText(msg);
        binding.error.setVisibility(View.VISIBLE);
        binding.smsCodeField.setTextColor(context.getResources().getColor(R.color.error_text_color));
    }

    private void showResendLimitReached() {
        binding.attempts.setVisibility(View.GONE);
        binding.resendSms.setVisibility(View.GONE);
        binding.noAttemptsLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOtpReceived(String otp) {
        // Auto-read text is reduced to its code, put into the field and submitted without a tap.
        binding.smsCodeField.setCode(extractOtp(otp));
        submitCode();
    }

    public String extractOtp(String message) {
        // The word boundaries stop longer digit runs from matching, and the loop keeps the last
        // match. For example, "code 123456 ref 654321" gives "654321"; with no match, the empty
        // initial value comes back.
        Pattern pattern = Pattern.compile("\\b\\d{6}\\b");
        Matcher matcher = pattern.matcher(message);
        String otp = "";
        while (matcher.find()) {
            otp = matcher.group(0);
        }
        return otp;
    }

    @Override
    public void onResendTick(final long val) {
        if (getActivity() != null) {
            // Ticks arrive on the countdown thread; they are posted to the UI thread and dropped
            // when no activity is attached.
            getActivity().runOnUiThread(() -> showResendTimer(val));
        }
    }

    @Override
    public void onResendEnabled() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::enableResend);
        }
    }

    @Override
    public void onResendLimitReached() {
        UiThreadHelper.runOnUiThread(((Activity) context), this::showResendLimitReached);
    }

    @Override
    public void onAttemptsLeft(int attemptsNum) {
        UiThreadHelper.runOnUiThread(((Activity) context), () -> showAttemptsLeft(attemptsNum));
    }

    @Override
    public void onOtpError(String msg) {
        new StringBuilder().append("onOTPReceivedError: ").append(msg);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // listener is set only if the host implements Listener; otherwise onActivated does
        // nothing.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are built here, before onCreateView uses them; this needs the fragment
        // already attached to an activity.
        app = (FenvarioApp) getActivity().getApplication();
        presenter = new ActivateAccountPresenter(getContext(), this);
        resendPresenter = new ResendSmsPresenter(getContext(), this);
        isRestoreFlow = getActivity().getIntent().getBooleanExtra("IS_RESTORE_INTENT", false);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivateAccountBinding.inflate(inflater, container, false);
        // Runs on each view creation, so a new receiver replaces the previous reference.
        startSmsListener();

        binding.smsCodeField.setOnKeyListener(this::onCodeKey);

        binding.smsCodeField.setOnFocusChangeListener(this::onCodeFocusChanged);

        binding.smsCodeField.setEditCodeWatcher(this::onCodeEntered);

        // Restore hides resend and shows the stored login. Sign-up has the presenter format and
        // show the keeper's phone.
        if (isRestoreFlow) {
            binding.resendSms.setVisibility(View.GONE);
            restoringPhone = new PreferenceStore(context).getString("RESTORING_LOGIN");
            showPhone(restoringPhone);
        } else {
            presenter.showFormattedPhone();
        }

        // Resend stays disabled until the countdown ends and onResendEnabled rebinds and enables
        // it.
        binding.resendSms.setEnabled(false);
        resendPresenter.startResendTimer();

        binding.activateAccount.setOnClickListener(this::onSubmitClicked);

        if (!isRestoreFlow) {
            // Logged on each sign-up open, with empty detail fields and the presenter's login
            // phone.
            AnalyticsLogger.logUserEnterMistake(
                            "reg", "confirm",
                            "", "", "", presenter.getLoginPhone(), app);
        }

        AnalyticsLogger.sendEvent2(isRestoreFlow ? "pass_forget_sms_open" : "sms_enter_open", new Bundle(), app);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (!activated) {
            // Only when leaving without success. The reason is a fixed escaped text if the
            // activity reports no network, otherwise "no".
            logResult("left", getActivity() != null && !NetworkChecker.isConnected(getActivity())
                    ? "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f (Internet)"
                    : "no");
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        listener = null;
        // The receiver is unregistered only if it was registered, and the reference is dropped
        // afterwards.
        if (receiverRegistered && smsReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void showPhone(String phone) {
        UiThreadHelper.runOnUiThread(((Activity) context), () -> showSentToNumber(phone));
    }

    @Override
    public void showError(List<RequestError> errors) {
        // Only the first error is examined. Branch order decides the case. Field "login" with code
        // 1013 shows the time_enter_activate_code dialog. "activation_code" with 3075 shows a
        // dialog with the server text. Any other "activation_code" error, or code 3037 on any
        // field, shows the text inline. A "key" error while the resend key is empty reveals the
        // no-attempts layout. Everything else goes to a dialog. Each of these logs "failed" with
        // the message.
        RequestError error = errors.get(0);
        if (error != null && !error.getMessage().isEmpty() && getActivity() != null) {
            if (error.getField().equalsIgnoreCase("login") && error.getErrorCode() == 1013) {
                showErrorDialog(getString(R.string.time_enter_activate_code), 0);
            } else if (error.getField().equalsIgnoreCase("activation_code") && error.getErrorCode() == 3075) {
                showErrorDialog(error.getMessage(), 0);
            } else if (error.getField().equalsIgnoreCase("activation_code") || error.getErrorCode() == 3037) {
                showErrorOnUi(error.getMessage());
            } else if (error.getField().equalsIgnoreCase("key") && presenter.registrationKeeper.getKeyForResendSMS().isEmpty()) {
                UiThreadHelper.runOnUiThread(((Activity) context), this::showCodeLayout);
            } else {
                showErrorDialog(error.getMessage(), 0);
            }
            logResult("failed", error.getMessage());
        } else {
            // A null error, an empty message or no activity shows the change_failed dialog and
            // logs "api response error".
            showErrorDialog(getString(R.string.change_failed), 0);
            logResult("failed", "api response error");
        }
    }

    @Override
    public void onActivated() {
        // Without a listener nothing happens and activated stays false, so onDestroy still logs
        // "left".
        if (listener != null) {
            activated = true;
            logEvent("confirm");
            listener.onActivated();
        }
    }
}
