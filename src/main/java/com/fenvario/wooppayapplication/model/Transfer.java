/*
 * Request body for a transfer. It holds the amount and target as strings plus an optional favorite
 * name, which Gson writes under amount, target and favorite_name.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class Transfer {

    @SerializedName("amount")
    private String amount;

    @SerializedName("target")
    private String target;

    @SerializedName("favorite_name")
    private String favoriteName;

    /**
     * Use this form when the transfer should also be saved under a favorite name.
     */
    public Transfer(String amount, String target, String favoriteName) {
        this.amount = amount;
        this.target = target;
        this.favoriteName = favoriteName;
    }

    /**
     * Leaves favoriteName null. By default Gson omits null fields, so the body then has no
     * favorite_name key.
     */
    public Transfer(String amount, String target) {
        this.amount = amount;
        this.target = target;
    }

    public String getAmount() {
        return amount;
    }

    public String getFavoriteName() {
        return favoriteName;
    }

    public String getTarget() {
        return target;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFavoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
