/*
 * Holds two string identifiers from a Google Pay payment reply, with Gson reading "operation_id"
 * into operationId and "payment_operation" into paymentOperation. Either stays null when the JSON
 * omits it.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class GooglePayPaymentResponse {

    @SerializedName("operation_id")
    private String operationId;
    @SerializedName("payment_operation")
    private String paymentOperation;

    public String getOperationId() {
        return operationId;
    }

    public String getPaymentOperation() {
        return paymentOperation;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setPaymentOperation(String paymentOperation) {
        this.paymentOperation = paymentOperation;
    }
}
