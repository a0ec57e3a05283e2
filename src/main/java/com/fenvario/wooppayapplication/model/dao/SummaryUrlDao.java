/*
 * Declares the Room operations on the summary_url table. Inserts and updates use REPLACE, rows can
 * be deleted by entity, by key or all at once, and every row can be read as observable data.
 * Callers get the concrete implementation from the database class.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenvario.wooppayapplication.model.SummaryUrl;

import java.util.List;

/**
 * Room DAO for the summary_url table, which holds a single row with id 1.
 */
@Dao
public interface SummaryUrlDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SummaryUrl summaryUrl);

    /**
     * The same insert, for callers already on a background thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSynchronized(SummaryUrl summaryUrl);

    /**
     * REPLACE on an update means that if changing a row would clash with another row's key, the
     * clashing row is removed rather than the update failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(SummaryUrl summaryUrl);

    @Delete
    void delete(SummaryUrl summaryUrl);

    @Query("DELETE FROM summary_url WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM summary_url")
    void deleteAll();

    /**
     * The result is a LiveData, so observers get a fresh list after each write to summary_url
     * instead of having to call again.
     */
    @Query("SELECT * FROM summary_url")
    LiveData<List<SummaryUrl>> selectAll();
}
