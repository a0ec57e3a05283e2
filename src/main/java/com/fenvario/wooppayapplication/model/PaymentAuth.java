/*
 * Holder of the card details typed for one payment.
 */
package com.fenvario.wooppayapplication.model;

/**
 * Card data sent to the processing AuthLink when paying by card.
 */
public class PaymentAuth {
    /**
     * The fields have only setters, so they are read through serialization, not by app code.
     */
    private String cardNumber;
    private String cardName;
    private String expMonth;
    private String expYear;
    private String cvv;
    /**
     * Defaults to false; only setBindCard(true) asks for the card to be linked.
     */
    private boolean bindCard;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setBindCard(boolean bindCard) {
        this.bindCard = bindCard;
    }

    public boolean isBindCard() {
        return bindCard;
    }
}
