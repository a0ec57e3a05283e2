/*
 * Room entity for search history.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One search request typed by the user; ids grow with each insert, so the newest rows have the
 * highest ids.
 */
@Entity(tableName = "Search")
public class Search {
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String request;

    public Search(String request) {
        this.request = request;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRequest() {
        return request;
    }
}
