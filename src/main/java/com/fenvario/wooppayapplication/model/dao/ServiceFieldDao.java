/*
 * Declares the data-access contract for services. The insert methods overwrite any row that
 * conflicts with a stored one. The two reads return each service with its fields and children
 * attached. Both reads are marked as transactions, so the services row and its related rows are
 * loaded together.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;

import java.util.List;

/**
 * Room DAO for services together with their fields and children.
 */
@Dao
public abstract class ServiceFieldDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Service service);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertServices(List<Service> services);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFields(List<ServiceField> fields);

    @Transaction
    @Query("SELECT * FROM services WHERE id = :serviceId")
    public abstract ServiceResponse selectOneById(Long serviceId);

    /**
     * Rows come back highest priority first, and ids with no stored service are simply absent from
     * the list.
     */
    @Transaction
    @Query("SELECT * FROM services WHERE id IN (:ids) ORDER BY priority DESC")
    public abstract List<ServiceResponse> selectAllById(Long... ids);
}
