package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A search query the user entered, kept for the search history.
 */
@Entity
public class Search {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String request;

    public Search(String request) {
        this.request = request;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRequest() {
        return request;
    }
}
