package com.fenvario.wooppayapplication.model;

/**
 * Defaults to type 2 in both constructors. setType can change it, unlike GooglePayType's fixed 4.
 */
public class NewCardType implements PaymentType {

    private int type;
    private String buttonName;

    public NewCardType() {
        this.type = 2;
    }

    public NewCardType(String buttonName) {
        this.type = 2;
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
