/*
 * Gives payment code the amount the screen has entered and a way to show the identification limit
 * notice.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import java.math.BigDecimal;

/**
 * The service payment screen's own side: the amount on its pay button and the identification
 * limit notice.
 */
public interface PaymentErrorListener {
    BigDecimal getEnteredAmount();

    void showIdentLimit();
}
