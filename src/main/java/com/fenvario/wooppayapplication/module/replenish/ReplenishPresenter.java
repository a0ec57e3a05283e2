/*
 * Drives the replenish screen: it tracks the chosen payment type, links the amount field to an
 * amount-state view, and checks and submits the entered amount. setupAmountField builds
 * amountState and starts the payment service. It must run before onAmountChanged or any type
 * selection, since both use amountState. Selecting a type goes through selectPaymentType, which
 * hands applyPaymentType to UiThreadHelper with the activity, and then records the type on the
 * service. submitAmount checks the amount against a minimum of 200 and, if it passes, shows
 * progress and asks the view to open a Replenish.
 */
package com.fenvario.wooppayapplication.module.replenish;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;
import com.fenvario.wooppayapplication.common.state.view.ActiveAmountStateView;
import com.fenvario.wooppayapplication.common.state.view.AmountStateView;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.model.CardPaymentType;
import com.fenvario.wooppayapplication.model.NewCardType;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.Replenish;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeView;
import com.fenvario.wooppayapplication.util.MapUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.Locale;

import app.fields.state.ButtonState;
import app.fields.state.FormFieldMap;

public class ReplenishPresenter {
    /**
     * Callbacks the presenter uses to drive the screen; setProgressVisible takes a View visibility
     * constant such as View.VISIBLE.
     */
    public interface ReplenishView {

        void setProgressVisible(int visibility);

        void openReplenish(Replenish replenish);

        void showError(String message);

        void showEmptyAmountMessage();

        void showMessage(String title, String message);

        void setFeeVisible(boolean b);

        void showCardHint();

        void showCashHint();

        void showProgress();

    }

    private final Activity activity;
    /**
     * Null until setupAmountField assigns it, so every method that touches it needs that call
     * first.
     */
    private AmountStateView amountState;
    private final PaymentTypeService paymentService;
    private final PaymentTypeView paymentSelector;
    /**
     * Last type applied by applyPaymentType; submitAmount reads it to block the mock type.
     */
    private PaymentType selectedType;
    private final ReplenishView view;

    public ReplenishPresenter(Activity activity, PaymentTypeService paymentTypeService, ReplenishView replenishModeView) {
        this.paymentService = paymentTypeService;
        // The selector is built here from the same service rather than passed in; the two flags go
        // to PaymentTypeView as given.
        this.paymentSelector = new PaymentTypeView(activity, paymentTypeService, true, false);
        this.view = replenishModeView;
        this.activity = activity;
    }

    /**
     * Stores the type, shows it in the selector, passes the button state to amountState, then sets
     * fee visibility. The first setFeeVisible call shows the fee only for a NewCardType. For a
     * CardPaymentType the second call overrides it and hides the fee when the bank name contains
     * the checked substring. The name is lower-cased with the root locale, so the match does not
     * depend on the device language.
     */
    private void applyPaymentType(PaymentType paymentType, ButtonState buttonStateEnum) {

        this.selectedType = paymentType;
        this.paymentSelector.showType(paymentType);
        this.amountState.onStateChanged(buttonStateEnum);
        this.view.setFeeVisible(paymentType instanceof NewCardType);
        // Cards of Halyk bank are shown without the fee
        if (paymentType instanceof CardPaymentType) {
            this.view.setFeeVisible(!((CardPaymentType) paymentType).getBank().getName().toLowerCase(Locale.ROOT).contains("halyk"));
        }
    }

    public void setEnabled(boolean enabled) {
        this.paymentSelector.setItemEnabled(enabled);
    }


    public PaymentTypeService getPaymentService() {
        return this.paymentService;
    }

    public void setupAmountField(EditText editText, ButtonComponent buttonComponent) {
        // The field map holds a single entry keyed "amount" that points at the given EditText.
        FormFieldMap formFields = new FormFieldMap(MapUtils.mapOf(new AbstractMap.SimpleEntry<>("amount", editText)));
        this.amountState = new ActiveAmountStateView(formFields, this.paymentSelector, buttonComponent, this.activity.getString(R.string.replenish_amount));

        this.amountState.initialize();
        this.paymentService.startPayment();
    }

    /**
     * Returns false and shows an error for null or empty input, or for a value under 200. A "0" is
     * put in front so a leading dot still parses: ".5" becomes "0.5", and 0.5 < 200 shows the
     * minimum error with 200 filled in. "250" becomes "0250", and 250 >= 200 passes; exactly 200
     * also passes.
     */
    public boolean validateAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            this.view.showError(this.activity.getString(R.string.field_can_not_be_empty));
            return false;
        } else if (new BigDecimal("0" + amount).compareTo(new BigDecimal(200)) >= 0) {
            return true;
        } else {
            this.view.showError(String.format(this.activity.getString(R.string.replenish_amount_error_min), Integer.valueOf(200)));
            return false;
        }
    }

    /**
     * A selected TYPE_REPLENISH_MOCK blocks submission and shows the empty-amount message before any
     * validation. A null selection still goes on to validation.
     */
    public void submitAmount(String amount) {
        // The normalized string is both what gets validated and what becomes the Replenish amount.
        String normalizeAmount = AmountUtils.normalizeAmount(amount);
        PaymentType paymentType = this.selectedType;
        if (paymentType != null && paymentType.getType() == PaymentType.TYPE_REPLENISH_MOCK) {
            this.view.showEmptyAmountMessage();
        } else if (validateAmount(normalizeAmount)) {
            this.view.setProgressVisible(View.VISIBLE);
            this.view.openReplenish(new Replenish(new BigDecimal(normalizeAmount)));
        }
    }


    public void onAmountChanged(String amount) {
        this.amountState.setBaseAmount(amount.startsWith(".") ? "0" + amount : amount);   // a leading dot reads as validateAmount reads it
    }

    /**
     * Applies the type with an active button, stores it on the service and dismisses the service's
     * holder. It then shows the card hint for TYPE_NEW_CARD_PAYMENT and the cash hint for
     * TYPE_GOOGLE_PAY; other types get no hint.
     */
    public void onPaymentTypeSelected(PaymentType paymentType) {
        selectPaymentType(paymentType, ButtonState.ACTIVE);
        this.paymentService.setSelectedPaymentType(paymentType);
        this.paymentService.dismissHolder();
        if (paymentType.getType() == PaymentType.TYPE_NEW_CARD_PAYMENT) {
            this.view.showCardHint();
        }
        if (paymentType.getType() == PaymentType.TYPE_GOOGLE_PAY) {
            this.view.showCashHint();
        }
    }

    public void selectPaymentType(PaymentType paymentType, ButtonState buttonStateEnum) {
        // applyPaymentType updates the selector and the view, so it is run through UiThreadHelper
        // with the activity.
        UiThreadHelper.runOnUiThread(this.activity, () -> applyPaymentType(paymentType,buttonStateEnum));

    }

    public void resetPaymentTypes() {
        // Only asks the service to refresh its cards; selectedType here is left as it was.
        this.paymentService.refreshCards();
    }
}
