/*
 * Request body naming an invoice to pay by its id and key, sent as "invoice_id" and "key"
 * alongside whatever Check contributes. The only constructor takes both, and toString labels the
 * output InvoiceCheck.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class InvoicePayRequest extends Check {
    @SerializedName("invoice_id")
    private Long invoiceId;
    @SerializedName("key")
    private String key;

    public InvoicePayRequest(Long invoiceId, String key) {
        this.invoiceId = invoiceId;
        this.key = key;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getKey() {
        return key;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "InvoiceCheck{" +
                "invoiceId=" + invoiceId +
                ", key='" + key + '\'' +
                '}';
    }
}
