/*
 * Holds the server's reply to a withdrawal request: a frame URL and an operation id. Gson reads
 * them from the JSON keys "frame_url" and "operation_id".
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class Withdrawal {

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
