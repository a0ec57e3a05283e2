/*
 * Carries the state of one operation as Gson reads it, mapping operation_id and external_id onto
 * camel-case fields while status and amount match their keys directly. Instances come from Gson or
 * from the four-argument constructor, and toString prints all four fields.
 */
package com.fenvario.wooppayapplication.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class OperationStatus {

    @SerializedName("operation_id")
    private Long operationId;

    /**
     * A primitive int, so a missing status reads as 0 rather than null.
     */
    private int  status;

    /**
     * BigDecimal keeps the decimal amount exactly as parsed, with none of the rounding a double
     * would add.
     */
    private BigDecimal amount;

    @SerializedName("external_id")
    private Long externalId;


    public OperationStatus(Long operationId, int status, BigDecimal amount, Long externalId) {
        this.operationId = operationId;
        this.status = status;
        this.amount = amount;
        this.externalId = externalId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getExternalId() {
        return externalId;
    }

    public Long getOperationId() {

        return operationId;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setExternalId(Long externalId) {
        this.externalId = externalId;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "OperationStatus{" +
                "operationId=" + operationId +
                ", status=" + status +
                ", amount=" + amount +
                ", externalId=" + externalId +
                '}';
    }
}
