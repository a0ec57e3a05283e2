/*
 * Models the wallet as a payment option, holding the user's balance and the amount to pay as
 * BigDecimal. It answers whether the balance covers that amount. createWallet fills only the
 * balance from ProfileKeeper. setTotal must be called before isEnoughMoneyOnWallet can give a
 * definite answer.
 */
package com.fenvario.wooppayapplication.model;

import android.app.Activity;
import android.content.Context;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.util.MoneyFormatter;

import java.math.BigDecimal;

public class WalletPaymentType implements PaymentType {

    private BigDecimal balance;
    private BigDecimal total;
    private int type = TYPE_WALLET_PAYMENT;

    /**
     * Inserts the MoneyFormatter text into textFormat's placeholder. With no balance it returns
     * the error string, or "" when context is also null.
     */
    public String formatBalance(String textFormat, Context context) {
        if (balance != null) {
            return String.format(textFormat, MoneyFormatter.format(balance.doubleValue()));
        }
        return context != null ? context.getString(R.string.error) : "";
    }

    public String getFormattedBalance(String textFormat, Context context) {
        return formatBalance(textFormat, context);
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * The active balance arrives as a double and is converted with BigDecimal.valueOf, which uses
     * its decimal string form. With no keeper or no balance, the wallet keeps a null balance.
     */
    public static WalletPaymentType createWallet(ProfileKeeper profileKeeper, Activity activity) {
        WalletPaymentType wallet = new WalletPaymentType();
        Balance userBalance = profileKeeper != null ? profileKeeper.getBalance() : null;
        if (userBalance != null) {
            wallet.setBalance(BigDecimal.valueOf(userBalance.getActive()));
        }
        return wallet;
    }

    /**
     * Returns null when either value is unset, so callers that unbox the result must check for
     * null first. compareTo ignores scale: a balance of 100 against a total of 100.00 gives true.
     */
    public Boolean isEnoughMoneyOnWallet() {
        return balance != null && total != null ? balance.compareTo(total) >= 0 : null;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getTotal() {
        return total;
    }
}
