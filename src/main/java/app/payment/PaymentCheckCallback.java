/*
 * Receives a successful payment check, besides the error handling inherited from ErrorView.
 */
package app.payment;

import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.module.ErrorView;

public interface PaymentCheckCallback extends ErrorView{
    void showPaymentCheck(ServicePaymentCheck payment);
}
