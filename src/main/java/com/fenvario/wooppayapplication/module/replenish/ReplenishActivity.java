/*
 * Runs a card top-up on top of the shared PaymentActivity flow. The base class calls back here for
 * the selected type, the amount, field validity, the root view and the ProfileKeeper, while
 * ReplenishPresenter validates the typed amount and reports through the view methods. The
 * PaymentTypeService offers only cards and owns the replenish sheet. When the presenter produces a
 * Replenish, openReplenish attaches login and amount as JSON to the payment intent and starts the
 * base payment, and the button spinner is cleared after that start or after a payment error.
 */
package com.fenvario.wooppayapplication.module.replenish;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.Replenish;
import com.fenvario.wooppayapplication.model.ReplenishData;
import com.google.gson.Gson;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentActivity;
import com.fenvario.wooppayapplication.module.payment.type.PaymentAction;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeCallback;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService.PaymentTypeKind;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeServiceView;

import java.math.BigDecimal;

import javax.inject.Inject;

import app.ui.binding.ReplenishBinding;

/**
 * Top-up of the wallet: the amount (or a quick chip), the card to take it from, and the replenish
 * sheet with the other ways; the replenish check then goes through the card payment.
 */
public class ReplenishActivity extends PaymentActivity implements ReplenishPresenter.ReplenishView,
        PaymentTypeCallback, PaymentTypeServiceView {

    /**
     * Injected in onCreate after setContentView; getProfileKeeper hands it to the base class and
     * openReplenish reads the login from it.
     */
    @Inject
    ProfileKeeper profileKeeper;

    private ReplenishBinding binding;
    private ReplenishPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReplenishBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ((FenvarioApp) getApplication()).getAppComponent().injectReplenishActivity(this);
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);

        // The sheet receives this activity as its PaymentTypeCallback, so a card picked there
        // comes back through onPaymentTypeSelected.
        presenter = new ReplenishPresenter(this,
                new PaymentTypeService(this, new PaymentAction(this, this), this,
                        new PaymentTypeKind[]{PaymentTypeKind.CARD}, getString(R.string.make_replenish), new BottomSheetReplenish(this)),
                this);
        presenter.setupAmountField(binding.amount, binding.proceed);
        // Every text change goes through onAmountChanged, including changes made by the chips,
        // because setText triggers the watcher.
        binding.amount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.onAmountChanged(s.toString());
            }
        });
        // The chips only set the text; nothing is submitted until proceed is tapped.
        binding.chipAmount5000.setOnClickListener(v -> binding.amount.setText("5000"));
        binding.chipAmount10000.setOnClickListener(v -> binding.amount.setText("10000"));
        binding.chipAmount15000.setOnClickListener(v -> binding.amount.setText("15000"));
        // The raw text is passed as typed; the presenter decides whether it is empty or valid.
        binding.proceed.setOnClickListener(v -> presenter.submitAmount(binding.amount.getText().toString()));
    }

    @Override
    public void onPaymentTypeSelected(PaymentType paymentType) {
        presenter.onPaymentTypeSelected(paymentType);
    }

    @Override
    public void onSelectedTypeChanged(PaymentType paymentType) {
        // A type reported by the service is applied with the button forced to ACTIVE, whereas a
        // card picked in the sheet goes through presenter.onPaymentTypeSelected.
        presenter.selectPaymentType(paymentType, app.fields.state.ButtonState.ACTIVE);
    }

    @Override
    public void setProgressVisible(int visibility) {
        // Posted to the UI thread so callers on other threads can use it; any value other than
        // VISIBLE, including INVISIBLE, hides the spinner.
        runOnUiThread(() -> binding.proceed.setProgressVisible(visibility == View.VISIBLE));
    }

    @Override
    public void openReplenish(Replenish replenish) {
        // The success screen shows a top-up (payment type 0) from its ReplenishData.
        setInfoPaymentType(0);
        // The login is null when no account is loaded, the same amount fills both amount
        // arguments, and Gson serialises the object under the "data" extra.
        getPaymentIntent().putExtra("data", new Gson().toJson(new ReplenishData(
                profileKeeper.getAccount() != null ? profileKeeper.getAccount().getLogin() : null,
                replenish.getAmount(), replenish.getAmount())));
        proceedPayment(replenish);
        // The card sheet is open now: the button's spinner ends here, so a sheet closed without paying leaves the sum to tap again.
        setProgressVisible(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Posted to the UI thread. showEmptyAmountMessage and showMessage both end here, the
        // latter putting title and message on separate lines.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showEmptyAmountMessage() {
        showError(getString(R.string.field_can_not_be_empty));
    }

    @Override
    public void showMessage(String title, String message) {
        showError(title + "\n" + message);
    }

    @Override
    public void setFeeVisible(boolean visible) {
        binding.feeCardHalyk.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCardHint() {
        binding.minAmountInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCashHint() {
        binding.description.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        setProgressVisible(View.VISIBLE);
    }

    @Override
    public void onPaymentError(String message, int errorCode) {
        // The base class handles the error first; clearing the spinner afterwards lets the button
        // be tapped again.
        super.onPaymentError(message, errorCode);
        setProgressVisible(View.GONE);
    }

    @Override
    protected PaymentType getPaymentType() {
        // Read from the presenter's service at call time, so the base class sees the latest
        // selection.
        return presenter.getPaymentService().getSelectedPaymentType();
    }

    @Override
    protected ProfileKeeper getProfileKeeper() {
        return profileKeeper;
    }

    @Override
    protected ViewGroup getRootView() {
        return binding.frameView;
    }

    @Override
    public BigDecimal getTotalAmount() {
        String amount = binding.amount.getText().toString();
        // Empty text counts as zero, and "5000" gives 5000; text BigDecimal cannot parse, such as
        // "12,5", throws NumberFormatException.
        return amount.isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount);
    }

    @Override
    protected boolean isFieldContainError() {
        // Inverts the presenter's answer: the base class asks whether the field has an error,
        // while validateAmount says whether the amount is valid.
        return !presenter.validateAmount(binding.amount.getText().toString());
    }

    @Override
    protected boolean isFromFavorite() {
        // A top-up never starts from a saved favourite.
        return false;
    }
}
