/*
 * Holds account balance figures mapped from JSON by Gson and stored by Room in the user_balance
 * table; snake_case JSON keys map to the camelCase fields through @SerializedName.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "user_balance")
public class Balance extends SerializableEntity {
    @SerializedName("acc_commission")
    private double accCommission;
    private double active;
    private double blocked;
    @SerializedName("acc_base")
    private double accBase;
    /**
     * Kept as a whole number (long), unlike the other balance amounts, which are doubles.
     */
    @SerializedName("pay_delayed")
    private long payDelayed;


    public Balance() {
    }

    /**
     * Sets only active; the other amounts stay 0.
     */
    public Balance(double active) {
        this.active = active;
    }

    public double getAccCommission() {
        return accCommission;
    }

    public void setAccCommission(double accCommission) {
        this.accCommission = accCommission;
    }

    public double getActive() {
        return active;
    }

    public void setActive(double active) {
        this.active = active;
    }

    public double getBlocked() {
        return blocked;
    }

    public void setBlocked(double blocked) {
        this.blocked = blocked;
    }

    public double getAccBase() {
        return accBase;
    }

    public void setAccBase(double accBase) {
        this.accBase = accBase;
    }

    public long getPayDelayed() {
        return payDelayed;
    }

    public void setPayDelayed(long payDelayed) {
        this.payDelayed = payDelayed;
    }

}
