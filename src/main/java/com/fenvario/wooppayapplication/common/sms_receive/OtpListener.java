/*
 * Interface through which SMS retrieval results reach the screen waiting for the code. The default
 * methods forward the alternative names to the abstract ones.
 */
package com.fenvario.wooppayapplication.common.sms_receive;

/**
 * Receives what SmsReceiver gets from the SMS Retriever: the message, a failure, or the timeout.
 */
public interface OtpListener {
    void onOtpReceived(String message);

    void onOtpError(String message);

    void onSmsTimeout();

    default void onSmsReceived(String message) {
        onOtpReceived(message);
    }

    default void onTimeout() {
        onSmsTimeout();
    }
}
