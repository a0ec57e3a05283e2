/*
 * Shared contract for payment kinds: getType returns an int that callers can compare with the five
 * constants 0 to 4 declared here. Extending Serializable makes every implementation Serializable.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;

public interface PaymentType extends Serializable {
    public static final int TYPE_CARD_PAYMENT = 0;
    public static final int TYPE_WALLET_PAYMENT = 1;
    public static final int TYPE_NEW_CARD_PAYMENT = 2;
    public static final int TYPE_REPLENISH_MOCK = 3;
    public static final int TYPE_GOOGLE_PAY = 4;

    int getType();
}
