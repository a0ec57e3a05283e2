/*
 * A serializable key/value pair, created empty and filled through setters; the two strings are
 * independent, and nothing here rejects null or repeated keys.
 */
package com.fenvario.wooppayapplication.model.service;

import java.io.Serializable;

/**
 * One choice of a list field: the value sent (key) and the text shown (value).
 */
public class FieldValue implements Serializable {
    private String key;
    private String value;

    public FieldValue() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
