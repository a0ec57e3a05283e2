/*
 * Room DAO for category_change_history rows. Both reads return LiveData that Room re-queries when
 * the table changes. @Transaction runs each query inside a transaction. Inserts and updates
 * replace conflicting rows.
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

import com.fenvario.wooppayapplication.model.category.CategoryChangeHistory;

import java.util.List;

@Dao
public interface CategoryChangeHistoryDao {

    @Query("SELECT * FROM category_change_history")
    @Transaction
    LiveData<List<CategoryChangeHistory>> selectAll();

    @Query("SELECT * FROM category_change_history WHERE id = :id")
    @Transaction
    LiveData<CategoryChangeHistory> selectById(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CategoryChangeHistory categoryChangeHistory);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CategoryChangeHistory> categoryChangeHistoryList);

    @Delete
    void delete(CategoryChangeHistory categoryChangeHistory);

    /**
     * UPDATE OR REPLACE removes any row that blocks the update instead of aborting it.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(CategoryChangeHistory category);

    /**
     * An id that matches no row changes nothing.
     */
    @Query("DELETE FROM category_change_history WHERE id = :id")
    void deleteById(long id);

    @Query("DELETE FROM category_change_history")
    void deleteAll();
}
