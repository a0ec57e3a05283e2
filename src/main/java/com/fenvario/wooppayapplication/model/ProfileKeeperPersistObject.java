/*
 * Room entity that holds a JSON snapshot of ProfileKeeper.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The whole ProfileKeeper saved as Gson JSON in a single row; the id stays 0, so each save replaces
 * the previous one.
 */
@Entity(tableName = "ProfileKeeperPersistObject")
public class ProfileKeeperPersistObject {
    @PrimaryKey
    private int id = 0;
    private String json;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
