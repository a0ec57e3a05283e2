/*
 * Request body that Gson builds from the two final fields; actionUrl is sent under the key
 * action_url.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Confirms a new card by the amount held on it, sent to the approve URL of the card.
 */
public class CardApprove {
    private final BigDecimal amount;
    @SerializedName("action_url")
    private final String actionUrl;

    public CardApprove(BigDecimal amount, String actionUrl) {
        this.amount = amount;
        this.actionUrl = actionUrl;
    }
}
