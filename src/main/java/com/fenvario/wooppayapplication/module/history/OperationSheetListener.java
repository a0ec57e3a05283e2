/*
 * Callback for opening the action sheet for one payment history entry.
 */
package com.fenvario.wooppayapplication.module.history;

import com.fenvario.wooppayapplication.model.PaymentHistory;

interface OperationSheetListener {
    void showOperationSheet(PaymentHistory paymentHistory);
}
