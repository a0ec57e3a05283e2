/*
 * Maps three payment operation kinds to the short lowercase string that getType returns.
 */
package com.fenvario.wooppayapplication.model.history;

public enum PaymentOperationTypeEnum {


    WOOP_CARD_P2P("p2p"),
    WOOP_CARD_ATM("atm"),
    CARD_PAYMENT("card");

    private final String type;

    PaymentOperationTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
