/*
 * Callbacks a receipt screen implements to receive the loaded receipt, request errors and the
 * payment history; ReceiptActivity handles each one on the UI thread.
 */
package com.fenvario.wooppayapplication.module.receipt;

import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.ReceiptHistory;
import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

public interface ReceiptView {
    void showReceipt(ReceiptHistory receipt);

    void showError(List<RequestError> messages);

    void showPaymentReceipt(PaymentHistory paymentHistory);
}
