/*
 * Receives each payment type that PaymentTypeService selects while building its list.
 */
package com.fenvario.wooppayapplication.module.payment.type;

import com.fenvario.wooppayapplication.model.PaymentType;

public interface PaymentTypeServiceView {

    void onSelectedTypeChanged(PaymentType paymentType);

}
