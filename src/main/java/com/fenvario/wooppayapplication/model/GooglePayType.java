package com.fenvario.wooppayapplication.model;

/**
 * Fixed payment type TYPE_GOOGLE_PAY. NewCardType uses TYPE_NEW_CARD_PAYMENT.
 */
public class GooglePayType implements PaymentType {

    @Override
    public int getType() {
        return TYPE_GOOGLE_PAY;
    }
}
