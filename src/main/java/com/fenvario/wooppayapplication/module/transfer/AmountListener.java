/*
 * Callback contract for formatting an amount into a builder and showing an Amount.
 */
package com.fenvario.wooppayapplication.module.transfer;

import com.fenvario.wooppayapplication.model.Amount;

public interface AmountListener {
    void formatAmount(StringBuilder builder);
    void showAmount(Amount amount);
}
