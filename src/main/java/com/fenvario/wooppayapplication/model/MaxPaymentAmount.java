/*
 * Room entity for the max_payment_amount table, pairing a user status with a maximum payment
 * amount held as a whole int. equals looks at id alone, so two instances with different limits but
 * the same id count as equal.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "max_payment_amount")
public class MaxPaymentAmount {

    @PrimaryKey
    private Integer id = 1;
    private int userStatus;
    private int maxPaymentAmount;

    public MaxPaymentAmount(int userStatus, int maxPaymentAmount) {
        this.userStatus = userStatus;
        this.maxPaymentAmount = maxPaymentAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof MaxPaymentAmount)) return false;

        MaxPaymentAmount that = (MaxPaymentAmount) o;

        return id.equals(that.id);
    }

    public Integer getId() {
        return id;
    }

    public int getMaxPaymentAmount() {
        return maxPaymentAmount;
    }

    public int getUserStatus() {
        return userStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, maxPaymentAmount);
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxPaymentAmount(int maxPaymentAmount) {
        this.maxPaymentAmount = maxPaymentAmount;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
