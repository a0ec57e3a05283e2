/*
 * Keeps a payment amount and its commission as BigDecimal values and shows them on screen: the
 * commission text view gets the commission, and the button gets amount plus commission, each run
 * through MoneyFormatter and its format string. Setters store the new values at once and post the
 * text update to the commission view's queue, so the getters see new values before the screen
 * does.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.widget.TextView;

import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.util.MoneyFormatter;

import java.math.BigDecimal;
import java.math.BigInteger;

public class CommissionDisplay {

    private final ButtonComponent buttonComponent;
    private final TextView commissionView;
    private final String commissionFormat;

    private BigDecimal commission;
    private BigDecimal amount;
    private final String amountFormat;

    public CommissionDisplay(ButtonComponent buttonComponent, TextView commissionView, String amountFormat, String commissionFormat) {
        this.buttonComponent = buttonComponent;
        this.commissionView = commissionView;
        this.amountFormat = amountFormat;
        this.commissionFormat = commissionFormat;
        // Both values start at zero, so getTotal and the button text work before any setter runs.
        this.amount = new BigDecimal(BigInteger.ZERO);
        this.commission = new BigDecimal(BigInteger.ZERO);
    }

    /**
     * Reads this.amount when the posted task runs, so the button shows the amount current at that
     * moment plus the given commission; for amount 100 and commission 2.5 it formats 102.5.
     */
    private void updateCommissionText(BigDecimal commission) {
        this.commissionView.setText(String.format(commissionFormat, MoneyFormatter.format(commission.doubleValue(), buttonComponent.getContext())));
        buttonComponent.setText(String.format(amountFormat, MoneyFormatter.format(this.amount.add(commission).doubleValue(), buttonComponent.getContext())));
    }

    private void updateTotalText(BigDecimal commission, BigDecimal amount) {
        this.commissionView.setText(String.format(commissionFormat, MoneyFormatter.format(commission.doubleValue(), buttonComponent.getContext())));
        buttonComponent.setText(String.format(amountFormat, MoneyFormatter.format(amount.add(commission).doubleValue(), buttonComponent.getContext())));
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigDecimal getCommission() {
        // Guards against a null commission, which setCommission can store, by returning a new
        // zero.
        return this.commission == null ? new BigDecimal(BigInteger.ZERO) : this.commission;
    }

    public BigDecimal getTotal() {
        return this.amount.add(this.commission);
    }

    public void setCommission(BigDecimal commission) {
        this.commission = commission;
        commissionView.post(() -> {
            updateCommissionText(commission);
        });
    }

    public void setCommissionAndAmount(BigDecimal commission, BigDecimal amount) {
        this.commission = commission;
        this.amount = amount;
        commissionView.post(() -> {
            updateTotalText(commission, amount);
        });
    }
}
