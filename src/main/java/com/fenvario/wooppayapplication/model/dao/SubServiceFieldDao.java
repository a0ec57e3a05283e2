/*
 * Declares Room reads and writes for sub services. The inserts replace any row whose key clashes,
 * for one SubService, a list of them, or a list of ServiceField. The selects read sub_services
 * rows as SubServiceResponse, by id or by parentId. Services and their fields are written by
 * separate calls, and nothing here groups them into one transaction.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.SubService;
import com.fenvario.wooppayapplication.model.service.SubServiceResponse;

import java.util.List;

/**
 * Room DAO for sub services together with their fields.
 */
@Dao
public abstract class SubServiceFieldDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SubService services);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertServices(List<SubService> services);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFields(List<ServiceField> fields);

    /**
     * Runs the select inside one transaction; when no row has the id, the result is null.
     */
    @Transaction
    @Query("SELECT id, name, parentId, title, description, picture, pictureUrl, merchant, status, isSimple, updatedAt, type FROM sub_services WHERE id = :id")
    public abstract SubServiceResponse selectOneById(Long id);

    /**
     * A parentId with no children gives an empty list, not null.
     */
    @Transaction
    @Query("SELECT id, name, parentId, title, description, picture, pictureUrl, merchant, status, isSimple, updatedAt, type FROM sub_services WHERE parentId = :parentId")
    public abstract List<SubServiceResponse> selectAllByParentId(Long parentId);
}
