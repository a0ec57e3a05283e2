/*
 * Serializable holder of visa details (number, issue date, duration and arrival date), filled
 * through the constructor or the setters. The duration is kept as free text rather than as a date
 * or number.
 */
package com.fenvario.wooppayapplication.model.identification;

import java.io.Serializable;
import java.util.Date;

public class VisaInfo implements Serializable {
    private String visaNumber;
    private Date visaIssueDate;
    private String visaDuration;
    private Date arrivalDate;

    public VisaInfo() {
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public String getVisaDuration() {
        return visaDuration;
    }

    public Date getVisaIssueDate() {
        return visaIssueDate;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setVisaDuration(String visaDuration) {
        this.visaDuration = visaDuration;
    }

    public void setVisaIssueDate(Date visaIssueDate) {
        this.visaIssueDate = visaIssueDate;
    }

    public void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    /**
     * Dates print through Date.toString, not in any form-specific pattern.
     */
    @Override
    public String toString() {
        return "VisaInfo{" +
                "visaNumber='" + visaNumber + '\'' +
                ", visaIssueDate=" + visaIssueDate +
                ", visaDuration='" + visaDuration + '\'' +
                ", arrivalDate=" + arrivalDate +
                '}';
    }

    /**
     * Arguments follow the field order of number, issue date, duration and arrival date, and the
     * two Date references are assigned directly to the fields.
     */
    public VisaInfo(String visaNumber,
                    Date visaIssueDate, String visaDuration, Date arrivalDate) {
        this.visaNumber = visaNumber;
        this.visaIssueDate = visaIssueDate;
        this.visaDuration = visaDuration;
        this.arrivalDate = arrivalDate;
    }
}
