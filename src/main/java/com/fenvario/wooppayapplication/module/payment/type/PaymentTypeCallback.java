/*
 * Receives the PaymentType of the row the user tapped.
 */
package com.fenvario.wooppayapplication.module.payment.type;

import com.fenvario.wooppayapplication.model.PaymentType;

public interface PaymentTypeCallback {
  void onPaymentTypeSelected(PaymentType paymentType);
}
