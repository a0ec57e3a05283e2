/*
 * Declares the operations on summary_last_modified. It has three inserts that all replace an
 * existing row; deletes by entity, by id or of all rows; a LiveData of every row; and a direct
 * read by id.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvario.wooppayapplication.model.SummaryLastModified;

import java.util.List;

/**
 * Room DAO for the summary_last_modified table, which holds a single row with id 1.
 */
@Dao
public interface SummaryLastModifiedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SummaryLastModified summaryLastModified);

    /**
     * The same insert, for callers already on a background thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSynchronized(SummaryLastModified summaryLastModified);

    /**
     * Writes the row whether or not it is there yet (the first summary finds none).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void update(SummaryLastModified summaryLastModified);

    /**
     * Matches the row by primary key; if no row has that key, nothing is deleted.
     */
    @Delete
    void delete(SummaryLastModified summaryLastModified);

    @Query("DELETE FROM summary_last_modified WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM summary_last_modified")
    void deleteAll();

    @Query("SELECT * FROM summary_last_modified")
    LiveData<List<SummaryLastModified>> selectAll();

    /**
     * Returns null when no row has the id, and also when id is null.
     */
    @Query("SELECT * FROM summary_last_modified WHERE id = :id")
    SummaryLastModified selectById(Long id);
}
