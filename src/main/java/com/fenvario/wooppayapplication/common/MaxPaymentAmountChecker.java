/*
 * Stores the screen context and the account's identification level for the payment-amount limit.
 */
package com.fenvario.wooppayapplication.common;

import android.content.Context;

/**
 * Holds what the payment-amount limit depends on: the screen and the account's identification
 * level (null without an account). ServiceFormBuilder keeps one per form.
 */
public class MaxPaymentAmountChecker {

    private final Context context;
    /**
     * null when there is no account. Otherwise it is the account's identification level.
     */
    private final Integer identified;

    public MaxPaymentAmountChecker(Context context, Integer identified) {
        this.context = context;
        this.identified = identified;
    }
}
