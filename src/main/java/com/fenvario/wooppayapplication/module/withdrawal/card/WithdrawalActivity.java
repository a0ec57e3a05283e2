/*
 * Runs the card-withdrawal screen. onCreate injects ProfileKeeper and builds
 * CardWithdrawalPresenter with a PaymentTypeService and the withdrawal service id stored in shared
 * preferences (default "0"), then binds the amount, card number and holder fields to it. Typed
 * amounts are debounced for one second and sent to the presenter. The presenter answers through
 * the view methods here, and most of them hop to the UI thread first. Pressing proceed runs
 * submitWithdrawal, which sends the card fields only for an identified account and otherwise shows
 * an identification dialog. onResume resets the amount to zero and asks the presenter for the
 * balance.
 */
package com.fenvario.wooppayapplication.module.withdrawal.card;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.dialog.ActionDialogFragment;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.state.view.AmountInputBinder;
import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeCallback;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeServiceView;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.CommissionDialogUtils;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import analytics.service.AnalyticsTracker;
import app.ui.binding.ActivityWithdrawalBinding;
import javax.inject.Inject;
import com.fenvario.wooppayapplication.module.payment.type.PaymentAction;

public class WithdrawalActivity extends BaseActivity implements
        CardWithdrawalPresenter.CardWithdrawalView, PaymentTypeCallback, PaymentTypeServiceView {
    /**
     * Set in onCreate; every view callback reads fields through it, so none may run before
     * onCreate.
     */
    private ActivityWithdrawalBinding binding;
    private ClientStatusBottomSheetHolder statusDialog;

    /**
     * Filled by the app component's inject call in onCreate, before the presenter is built from
     * it.
     */
    @Inject
    ProfileKeeper profileKeeper;

    private CardWithdrawalPresenter presenter;

    /**
     * RxTextView emits the current text on subscribe and on every change; debounce passes on only
     * the latest text after one second without typing, so "1", "15", "150" typed quickly lead to
     * one submission of "150".
     */
    private void bindAmountInput(EditText amountView) {
        RxTextView.textChanges(amountView)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onAmountTyped);
    }

    private boolean isAccountIdentified() {
        return profileKeeper != null &&
                profileKeeper.getAccount() != null &&
                profileKeeper.getAccount().getIdentified() != 0;
    }

    /**
     * One holder is created lazily and reused; its source is set to "alert_withdraw" on every
     * call.
     */
    private ClientStatusBottomSheetHolder getStatusDialog() {
        if (statusDialog == null) {
            statusDialog = new ClientStatusBottomSheetHolder();
        }
        statusDialog.setFrom("alert_withdraw");
        return statusDialog;
    }

    private void onAmountTyped(CharSequence charSequence) {
        // Empty text, including the initial value of an empty field, is not submitted.
        if (charSequence.length() > 0) {
            submitAmount();
        }
    }


    private static void onDialogOk(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void showAmountError(String error) {
        binding.inputAmount.setError(error);
    }

    private void showNumberError(String error) {
        binding.cardNumber.setError(error);
    }

    private void onCommissionInfoClick(View view) {
        CommissionDialogUtils.showCommissionInfo(this, getString(R.string.withdrawal_commission_info_text));
    }

    private void onAmountChanged(String amount) {
        presenter.updateAmountField(amount);
    }

    private void onSubmitClick(View view) {
        submitWithdrawal();
    }

    private void setCommissionText(String payment) {
        binding.commission.setText(MoneyFormatter.format(payment, this));
    }

    private void onPaymentTypeChanged(PaymentType paymentType) {
        presenter.onPaymentTypeChanged(paymentType);
    }

    /**
     * Attached to the amount field: Done submits through the proceed button, but only while the
     * button is enabled, so disabled validation still blocks submission.
     */
    private boolean onHolderEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (binding.proceed.isEnabled()) {
                binding.proceed.performClick();
                return true;
            }
        }
        return false;
    }

    /**
     * Attached to the card number field: Next moves focus to the holder field.
     */
    private boolean onNumberEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.cardHolder.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Attached to the holder field: Next moves focus to the amount field, completing the chain
     * number, holder, amount, submit.
     */
    private boolean onAmountEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.inputAmount.requestFocus();
            return true;
        }
        return false;
    }

    private void choosePaymentType(PaymentType paymentType) {
        presenter.selectPaymentType(paymentType);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void showChangeFailedDialog() {
        // Showing a fragment after state is saved throws IllegalStateException, and a finishing
        // activity has no use for it, so both cases skip the dialog.
        if (!getSupportFragmentManager().isStateSaved() && !isFinishing()) {
            ActionDialogFragment dialog = ActionDialogFragment.newInstance(R.layout.dialog_fragment_neutral_button, getString(R.string.change_failed));

            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "dialog");

            // The only button closes the whole screen, not just the dialog.
            dialog.setNeutralListener(this::onCloseClick);
        }
    }

    private void showStatusDialog() {
        getStatusDialog().show(getSupportFragmentManager(), "dialog");
    }

    private void requestIdentification() {
        // Called from the "more" button of the identification dialog; opens the client status
        // sheet on the UI thread.
        UiThreadHelper.runOnUi(this, this::showStatusDialog);
    }

    /**
     * Callback for the "not now" button; it does nothing extra.
     */
    private static void onNotNowClick() {
    }

    private void bindEditorActions() {
        binding.cardNumber.getTextInputEditText().setOnEditorActionListener(this::onNumberEditorAction);
        binding.cardHolder.getTextInputEditText().setOnEditorActionListener(this::onAmountEditorAction);
        binding.inputAmount.getTextInputEditText().setOnEditorActionListener(this::onHolderEditorAction);
    }

    /**
     * Hands the success screen the amount and account as a JSON map and the commission as a
     * separate extra, then finishes so that Back does not return here.
     */
    @Override
    public void showCashoutSuccess(String amount, String commission, String account) {
        Map<String, String> data = new HashMap<>();
        data.put("amount", amount);
        data.put("account", account);

        startActivity(new Intent(WithdrawalActivity.this, SuccessPaymentActivity.class)
                .putExtra("data", new Gson().toJson(data))
                .putExtra("PARAM_COMMISSION", commission)
                .putExtra("payment_type", 1));
        finish();
    }

    @Override
    public void onSelectedTypeChanged(PaymentType paymentType) {
        UiThreadHelper.runOnUi(this, () -> onPaymentTypeChanged(paymentType));
    }

    public void submitAmount() {
        // getAmount must return numeric text; BigDecimal throws NumberFormatException otherwise.
        presenter.submitWithdrawal(new Amount(new BigDecimal(binding.inputAmount.getAmount())));
    }

    /**
     * Runs submitWithdrawal again, which checks identification first.
     */
    @Override
    public void resubmitWithdrawal() {
        submitWithdrawal();
    }

    @Override
    public void showAmount(String payment) {
        UiThreadHelper.runOnUi(this, () -> setCommissionText(payment));
    }

    @Override
    public void showGenericError() {
        // Uses runOnUiThread directly; the dialog itself still checks saved state and finishing.
        runOnUiThread(this::showChangeFailedDialog);
    }

    @Override
    public void showInsufficientBalance() {
        // Builds the dialog on the calling thread with no UI hop, so the presenter must call this
        // from the UI thread.
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(R.string.not_enough_balance_on_withdrawal)
                .setPositiveButton(R.string.ok, WithdrawalActivity::onDialogOk)
                .create()
                .show();
    }

    @Override
    public void showFieldError(String error) {
        UiThreadHelper.runOnUi(this, () -> showAmountError(error));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated and set before injection and presenter setup, because the
        // presenter and the listeners below read views from the binding.
        binding = ActivityWithdrawalBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        FenvarioApp app = (FenvarioApp) getApplication();
        app.getAppComponent().inject(this);

        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);

        // The stored withdrawal service id falls back to "0" when the preference is absent.
        final SharedPreferences sharedpreferences = getSharedPreferences("FENVARIO_APP_PREF", Context.MODE_PRIVATE);

        presenter = new CardWithdrawalPresenter(this, this,
                new PaymentTypeService(this, new PaymentAction(this, this), this, getString(R.string.pay)),
                profileKeeper, sharedpreferences.getString("withdrawal_service_id", "0"));
        // The keys "amount", "number" and "holder" name the fields the presenter validates and
        // reports errors for.
        Map<String, EditText> forms = new HashMap<>();
        forms.put("amount", binding.inputAmount.getTextInputEditText());
        forms.put("number", binding.cardNumber.getTextInputEditText());
        forms.put("holder", binding.cardHolder.getTextInputEditText());
        presenter.bindForm(binding.proceed, forms);

        bindAmountInput(binding.inputAmount.getTextInputEditText());

        binding.commissionInfo.setOnClickListener(this::onCommissionInfoClick);

        // A second listener on the amount field, separate from the debounced one, that passes
        // every change to the presenter without delay.
        AmountInputBinder.bind(binding.inputAmount.getTextInputEditText(), this::onAmountChanged);

        binding.proceed.setOnClickListener(this::onSubmitClick);

        // Allows digits and a decimal point only.
        binding.inputAmount.getTextInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        bindEditorActions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is cleared before the field is set to "0 ₸", so the text change that
        // follows starts from a reset state; then the balance is loaded if the presenter lacks it.
        presenter.onAmountCleared();
        binding.inputAmount.getTextInputEditText().setText("0 ₸");
        presenter.loadBalanceIfMissing();
    }

    @Override
    public void showValidationError(String error) {
        UiThreadHelper.runOnUi(this, () -> showNumberError(error));
    }

    public void submitWithdrawal() {
        if (isAccountIdentified()) {
            // Records payment type 1 before submission; raw text is sent for the card fields,
            // while the amount comes from the amount field's own parser.
            AnalyticsTracker.recordPaymentType(profileKeeper, 1);
            presenter.submitCard(binding.cardNumber.getRawText(),
                    binding.cardHolder.getRawText(),
                    binding.inputAmount.getAmount());
        } else {
            // Unidentified users get the restriction dialog and an analytics event instead of a
            // submission.
            showIdentRestriction();
            AnalyticsLogger.logAlertIdentSpawn("withdraw", (FenvarioApp) getApplication());
        }
    }

    public void showIdentRestriction() {
        DialogFragment dialog = IconButtonDialogFragment.newInstance(
                getString(R.string.ident_restriction),
                getString(R.string.ident_withdrawal_restriction_info),
                R.drawable.ic_dialog_ident_required,
                new IconButtonDialogFragment.DialogButton(getString(R.string.more), this::requestIdentification),
                new IconButtonDialogFragment.DialogButton(getString(R.string.not_now), WithdrawalActivity::onNotNowClick),
                IconButtonDialogFragment.DialogType.SUCCESS);

        // Not cancelable, so the user must pick "more" or "not now".
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "DialogFragmentWithIcon");
    }

    @Override
    public void onPaymentTypeSelected(PaymentType paymentType) {
        // Payment type choices are forwarded to the presenter on the UI thread.
        UiThreadHelper.runOnUi(this, () -> choosePaymentType(paymentType));
    }
}
