/*
 * Holds a balance lookup reply as a plain data object that Gson fills by field name. The
 * SerializedName annotations map the snake_case keys service_id and txn_id onto camelCase fields,
 * while address and invoices bind under their own names.
 */
package com.fenvario.wooppayapplication.model.payment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BalanceResponse {
    private String address;
    /**
     * Stays null when the reply has no invoices key, because nothing here initializes it.
     */
    private List<Invoice> invoices;
    @SerializedName("service_id")
    private long serviceId;
    @SerializedName("txn_id")
    private String txnId;

    public BalanceResponse() {
    }

    public String getAddress() {
        return this.address;
    }

    public List<Invoice> getInvoices() {
        return this.invoices;
    }

    public long getServiceId() {
        return this.serviceId;
    }

    public String getTxnId() {
        return this.txnId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setInvoices(List<Invoice> invoices) {
        this.invoices = invoices;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
}
