/*
 * Room entity holding one number.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The monthly calculation index from /payment/get-mrp-amount, kept as the single row with id 1.
 */
@Entity(tableName = "mrp")
public class MRP {
    @PrimaryKey
    private Integer id = 1;
    private double amount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
