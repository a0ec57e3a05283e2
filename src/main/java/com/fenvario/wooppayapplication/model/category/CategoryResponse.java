package com.fenvario.wooppayapplication.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A top-level category with its sub-categories, as the server sends it from /service-category and
 * as ComplexCategoryDao builds it from categories and sub_categories.
 */
public class CategoryResponse {
    private Long id;
    private String name;
    private String title;
    @SerializedName("parent_id")
    private Long parentId;
    private String picture;
    @SerializedName("picture_url")
    private String pictureUrl;
    private int position;
    private List<SubCategory> children;

    public CategoryResponse() {
    }

    public CategoryResponse(Category category, List<SubCategory> children) {
        this.id = category.getId();
        this.name = category.getName();
        this.title = category.getTitle();
        this.parentId = category.getParentId();
        this.picture = category.getPicture();
        this.pictureUrl = category.getPictureUrl();
        this.position = category.getPosition();
        this.children = children;
    }

    /**
     * The row of this response for the categories table, without its children.
     */
    public Category getCategory() {
        Category category = new Category();
        category.setId(id);
        category.setName(name);
        category.setTitle(title);
        category.setParentId(parentId);
        category.setPicture(picture);
        category.setPictureUrl(pictureUrl);
        category.setPosition(position);
        return category;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getPicture() {
        return picture;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getPosition() {
        return position;
    }

    public List<SubCategory> getChildren() {
        return children;
    }
}
