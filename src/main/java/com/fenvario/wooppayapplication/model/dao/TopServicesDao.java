/*
 * Declares the Room operations on the top_services table. Room supplies the abstract queries,
 * while cleanAndInsertAll is concrete and chains deleteAll and insertAll so that the table ends up
 * holding exactly the given list.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvario.wooppayapplication.model.TopServicesResponse;

import java.util.List;

/**
 * Room DAO for the cached popular services (top_services).
 */
@Dao
public abstract class TopServicesDao {
    /**
     * Because of REPLACE, an entry whose id is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<TopServicesResponse> topServices);

    @Query("SELECT * FROM top_services")
    public abstract List<TopServicesResponse> selectAll();

    @Query("DELETE FROM top_services")
    public abstract void deleteAll();

    /**
     * Replaces the cached set in one transaction, so no reader sees it half written.
     */
    @Transaction
    public void cleanAndInsertAll(List<TopServicesResponse> services) {
        deleteAll();
        insertAll(services);
    }
}
