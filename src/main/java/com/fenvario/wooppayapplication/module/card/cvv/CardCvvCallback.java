/*
 * Receives the checked CVV from either CVV dialog so payment can proceed.
 */
package com.fenvario.wooppayapplication.module.card.cvv;

public interface CardCvvCallback {
    void payByCard(String credit);
}
