/*
 * Declares blocking reads and writes for the Search table, plus a read that first trims the table
 * to its newest rows.
 */
package com.fenvario.wooppayapplication.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvario.wooppayapplication.model.Search;

import java.util.List;

@Dao
public abstract class SearchDao {
  @Insert(onConflict = 1)
  public abstract void insertSearch(Search search);

  @Query("SELECT * FROM Search")
  public abstract List<Search> selectSearches();

  @Transaction
  public List<Search> selectLimitedSearches() {
    limitSearchRows();
    return selectSearches();
  }

  /**
   * Keeps the five largest ids and deletes every other row. With ids 1 to 8, rows 1, 2 and 3 are
   * deleted and rows 4 to 8 remain.
   */
  @Query("DELETE FROM Search where id NOT IN (SELECT id from Search ORDER BY id DESC LIMIT 5)")
  public abstract void limitSearchRows();

  @Query("DELETE FROM Search")
  public abstract void deleteAll();

  @Delete
  public abstract void deleteSearch(Search search);
}
