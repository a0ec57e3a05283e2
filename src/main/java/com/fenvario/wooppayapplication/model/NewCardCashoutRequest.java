/*
 * Request body for cashing out to a card entered by hand: the card number as pan, the holder name,
 * and a flag sent as "bind_card" for whether to bind the card. pan and cardHolder go out under
 * their field names.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class NewCardCashoutRequest {

    private String pan;
    private String cardHolder;
    @SerializedName("bind_card")
    private boolean bindCard;

    public NewCardCashoutRequest(String pan, String cardHolder, boolean bindCard) {
        this.pan = pan;
        this.cardHolder = cardHolder;
        this.bindCard = bindCard;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getPan() {
        return pan;
    }

    public boolean isBindCard() {
        return bindCard;
    }

    public void setBindCard(boolean bindCard) {
        this.bindCard = bindCard;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }
}
