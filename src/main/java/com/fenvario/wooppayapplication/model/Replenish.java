/*
 * Request body for a replenishment. It adds an amount and two flags to Check, and Gson writes the
 * flags as approve_by_wsa and mobile_scripts.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class Replenish extends Check implements Serializable {

    @SerializedName("approve_by_wsa")
    private boolean approveByWsa;

    /**
     * Starts true and has no accessor in this class, so instances carry true.
     */
    @SerializedName("mobile_scripts")
    private boolean mobileScripts = true;
    private BigDecimal amount;

    /**
     * Leaves amount null.
     */
    public Replenish() {
        this.approveByWsa = false;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public boolean isApproveByWsa() {
        return approveByWsa;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setApproveByWsa(boolean approveByWsa) {
        this.approveByWsa = approveByWsa;
    }

    /**
     * Sets only amount; approveByWsa keeps its default of false.
     */
    public Replenish(BigDecimal amount) {
        this.amount = amount;
    }
}
