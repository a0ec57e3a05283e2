/*
 * Room keys the subclass tables on id.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Base of the models kept in Room and passed in intents: a row id plus a free key/value pair
 * (columns id, key, value of the subclasses' tables).
 */
public class SerializableEntity implements Serializable {
    @PrimaryKey
    private int id;
    private String key;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
