/*
 * Implemented by the screen that opens OperationSheetDialog; each sheet button dismisses the sheet
 * and then calls here with the operation passed to the latest bind().
 */
package com.fenvario.wooppayapplication.module.history.operation_sheet;

import androidx.fragment.app.DialogFragment;

import com.fenvario.wooppayapplication.model.PaymentHistory;

/**
 * The actions of the operation sheet, carried out by the screen that opened it.
 */
public interface OperationSheetCallback {
    void showFragment(DialogFragment dialogFragment);

    void showReceipt(PaymentHistory paymentHistory);

    void repeatPayment(PaymentHistory paymentHistory, String serviceName);

    void addToFavorite(PaymentHistory paymentHistory);
}
