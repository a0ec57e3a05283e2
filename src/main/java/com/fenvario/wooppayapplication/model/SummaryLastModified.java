/*
 * Room entity holding server change stamps.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Last-modified stamps from the summary, kept as the single row with id 1; serviceCategory changes
 * whenever the server's category tree does.
 */
@Entity(tableName = "summary_last_modified")
public class SummaryLastModified {
    @PrimaryKey
    private long id = 1;
    @SerializedName("service_category")
    private String serviceCategory;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }
}
