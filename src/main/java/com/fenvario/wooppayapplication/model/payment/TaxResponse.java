package com.fenvario.wooppayapplication.model.payment;

import java.util.List;

import n9.c_2;

/**
 * Tax debt lookup result.
 */
public class TaxResponse {
    @c_2("account")
    private String account;
    @c_2("service_id")
    private Long serviceId;
    @c_2("debtInfo")
    private List<TaxFields> taxFields;
    @c_2("txn_id")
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
