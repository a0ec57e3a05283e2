/*
 * Callback interface that delivers a stored maximum payment amount, or signals that none was
 * found.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.MaxPaymentAmount;

public interface MaxPaymentAmountCallback {
    void getMaxPaymentAmount(MaxPaymentAmount maxPaymentAmount);

    void onEmptyMaxPaymentAmount();
}
