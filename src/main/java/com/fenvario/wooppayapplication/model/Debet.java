/*
 * Debt data for a service account read from JSON, extending SerializableEntity; the keys
 * service_id, txn_id and outcome_amount map to their fields through @SerializedName.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class Debet extends SerializableEntity {
    private String account;
    /**
     * amount is a whole int, while outcomeAmount is kept as the raw string from JSON, so the two
     * cannot be compared without parsing.
     */
    private int amount;
    @SerializedName("service_id")
    private int serviceId;
    @SerializedName("txn_id")
    private String txnId;
    @SerializedName("outcome_amount")
    private String outcomeAmount;
    private double debtInfo;


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getOutcomeAmount() {
        return outcomeAmount;
    }

    public void setOutcomeAmount(String outcomeAmount) {
        this.outcomeAmount = outcomeAmount;
    }

    public double getDebtInfo() {
        return debtInfo;
    }

    public void setDebtInfo(double debtInfo) {
        this.debtInfo = debtInfo;
    }
}
