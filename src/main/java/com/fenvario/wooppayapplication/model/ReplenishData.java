/*
 * Holds an account with two BigDecimal values, amount and summary. The constructor fills all
 * three, and setters can replace each one.
 */
package com.fenvario.wooppayapplication.model;

import java.math.BigDecimal;

public class ReplenishData {

    private String account;
    private BigDecimal amount;
    private BigDecimal summary;

    /**
     * No checks are made, so any argument may be null.
     */
    public ReplenishData(String account, BigDecimal amount, BigDecimal summary) {
        this.account = account;
        this.amount = amount;
        this.summary = summary;
    }

    public String getAccount() {
        return account;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getSummary() {
        return summary;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setSummary(BigDecimal summary) {
        this.summary = summary;
    }
}
