/*
 * Implemented by PaymentAction as a bottom sheet, where the list can be set before or after show
 * is called.
 */
package com.fenvario.wooppayapplication.module.payment.type;

import com.fenvario.wooppayapplication.model.PaymentType;

import java.util.List;

/**
 * The chooser of payment types (wallet, saved cards, new card) that PaymentTypeService fills.
 */
public interface PaymentTypeDialog {
    void setPaymentTypes(List<PaymentType> paymentTypes);

    void show();

    void dismiss();
}
