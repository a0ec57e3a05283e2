/*
 * Gson-mapped reply carrying a single flag, read from the JSON key is_winner.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class PromoParticipateResponse {

    @SerializedName("is_winner")
    private boolean isWinner;

    public PromoParticipateResponse(boolean isWinner) {
        this.isWinner = isWinner;
    }

    public boolean isWinner() {
        return isWinner;
    }

    public void setWinner(boolean winner) {
        isWinner = winner;
    }
}
