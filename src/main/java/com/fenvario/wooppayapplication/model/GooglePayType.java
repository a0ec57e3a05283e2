package com.fenvario.wooppayapplication.model;

/**
 * Fixed payment type code 4. NewCardType uses 2.
 */
public class GooglePayType implements PaymentType {

    @Override
    public int getType() {
        return 4;
    }
}
