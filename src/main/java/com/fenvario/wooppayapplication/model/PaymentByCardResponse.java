/*
 * Gson target for a card payment reply, binding frame_url to frame and operation_id to
 * operationId. The operation id is kept as a String here, so callers that need a number must parse
 * it.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class PaymentByCardResponse {

    @SerializedName("frame_url")
    private String frame;

    @SerializedName("operation_id")
    private String operationId;


    public String getFrame() {
        return frame;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }
}
