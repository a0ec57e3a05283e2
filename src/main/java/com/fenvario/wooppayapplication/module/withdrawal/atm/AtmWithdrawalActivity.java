/*
 * Drives the ATM withdrawal form through AtmWithdrawalPresenter, implementing both its view and
 * the payment callback. Each non-empty edit of the amount is submitted to the presenter. The
 * answer arrives in showAmount as the sum withdrawn, and the fee shown is the typed amount minus
 * that sum. Proceed asks the presenter to confirm. showConfirmation then builds the payment check
 * and the success intent from one field map and pays from the presenter's wallet, with the outcome
 * returning through onPaymentSuccess or onPaymentError.
 */
package com.fenvario.wooppayapplication.module.withdrawal.atm;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.PaymentResponse;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentCallback;
import com.fenvario.wooppayapplication.module.payment.processing.wallet.PayByWalletService;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;
import com.fenvario.wooppayapplication.util.MoneyFormatter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.ui.binding.AtmWithdrawalBinding;
import app.ui.binding.BottomSheetAtmWithdrawalBinding;

/**
 * Cash withdrawal at an ATM ("withdrawal_to_watm"): the amount, the sum withdrawn that the server
 * calculates for it (the fee is the rest), and on confirmation the payment of the service from the wallet with the amount and the
 * user's login; the success screen follows.
 */
public class AtmWithdrawalActivity extends BaseActivity implements AtmWithdrawalPresenter.WithdrawalAtmView, PaymentCallback {

    private AtmWithdrawalBinding binding;
    private AtmWithdrawalPresenter presenter;
    /**
     * Built in showConfirmation and started in onPaymentSuccess, so a success callback has to
     * follow a confirmation that set it.
     */
    private Intent successIntent;

    /**
     * Injected in onCreate ahead of creating the presenter, whose constructor receives it
     * directly.
     */
    @Inject
    ProfileKeeper profileKeeper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtmWithdrawalBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ((FenvarioApp) getApplication()).getAppComponent().injectAtmWithdrawalActivity(this);
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);

        // Missing extras default to false for the history and favorite flags and to null for the
        // service name.
        presenter = new AtmWithdrawalPresenter(profileKeeper,
                getIntent().getBooleanExtra("FROM_HISTORY", false),
                getIntent().getBooleanExtra("FROM_FAVORITE", false),
                getIntent().getStringExtra("service_name"), this, this);
        presenter.bind(binding.proceed, binding.inputAmount.getTextInputEditText());
        binding.inputAmount.getTextInputEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String amount = binding.inputAmount.getAmount();
                // Clearing the field submits nothing, so the fee shown last stays until a
                // non-empty amount is typed.
                if (!TextUtils.isEmpty(amount)) {
                    presenter.submitAmount(new Amount(new BigDecimal(amount)));
                }
            }
        });
        binding.proceed.setOnClickListener(v -> presenter.confirmAmount(binding.inputAmount.getAmount()));
        binding.instruction.title.setText(R.string.atm_withdrawal_title);
        binding.instruction.getRoot().setOnClickListener(v -> showSteps());
    }

    /** The withdrawal steps, in a bottom sheet its close button dismisses. */
    private void showSteps() {
        BottomSheetAtmWithdrawalBinding steps = BottomSheetAtmWithdrawalBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(steps.getRoot());
        steps.bottomSheetClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void showService(Service service) {
        // Presenter callbacks may arrive off the main thread. runOnUiThread posts the view updates
        // there, or runs them at once when already on it.
        runOnUiThread(() -> {
            binding.service.getLabel1().setText(service.getTitle());
            binding.service.getLabel2().setText(service.getCommissionInfo());
            binding.service.getLabel2().setVisibility(service.getCommissionInfo().isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void showLoadError() {
        runOnUiThread(() -> Toast.makeText(this, R.string.error_on_wallet_balance_check, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showAmount(String amount) {
        runOnUiThread(() -> {
            binding.commissionLayout.setVisibility(View.VISIBLE);
            // The value passed in is the sum withdrawn; the fee is derived from it and from the
            // current input.
            binding.commission.setText(MoneyFormatter.format(fee(amount), this));
        });
    }

    /** The calculator answers the sum withdrawn; the fee is what the typed amount spends beyond it. */
    private String fee(String withdrawn) {
        String typed = binding.inputAmount.getAmount();
        // Example: typed 10000 and withdrawn 9800 give "200", while empty input gives "0".
        // toPlainString prevents a result such as 1E+3 from appearing in exponent notation.
        return TextUtils.isEmpty(typed) ? "0" : new BigDecimal(typed).subtract(new BigDecimal(withdrawn)).toPlainString();
    }

    @Override
    public void showConfirmation(boolean fromFavorite, boolean fromHistory, String amount, String serviceName, String login) {
        String fee = fee(amount);
        // One map serves as the check's fields and, serialized by Gson, as the success screen's
        // data extra. Both therefore carry the same amount, account and commission.
        Map<String, Object> fields = new HashMap<>();
        fields.put("amount", amount);
        fields.put("account", login);
        fields.put("commission", fee);
        ServicePaymentCheck check = new ServicePaymentCheck();
        check.setServiceName(serviceName);
        check.setFields(fields);
        // Prepared before paying, so the success callback only has to add the operation id.
        successIntent = new Intent(this, SuccessPaymentActivity.class)
                .putExtra("data", new Gson().toJson(fields))
                .putExtra("PARAM_COMMISSION", fee)
                .putExtra("FROM_FAVORITE", fromFavorite);
        // Pays the check from the presenter's wallet; the result reaches this activity through its
        // PaymentCallback methods.
        new PayByWalletService(presenter.getWallet(), this, this, binding.getRoot()).pay(check);
    }

    @Override
    public void onPaymentSuccess(Object response) {
        // The operation id is added only for a PaymentResponse that carries an operation;
        // otherwise the success screen opens without it.
        if (response instanceof PaymentResponse && ((PaymentResponse) response).getOperation() != null) {
            successIntent.putExtra("operation_id", String.valueOf(((PaymentResponse) response).getOperation().getId()));
        }
        startActivity(successIntent);
        // Finishing keeps back from returning to the completed form.
        finish();
    }

    @Override
    public void onPaymentError(String message, int errorCode) {
        // A null message falls back to the change_failed string.
        runOnUiThread(() -> Toast.makeText(this, message != null ? message : getString(R.string.change_failed), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showIdentRequired() {
        Toast.makeText(this, R.string.ident_withdrawal_restriction_info, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPrefilledAmount(String amount) {
        // setText fires the text watcher, so a non-empty prefilled amount is submitted to the
        // presenter just as a typed one is.
        runOnUiThread(() -> binding.inputAmount.getTextInputEditText().setText(amount));
    }
}
