/*
 * Carries the same category fields as Category plus its children. Gson fills it from the category
 * endpoint, and Room fills it when ComplexCategoryDao reads categories. getCategory turns it back
 * into a Category row to store, while the children are stored separately as SubCategory rows.
 * Equality is not overridden here, unlike in Category.
 */
package com.fenvario.wooppayapplication.model.category;

import androidx.room.Relation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A top-level category with its sub-categories, as the server sends it from /service-category and
 * as ComplexCategoryDao reads it back from categories with its rows of sub_categories.
 */
public class CategoryResponse {
    private Long id;
    private String name;
    private String title;
    @SerializedName("parent_id")
    private Long parentId;
    @SerializedName("picture_url")
    private String pictureUrl;
    private int position;
    /**
     * Room fills this list with the sub_categories rows whose parentId equals this id, so it is
     * empty, not null, when there are none.
     */
    @Relation(parentColumn = "id", entityColumn = "parentId")
    private List<SubCategory> children;

    /**
     * The row of this response for the categories table, without its children.
     */
    public Category getCategory() {
        // Copies each scalar field one to one; the children list is left out because Category has
        // no column for it.
        Category category = new Category();
        category.setId(id);
        category.setName(name);
        category.setTitle(title);
        category.setParentId(parentId);
        category.setPictureUrl(pictureUrl);
        category.setPosition(position);
        // A new Category on every call, so changing it does not change this response.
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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getPosition() {
        return position;
    }

    public List<SubCategory> getChildren() {
        return children;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Gson and Room both set children through this setter or the field.
     */
    public void setChildren(List<SubCategory> children) {
        this.children = children;
    }
}
