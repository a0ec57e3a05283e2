/*
 * Declares the Room queries for the sub_categories table: reads sorted by position or matched by
 * id or name, one observable name lookup, replace-on-conflict writes, and deletes. The only
 * concrete method chains a full delete with a bulk insert, so a caller can swap in a fresh list of
 * rows at once.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.fenvario.wooppayapplication.model.category.SubCategory;

import java.util.List;

/**
 * Room DAO for sub_categories.
 */
@Dao
public abstract class SubCategoryDao {
    @Query("SELECT * FROM sub_categories ORDER BY position ASC")
    public abstract List<SubCategory> selectAll();

    @Query("SELECT * FROM sub_categories WHERE id = :subCategoryId")
    public abstract SubCategory selectById(Long subCategoryId);

    /**
     * If several rows share a name, only one is returned; the query has no ORDER BY, so which one
     * is not fixed.
     */
    @Query("SELECT * FROM sub_categories WHERE name = :name")
    public abstract SubCategory selectByName(String name);

    @Query("SELECT * FROM sub_categories WHERE name = :name")
    public abstract LiveData<SubCategory> selectByNameLive(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SubCategory category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSubCategories(List<SubCategory> categories);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(SubCategory category);

    @Delete
    public abstract void delete(SubCategory category);

    @Query("DELETE FROM sub_categories WHERE id = :id")
    public abstract void deleteById(int id);

    @Query("DELETE FROM sub_categories")
    public abstract void deleteAll();

    /**
     * Replaces the whole table in one transaction.
     */
    @Transaction
    public void deleteAndInsetAll(List<SubCategory> entities) {
        // Delete must come before the insert, or the new rows would be wiped together with the old
        // ones.
        deleteAll();
        insertSubCategories(entities);
    }
}
