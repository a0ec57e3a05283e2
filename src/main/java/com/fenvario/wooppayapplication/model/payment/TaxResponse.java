/*
 * Models a tax debt reply made of the account, the service id, the transaction id and the debtInfo
 * array, where each entry is a TaxFields group of TaxField items.
 */
package com.fenvario.wooppayapplication.model.payment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TaxResponse {
    @SerializedName("account")
    private String account;
    @SerializedName("service_id")
    private Long serviceId;
    @SerializedName("debtInfo")
    private List<TaxFields> taxFields;
    @SerializedName("txn_id")
    private String txnId;

    public String getAccount() {
        return account;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public List<TaxFields> getTaxFields() {
        return taxFields;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setTaxFields(List<TaxFields> taxFields) {
        this.taxFields = taxFields;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
}
