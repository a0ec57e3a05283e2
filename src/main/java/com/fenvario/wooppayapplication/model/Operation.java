/*
 * A Serializable holder for four nullable Long identifiers of one operation, filled through
 * setters after the default no-argument constructor and read back through getters. Any field never
 * set stays null, so unboxing its getter into a long throws a NullPointerException.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;

public class Operation implements Serializable{

    private Long id;

    private Long operationId;

    private Long operationIdPay;

    private Long operationIdCardPay;



    public Long getId() {
        return id;
    }

    public Long getOperationId() {
        return operationId;
    }

    public Long getOperationIdCardPay() {
        return operationIdCardPay;
    }

    public Long getOperationIdPay() {
        return operationIdPay;
    }



    public void setId(Long id) {
        this.id = id;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public void setOperationIdCardPay(Long operationIdCardPay) {
        this.operationIdCardPay = operationIdCardPay;
    }

    public void setOperationIdPay(Long operationIdPay) {
        this.operationIdPay = operationIdPay;
    }
}
