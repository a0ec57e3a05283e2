/*
 * Implements CategoryChangeHistoryDao on a RoomDatabase. Writes go through insertion, deletion and
 * update adapters or shared statements built in the constructor. Each write runs in its own
 * transaction that commits only when setTransactionSuccessful is reached. Reads return LiveData
 * from the invalidation tracker: a Callable runs the prepared query in a transaction and is run
 * again after writes to category_change_history. The prepared query is reused by every rerun and
 * is released only when the Callable is finalized.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvario.wooppayapplication.model.category.CategoryChangeHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryChangeHistoryDao_Impl implements CategoryChangeHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryChangeHistory> __insertionAdapterOfCategoryChangeHistory;

  private final EntityDeletionOrUpdateAdapter<CategoryChangeHistory> __deletionAdapterOfCategoryChangeHistory;

  private final EntityDeletionOrUpdateAdapter<CategoryChangeHistory> __updateAdapterOfCategoryChangeHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CategoryChangeHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: inserting an existing id overwrites its dateModify.
    this.__insertionAdapterOfCategoryChangeHistory = new EntityInsertionAdapter<CategoryChangeHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category_change_history` (`id`,`dateModify`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CategoryChangeHistory value) {
        stmt.bindLong(1, value.getId());
        // A null dateModify is stored as NULL through bindNull.
        if (value.getDateModify() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateModify());
        }
      }
    };
    this.__deletionAdapterOfCategoryChangeHistory = new EntityDeletionOrUpdateAdapter<CategoryChangeHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category_change_history` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CategoryChangeHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice: position 1 writes the id and position 3 picks the row in WHERE. Both
    // take the same value, so an update never moves a row to another id.
    this.__updateAdapterOfCategoryChangeHistory = new EntityDeletionOrUpdateAdapter<CategoryChangeHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `category_change_history` SET `id` = ?,`dateModify` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CategoryChangeHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getDateModify() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateModify());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_change_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_change_history WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CategoryChangeHistory categoryChangeHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryChangeHistory.insert(categoryChangeHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CategoryChangeHistory> categoryChangeHistoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs each element inside this one transaction, so either all rows
      // are stored or none are. An empty list commits without changes.
      __insertionAdapterOfCategoryChangeHistory.insert(categoryChangeHistoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoryChangeHistory categoryChangeHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id. A row that is not present causes no change and no error.
      __deletionAdapterOfCategoryChangeHistory.handle(categoryChangeHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CategoryChangeHistory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryChangeHistory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound at position 1 before the transaction begins. The statement is released after
    // endTransaction, in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public LiveData<List<CategoryChangeHistory>> selectAll() {
    final String _sql = "SELECT * FROM category_change_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the single table name given here. A write to category_change_history through this
    // database invalidates it, and the Callable runs again to post a fresh list. The true argument
    // asks Room to run the Callable in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_change_history"}, true, new Callable<List<CategoryChangeHistory>>() {
      @Override
      public List<CategoryChangeHistory> call() throws Exception {
        // The read runs in its own transaction. setTransactionSuccessful is called just before
        // returning, so endTransaction commits instead of rolling back.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateModify = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModify");
            // Sized from getCount. An empty table yields an empty list, not null.
            final List<CategoryChangeHistory> _result = new ArrayList<CategoryChangeHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CategoryChangeHistory _item;
              _item = new CategoryChangeHistory();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpDateModify;
              if (_cursor.isNull(_cursorIndexOfDateModify)) {
                _tmpDateModify = null;
              } else {
                _tmpDateModify = _cursor.getString(_cursorIndexOfDateModify);
              }
              _item.setDateModify(_tmpDateModify);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query only when the Callable is collected. Every rerun reuses
      // _statement, so releasing it any earlier would break later queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CategoryChangeHistory> selectById(final long id) {
    final String _sql = "SELECT * FROM category_change_history WHERE id = ?";
    // The id is bound once here, so every rerun queries that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_change_history"}, true, new Callable<CategoryChangeHistory>() {
      @Override
      public CategoryChangeHistory call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateModify = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModify");
            final CategoryChangeHistory _result;
            // When no row has this id, observers receive null.
            if (_cursor.moveToFirst()) {
              _result = new CategoryChangeHistory();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _result.setId(_tmpId);
              final String _tmpDateModify;
              if (_cursor.isNull(_cursorIndexOfDateModify)) {
                _tmpDateModify = null;
              } else {
                _tmpDateModify = _cursor.getString(_cursorIndexOfDateModify);
              }
              _result.setDateModify(_tmpDateModify);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
