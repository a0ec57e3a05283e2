package com.fenvario.wooppayapplication.model.service;

import java.io.Serializable;

/**
 * One choice of a list field: the value sent (key) and the text shown (value). A list shows it by
 * its text and finds it by its key.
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

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldValue && java.util.Objects.equals(key, ((FieldValue) o).key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return value;
    }
}
