/*
 * Room DAO for the user_balance table. select returns one row, or null when the table is empty.
 * insertBalance replaces a row that has the same key. The deletes remove a single entity or clear
 * the whole table.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvario.wooppayapplication.model.Balance;

@Dao
public interface BalanceDao {

    @Query("SELECT * FROM user_balance")
    Balance select();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBalance(Balance balance);

    @Delete
    void delete(Balance balance);

    @Query("DELETE FROM user_balance")
    void deleteAll();
}
