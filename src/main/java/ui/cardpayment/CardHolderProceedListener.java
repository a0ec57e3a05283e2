/*
 * CardPaymentSheet calls this with the PaymentAuth built from a valid form when proceed is tapped.
 */
package ui.cardpayment;

import com.fenvario.wooppayapplication.model.PaymentAuth;

public interface CardHolderProceedListener {
    void onCardHolderProceedClick(PaymentAuth paymentAuth);
}
