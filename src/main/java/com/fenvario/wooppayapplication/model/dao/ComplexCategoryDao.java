/*
 * Declares the category reads that attach sub-categories, plus the writes for both tables. The
 * category queries return CategoryResponse objects whose children are the sub_categories rows with
 * a matching parentId.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;

import java.util.List;

/**
 * Room DAO that reads categories together with their sub-categories, as CategoryResponse trees.
 */
@Dao
public abstract class ComplexCategoryDao {
    /**
     * The transaction makes the category query and the follow-up sub-category query read one
     * consistent state. An empty table yields an empty list.
     */
    @Transaction
    @Query("SELECT * FROM categories ORDER BY position ASC")
    public abstract List<CategoryResponse> getCategories();

    /**
     * Null when no category has that id.
     */
    @Transaction
    @Query("SELECT * FROM categories WHERE id = :id")
    public abstract CategoryResponse getCategoryById(long id);

    /**
     * Null when no category has that name.
     */
    @Transaction
    @Query("SELECT * FROM categories WHERE name = :name")
    public abstract CategoryResponse getCategoryByName(String name);

    /**
     * Reads one flat row without children, so no transaction is needed; the result is null when
     * the id is absent.
     */
    @Query("SELECT * FROM sub_categories WHERE id = :id")
    public abstract SubCategory getSubCategoryById(long id);

    /**
     * REPLACE: a row that conflicts with an existing one overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Category category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCategories(List<Category> categories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSubCategory(SubCategory subCategory);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSubCategories(List<SubCategory> subCategories);
}
