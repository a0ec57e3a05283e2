package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO that reads categories together with their sub-categories, as CategoryResponse trees.
 */
@Dao
public abstract class ComplexCategoryDao {
    @Query("SELECT * FROM categories ORDER BY position ASC")
    public abstract List<Category> selectCategories();

    @Query("SELECT * FROM categories WHERE id = :id")
    public abstract Category selectCategoryById(long id);

    @Query("SELECT * FROM categories WHERE name = :name")
    public abstract Category selectCategoryByName(String name);

    @Query("SELECT * FROM sub_categories WHERE parentId = :parentId ORDER BY position ASC")
    public abstract List<SubCategory> selectSubCategories(Long parentId);

    @Query("SELECT * FROM sub_categories WHERE id = :id")
    public abstract SubCategory getSubCategoryById(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Category category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCategories(List<Category> categories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSubCategory(SubCategory subCategory);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSubCategories(List<SubCategory> subCategories);

    @Transaction
    public List<CategoryResponse> getCategories() {
        List<CategoryResponse> responses = new ArrayList<>();
        for (Category category : selectCategories()) {
            responses.add(withChildren(category));
        }
        return responses;
    }

    /**
     * Null when no category has that id.
     */
    @Transaction
    public CategoryResponse getCategoryById(long id) {
        return withChildren(selectCategoryById(id));
    }

    /**
     * Null when no category has that name.
     */
    @Transaction
    public CategoryResponse getCategoryByName(String name) {
        return withChildren(selectCategoryByName(name));
    }

    private CategoryResponse withChildren(Category category) {
        if (category == null) {
            return null;
        }
        return new CategoryResponse(category, selectSubCategories(category.getId()));
    }
}
