/*
 * getType always reports the TYPE_REPLENISH_MOCK constant that this class inherits through
 * PaymentType.
 */
package com.fenvario.wooppayapplication.model;

public class ReplenishMockType implements PaymentType {
    @Override
    public int getType() {
        return TYPE_REPLENISH_MOCK;
    }
}
