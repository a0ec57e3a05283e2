/*
 * Room query result that joins one Category with its subcategories: the Category's columns are
 * embedded directly, and Room fills subCategories with every SubCategory row whose parentId equals
 * the category's id column.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.category.SubCategory;

import java.util.List;

public class ComplexCategoryEntity {
    @Embedded
    private Category category;

    @Relation(
            entity = SubCategory.class,
            parentColumn = "id",
            entityColumn = "parentId"
    )
    private List<SubCategory> subCategories;

    /**
     * Room can build instances through this constructor, matching its parameters to the category
     * and subCategories fields by name.
     */
    public ComplexCategoryEntity(Category category, List<SubCategory> subCategories) {
        this.category = category;
        this.subCategories = subCategories;
    }

    public Category getCategory() {
        return category;
    }

    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setSubCategories(List<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }
}
