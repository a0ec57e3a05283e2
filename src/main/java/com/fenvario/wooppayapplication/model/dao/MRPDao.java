/*
 * Declares reactive Room access to the mrp table: an insert that replaces a clashing row, a load
 * by id and a delete by id. Each does its work only when its Completable or Single is subscribed.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvario.wooppayapplication.model.MRP;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

@Dao
public interface MRPDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(MRP mrp);


    @Query("SELECT * FROM mrp WHERE id = :id")
    Single<MRP> loadMRPById(int id);

    @Query("DELETE FROM mrp WHERE id = :id")
    Completable deleteMRPById(int id);

}
