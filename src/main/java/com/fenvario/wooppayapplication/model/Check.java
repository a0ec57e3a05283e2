/*
 * Serializable so that a payment body can travel inside an Intent; subclasses add the service
 * fields.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the payment request bodies; card_id is set when a linked card pays.
 */
public class Check implements Serializable {
    /**
     * A null value means no linked card is used for the payment.
     */
    @SerializedName("card_id")
    private Long cardId;

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
