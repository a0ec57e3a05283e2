/*
 * Outcomes a 3-D Secure web view can report: pre-success, or an error code with an optional
 * message.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

public interface PayByCardWebViewListener {

    void onPreSuccessCardPayment();

    void onErrorCardPayment3DS(String errorCode);

    void onErrorCardPayment3DS(String errorCode, String errorMessage);

}
