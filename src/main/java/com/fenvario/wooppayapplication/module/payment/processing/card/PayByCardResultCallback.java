/*
 * The full set of card-payment outcomes. It repeats the web view listener's methods and adds final
 * success and plain errors.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

public interface PayByCardResultCallback extends PayByCardWebViewListener {

    void onPreSuccessCardPayment();

    void onSuccessCardPayment();

    void onErrorCardPayment(String title, int errorCode);

    void onErrorCardPayment(String title);

    void onErrorCardPayment3DS(String errorCode);

    void onErrorCardPayment3DS(String errorCode, String errorMessage);
}
