package com.fenvario.wooppayapplication.model.service;

import java.io.Serializable;

/**
 * A validation rule of a service field, e.g. {"type": "regex", "param": "^\\d+$"}.
 */
public class Validation implements Serializable {
    private String type;
    private String param;
    private String message;

    public Validation() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
