/*
 * Receives how one payment ended: success with the pay response, or an error message with its
 * code.
 */
package com.fenvario.wooppayapplication.module.payment.processing;

/**
 * Outcome of one payment made by a PaymentService: the response of the pay request on success,
 * or the first server error's message and code.
 */
public interface PaymentCallback {

    void onPaymentSuccess(Object response);

    void onPaymentError(String message, int errorCode);
}
