/*
 * Supplies a non-null ServicePaymentCheck to whoever holds this interface.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment;

import org.jetbrains.annotations.NotNull;

import com.fenvario.wooppayapplication.model.ServicePaymentCheck;

public interface PaymentCheckSource {

    @NotNull
    ServicePaymentCheck getServicePaymentCheck();
}
