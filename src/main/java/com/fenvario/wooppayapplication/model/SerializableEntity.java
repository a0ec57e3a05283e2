package com.fenvario.wooppayapplication.model;

import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Base of the stored objects that also travel whole inside a parcel (Balance, Debet): a row id and
 * a key/value pair, which Room stores as the id, key and value columns of the subclass's table.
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
