/*
 * Gson-mapped reply carrying a single flag, read from the JSON key is_can_participate.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class PromoCheckResponse {

    @SerializedName("is_can_participate")
    private boolean isCanParticipate;

    public PromoCheckResponse(boolean isCanParticipate) {
        this.isCanParticipate = isCanParticipate;
    }

    public boolean isCanParticipate() {
        return isCanParticipate;
    }

    /**
     * The setter name drops the "is" prefix that the getter keeps.
     */
    public void setCanParticipate(boolean canParticipate) {
        isCanParticipate = canParticipate;
    }
}
