/*
 * Declares the Room queries for LastModifiedCategory rows: a batch insert and a single insert,
 * both replacing any clashing row, and a read of every stored row.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvario.wooppayapplication.model.category.LastModifiedCategory;

import java.util.List;

@Dao
public interface LastModifiedCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<LastModifiedCategory> categories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LastModifiedCategory category);

    @Query("SELECT * FROM Lastmodifiedcategory")
    List<LastModifiedCategory> getAll();
}
