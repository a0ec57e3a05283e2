package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The monthly calculation index (MRP) from /payment/get-mrp-amount, kept in the mrp table.
 */
@Entity(tableName = "mrp")
public class MRP {
    @PrimaryKey
    private Integer id;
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
