/*
 * Room entity for one row of the categories table. The fields mirror the server's JSON through the
 * snake_case annotations. equals and hashCode look only at id, so list operations such as contains
 * and removeAll treat rows with the same id as the same category, whatever their other fields
 * hold.
 */
package com.fenvario.wooppayapplication.model.category;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A top-level payment category as stored in the categories table; its sub-categories live in
 * sub_categories, linked by their parentId.
 */
@Entity(tableName = "categories")
public class Category {
    @PrimaryKey
    private Long id;
    private String name;
    private String title;
    @SerializedName("parent_id")
    private Long parentId;
    @SerializedName("picture_url")
    private String pictureUrl;
    /**
     * Sort order among categories; stored as an int.
     */
    private int position;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Categories are the same row when their ids match (CategoryTreePreloader removes stored rows that
     * are still in the new list with removeAll).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Category)) return false;
        // Two categories whose ids are both null count as equal.
        return Objects.equals(id, ((Category) o).id);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
