/*
 * Room entity for sub-categories. parentId links each row to its parent category, which
 * CategoryResponse's relation relies on. The children list is marked @Ignore, so rows read from
 * Room always have null children, and only objects parsed from the server carry deeper levels.
 * Unlike Category, equality is not overridden, so two objects with the same id are different list
 * entries.
 */
package com.fenvario.wooppayapplication.model.category;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A category below a top-level one, stored in sub_categories; parentId is the id of the parent
 * category. Deeper levels come from the server in children and are not stored.
 */
@Entity(tableName = "sub_categories")
public class SubCategory implements Serializable {
    /**
     * Boxed key that comes from the server.
     */
    @PrimaryKey
    private Long id;
    private String name;
    private String title;
    @SerializedName("parent_id")
    private Long parentId;
    @SerializedName("picture_url")
    private String pictureUrl;
    /**
     * Sort order within the parent.
     */
    private int position;
    @Ignore
    private List<SubCategory> children;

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
     * Null for objects loaded from the database.
     */
    public List<SubCategory> getChildren() {
        return children;
    }

    public void setChildren(List<SubCategory> children) {
        this.children = children;
    }
}
