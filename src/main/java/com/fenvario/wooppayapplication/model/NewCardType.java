/*
 * A PaymentType whose type code and button label can both change: the empty constructor leaves
 * buttonName null, the other sets it, and getType returns whatever setType last stored.
 */
package com.fenvario.wooppayapplication.model;

/**
 * Defaults to TYPE_NEW_CARD_PAYMENT in both constructors. setType can change it, unlike GooglePayType's
 * fixed TYPE_GOOGLE_PAY.
 */
public class NewCardType implements PaymentType {

    private int type;
    private String buttonName;

    public NewCardType() {
        this.type = TYPE_NEW_CARD_PAYMENT;
    }

    public NewCardType(String buttonName) {
        this.type = TYPE_NEW_CARD_PAYMENT;
        this.buttonName = buttonName;
    }

    public String getButtonName() {
        return buttonName;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
