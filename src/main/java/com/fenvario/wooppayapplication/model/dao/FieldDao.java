/*
 * Declares the reads and writes on service_fields. There are two inserts that replace a clashing
 * row, one delete, and lookups by serviceId, name, id or none at all; selectById returns one field
 * and the others return a list of every matching row.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvario.wooppayapplication.model.service.ServiceField;

import java.util.List;

/**
 * Room DAO for the fields of services (service_fields); calls are synchronous.
 */
@Dao
public interface FieldDao {
    /**
     * REPLACE means a field that collides with a stored row's unique key overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ServiceField serviceField);

    @Delete
    void delete(ServiceField serviceField);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ServiceField> serviceFields);

    @Query("SELECT * FROM service_fields WHERE serviceId = :serviceId")
    List<ServiceField> selectAllByServiceId(Long serviceId);

    @Query("SELECT * FROM service_fields WHERE name = :serviceName")
    List<ServiceField> selectAllByServiceName(String serviceName);

    @Query("SELECT * FROM service_fields")
    List<ServiceField> selectAll();

    @Query("SELECT * FROM service_fields WHERE id = :id")
    ServiceField selectById(Long id);
}
