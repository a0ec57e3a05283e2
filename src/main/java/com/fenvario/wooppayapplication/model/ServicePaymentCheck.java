/*
 * Result of a service payment check. It adds an Operation, a title and a transaction id to
 * CheckData, and Gson reads the transaction id from txn_id.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ServicePaymentCheck extends CheckData implements Serializable {

    private Operation operation;

    private String title;

    @SerializedName("txn_id")
    private String txnId;

    /**
     * Starts true and maps to the mobile_scripts key. The setter can switch it off for a single
     * check.
     */
    @SerializedName("mobile_scripts")
    private boolean mobileScripts = true;

    public Operation getOperation() {
        return operation;
    }

    public String getTitle() {
        return title;
    }

    public String getTxnId() {
        return txnId;
    }

    public boolean isMobileScripts() {
        return mobileScripts;
    }

    public void setMobileScripts(boolean mobileScripts) {
        this.mobileScripts = mobileScripts;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
}
