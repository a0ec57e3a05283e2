/*
 * Reads and writes the Search table with blocking calls that run on the caller's thread. The
 * constructor builds an insertion adapter, a deletion adapter keyed by id, and two shared
 * statements, one that clears the table and one that trims it. Every call reuses these objects.
 * Each write runs in its own transaction. selectLimitedSearches wraps the inherited
 * trim-then-select in an outer transaction, and the inner transactions opened by limitSearchRows
 * nest inside it.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvario.wooppayapplication.model.Search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchDao_Impl extends SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Search> __insertionAdapterOfSearch;

  private final EntityDeletionOrUpdateAdapter<Search> __deletionAdapterOfSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfLimitSearchRows;

  public SearchDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearch = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Search value) {
        // A null id or a null request is bound as SQL NULL. Otherwise the id is bound as a long
        // and the request as a string.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRequest() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRequest());
        }
      }

      @Override
      public String createQuery() {
        // An existing row with the same key is replaced, not rejected.
        return "INSERT OR REPLACE INTO `Search` (`id`,`request`) VALUES (?,?)";
      }
    };
    this.__deletionAdapterOfSearch = new EntityDeletionOrUpdateAdapter<Search>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Search value) {
        // The delete matches on id alone. A Search with a null id binds NULL, and since id = NULL
        // is never true in SQL, no row is deleted.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Search` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Search";
        return _query;
      }
    };
    this.__preparedStmtOfLimitSearchRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Search where id NOT IN (SELECT id from Search ORDER BY id DESC LIMIT 5)";
        return _query;
      }
    };
  }

  @Override
  public void insertSearch(final Search search) {
    // Fails fast if this blocking call is made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearch.insert(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearch(final Search search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearch.handle(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block, so it is returned even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void limitSearchRows() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLimitSearchRows.acquire();
    __db.beginTransaction();
    try {
      // On a table with five or fewer rows, this delete removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLimitSearchRows.release(_stmt);
    }
  }

  // Runs the trimming and the select in one transaction.
  @Override
  public List<Search> selectLimitedSearches() {
    // The begin and end of limitSearchRows nest inside this transaction. Its delete is committed
    // only when this outer transaction ends after being marked successful. If selectSearches
    // throws, the trim is rolled back as well.
    __db.beginTransaction();
    try {
      final List<Search> _result = super.selectLimitedSearches();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Search> selectSearches() {
    // The query has no ORDER BY, so the order of the rows is left to SQLite.
    final String _sql = "SELECT * FROM Search";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      // The list capacity comes from the cursor's row count. An empty table gives an empty list.
      final List<Search> _result = new ArrayList<Search>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Search _item;
        final String _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
        }
        // The request may be null and is passed to the constructor. The id is set afterwards as a
        // nullable Integer.
        _item = new Search(_tmpRequest);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs immediately rather than on subscription, so the pooled statement can go
      // back to the pool as soon as the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because id and request need no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
