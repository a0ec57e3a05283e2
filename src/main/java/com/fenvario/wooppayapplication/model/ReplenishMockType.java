package com.fenvario.wooppayapplication.model;

public class ReplenishMockType implements PaymentType {
    @Override
    public int getType() {
        // Fixed type code 3 identifying this payment type.
        return 3;
    }
}
