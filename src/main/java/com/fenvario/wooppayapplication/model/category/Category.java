package com.fenvario.wooppayapplication.model.category;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * A top-level service category.
 */
@Entity(tableName = "categories")
public class Category implements Serializable {
    @PrimaryKey
    private Long id;
    private String name;
    private String title;
    @SerializedName("parent_id")
    private Long parentId;
    private int position;
    @SerializedName("picture_url")
    private String pictureUrl;
    private int status;
    @SerializedName("date_modify")
    private String dateModify;

    public Category() {
    }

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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDateModify() {
        return dateModify;
    }

    public void setDateModify(String dateModify) {
        this.dateModify = dateModify;
    }
}
