/*
 * Room DAO for the categories table, written as an abstract class so a concrete method can combine
 * the abstract queries. selectAll returns rows sorted by position ascending and blocks the caller.
 * selectById returns LiveData that follows that row. selectByName returns one matching row or
 * null.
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

import com.fenvario.wooppayapplication.model.category.Category;

import java.util.List;

@Dao
public abstract class CategoryDao {

    @Query("SELECT * FROM categories ORDER BY position ASC")
    public abstract List<Category> selectAll();

    @Query("SELECT * FROM categories WHERE id = :id")
    public abstract LiveData<Category> selectById(Long id);

    /**
     * If several categories share a name, only one of them is returned.
     */
    @Query("SELECT * FROM categories WHERE name = :name")
    public abstract Category selectByName(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Category category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCategories(List<Category> categories);

    @Delete
    public abstract void delete(Category category);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(Category category);

    @Query("DELETE FROM categories WHERE id = :id")
    public abstract void deleteById(long id);

    @Query("DELETE FROM categories")
    public abstract void deleteAll();

    @Transaction
    public void deleteAndInsertAll(List<Category> categories) {
        deleteAll();
        insertCategories(categories);
    }
}
