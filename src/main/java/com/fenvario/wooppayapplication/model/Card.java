/*
 * Serializable saved-card record read from JSON, holding the masked number under the key mask and
 * a nested Bank; CardPaymentType copies these fields to present a card as a payment option.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Card implements Serializable {
    private long id;
    private boolean approve;
    private String reference;
    @SerializedName("mask")
    private String cardMask;
    private Bank bank;

    public Bank getBank() {
        return bank;
    }

    public String getCardMask() {
        return cardMask;
    }

    /**
     * Keeps the last four characters of the mask behind a fixed prefix, so "440043******1234"
     * gives "**** 1234"; a mask shorter than four characters makes substring throw, and a null
     * mask throws NullPointerException.
     */
    public String getEditedCardMask() {
        return "**** " + getCardMask().substring(getCardMask().length() - 4);
    }

    public long getId() {
        return id;
    }

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    public String getReference() {
        return reference;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setCardMask(String cardMask) {
        this.cardMask = cardMask;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Identity is id, bank and cardMask; approve and reference are ignored, so cards that differ
     * only in those two fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Card card = (Card) o;
        return id == card.id && Objects.equals(bank, card.bank) && Objects.equals(cardMask, card.cardMask);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, bank, cardMask);
    }
}
