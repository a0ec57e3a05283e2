package com.fenvario.wooppayapplication.model.category;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * A category of /service-category with its children.
 */
public class CategoryResponse implements Serializable {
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
    private List<SubCategory> children;

    public CategoryResponse() {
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

    public List<SubCategory> getChildren() {
        return children;
    }

    public void setChildren(List<SubCategory> children) {
        this.children = children;
    }

    /**
     * The category itself, without its children, as it is stored.
     */
    public Category getCategory() {
        Category category = new Category();
        category.setId(id);
        category.setName(name);
        category.setTitle(title);
        category.setParentId(parentId);
        category.setPosition(position);
        category.setPictureUrl(pictureUrl);
        category.setStatus(status);
        category.setDateModify(dateModify);
        return category;
    }
}
