/*
 * Declares Room operations on the summary_id table: insert, update and delete by entity, deletes
 * by id or of all rows, and observable reads.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;
import androidx.room.Query;

import com.fenvario.wooppayapplication.model.SummaryId;

import java.util.List;

@Dao
public interface SummaryIdDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SummaryId summaryId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(SummaryId summaryId);

    @Delete
    void delete(SummaryId summaryId);

    @Query("DELETE FROM summary_id WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM summary_id")
    void deleteAll();

    /**
     * Returns LiveData, which delivers the current rows again whenever summary_id changes.
     */
    @Query("SELECT * FROM summary_id")
    LiveData<List<SummaryId>> selectAll();
}
