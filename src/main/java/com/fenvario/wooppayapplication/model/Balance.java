package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;

import n9.c_2;

/**
 * Stored in the user_balance table and also serialized whole inside an Account parcel.
 */
@Entity(tableName = "user_balance")
public class Balance extends SerializableEntity {
    /**
     * Amounts are doubles, so sums and comparisons are subject to binary rounding.
     */
    @c_2("acc_commission")
    private double accCommission;
    private double active;
    private double blocked;
    @c_2("acc_base")
    private double accBase;
    @c_2("pay_delayed")
    private long payDelayed;


    public Balance() {
    }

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
