/*
 * Lets the payment type service push the user's payment types without knowing the sheet class;
 * BottomSheetReplenish implements it and keeps the last list it receives.
 */
package com.fenvario.wooppayapplication.module.replenish;

import com.fenvario.wooppayapplication.model.PaymentType;

import java.util.List;

/**
 * The replenish sheet as the payment type service sees it: it gets the user's payment types
 * whenever the service loads them.
 */
public interface ReplenishDialogView {
    void setPaymentTypes(List<PaymentType> paymentTypes);
}
