/*
 * Room DAO for the profile, kept as a single row with id 0. Reads return observable LiveData, and
 * an insert overwrites any row with the same id.
 */
package com.fenvario.wooppayapplication.model.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvario.wooppayapplication.model.ProfileKeeperPersistObject;

@Dao
public interface ProfileKeeperPersistObjectDao {
    @Query("SELECT * FROM ProfileKeeperPersistObject WHERE id = 0")
    LiveData<ProfileKeeperPersistObject> get();
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(final ProfileKeeperPersistObject profileKeeperPersistObject);
}
