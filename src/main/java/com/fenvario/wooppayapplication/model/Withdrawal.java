package com.fenvario.wooppayapplication.model;

import n9.c_2;

public class Withdrawal {

    /**
     * The serialized names below map JSON keys to these fields, so renaming a key breaks parsing.
     */
    @c_2("frame_url")
    private String frame;

    @c_2("operation_id")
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
