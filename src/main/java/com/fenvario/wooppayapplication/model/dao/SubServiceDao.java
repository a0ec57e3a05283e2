/*
 * Declares the Room operations on the sub_services table: inserts that replace rows on conflict, a
 * delete by entity, and three reads that run as transactions and return SubServiceResponse objects
 * carrying their related service fields.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvario.wooppayapplication.model.service.SubService;
import com.fenvario.wooppayapplication.model.service.SubServiceResponse;

import java.util.List;

/**
 * Room DAO for the children of services (sub_services).
 */
@Dao
public interface SubServiceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SubService service);

    @Delete
    void delete(SubService service);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SubService> services);

    @Transaction
    @Query("SELECT * FROM sub_services")
    List<SubServiceResponse> selectAll();

    /**
     * The match uses SQL equality, so a null parentId matches no row and gives an empty list.
     */
    @Transaction
    @Query("SELECT * FROM sub_services WHERE parentId = :parentId")
    List<SubServiceResponse> selectAllByParentId(Long parentId);

    @Transaction
    @Query("SELECT * FROM sub_services WHERE id = :serviceId")
    SubServiceResponse selectById(Long serviceId);
}
