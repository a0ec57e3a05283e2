/*
 * Serializable holder for prepaid card details. expiryDate is either set directly or derived from
 * month and year by buildExpiryDate, and isHaveData reports whether pan, expiry date and cvv are
 * present.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;

public class PrepaidCardPanResponse implements Serializable {
    private String month;

    private String year;

    private String expiryDate;

    private String pan;

    private String cvv;

    public String getCvv() {
        return cvv;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMonth() {
        return month;
    }

    public String getPan() {
        return pan;
    }

    public String getYear() {
        return year;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Month 05 and year 30 give 05/30; if either part is null or empty, expiryDate keeps whatever
     * value it already had.
     */
    public void buildExpiryDate() {
        if (month != null && !month.isEmpty() && year != null && !year.isEmpty()) {
            expiryDate = month + "/" + year;
        }
    }

    /**
     * Checks that pan, expiryDate and cvv are non-null and non-empty. month and year are not
     * consulted, so call buildExpiryDate first when only they were set.
     */
    public boolean isHaveData() {
        return pan != null && !pan.isEmpty() && expiryDate != null && !expiryDate.isEmpty() && cvv != null && !cvv.isEmpty();
    }
}
