/*
 * Holds one validation rule of a service field as a plain bean, with a no-argument constructor and
 * setters so it can be filled field by field and stored through Serializable.
 */
package com.fenvario.wooppayapplication.model.service;

import java.io.Serializable;
import java.util.Map;

/**
 * A validation rule of a service field, e.g. {"type": "string", "param": {"max": 12, "tooLong": "..."}}.
 */
public class Validation implements Serializable {
    private String type;
    /**
     * Limits and messages are both strings, so a max of 12 arrives as "12" and the reader must
     * parse it.
     */
    private Map<String, String> param;

    public Validation() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }
}
