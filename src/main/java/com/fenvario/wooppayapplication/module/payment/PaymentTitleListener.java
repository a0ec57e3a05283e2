/*
 * Callback through which a screen can be handed a title string.
 */
package com.fenvario.wooppayapplication.module.payment;

public interface PaymentTitleListener {
    void setTitle(String title);
}
