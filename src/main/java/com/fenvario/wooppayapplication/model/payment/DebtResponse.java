/*
 * Models a debt lookup reply that has the same shape as the balance reply plus an account string
 * and an ExchangeInfo entity. Gson maps the snake_case keys through SerializedName. The account
 * and exchangeInfo fields carry no annotation, so they bind under whatever Gson naming policy is
 * in use, which by default is the field name itself.
 */
package com.fenvario.wooppayapplication.model.payment;

import com.fenvario.wooppayapplication.refactoring.data.entity.ExchangeInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DebtResponse {
    private String account;
    @SerializedName("address")
    private String address;
    private ExchangeInfo exchangeInfo;
    @SerializedName("invoices")
    private List<Invoice> invoices;
    @SerializedName("service_id")
    private long serviceId;
    @SerializedName("txn_id")
    private String txnId;

    public DebtResponse() {
    }

    public String getAccount() {
        return this.account;
    }

    public String getAddress() {
        return this.address;
    }

    public ExchangeInfo getExchangeInfo() {
        return this.exchangeInfo;
    }

    public List<Invoice> getInvoices() {
        return this.invoices;
    }

    /**
     * Because this is a primitive long, a reply without service_id reads as 0 rather than null.
     * TaxResponse uses a boxed Long for the same key.
     */
    public long getServiceId() {
        return this.serviceId;
    }

    public String getTxnId() {
        return this.txnId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setExchangeInfo(ExchangeInfo exchangeInfo) {
        this.exchangeInfo = exchangeInfo;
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
