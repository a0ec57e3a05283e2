/*
 * Stores and reads SummaryLastModified rows, each an id and a serviceCategory string, on behalf of
 * SummaryLastModifiedDao. insert, insertSynchronized and update all go through the same INSERT OR
 * REPLACE adapter, so each one creates the row when it is absent and overwrites it when present.
 * Deletes use either the entity's id or shared prepared statements that are acquired, run in a
 * transaction and released. selectAll gives LiveData that reruns on table changes, while
 * selectById runs once on the calling thread and returns the first match or null.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenvario.wooppayapplication.model.SummaryLastModified;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SummaryLastModifiedDao_Impl implements SummaryLastModifiedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SummaryLastModified> __insertionAdapterOfSummaryLastModified;

  private final EntityDeletionOrUpdateAdapter<SummaryLastModified> __deletionAdapterOfSummaryLastModified;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SummaryLastModifiedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryLastModified = new EntityInsertionAdapter<SummaryLastModified>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind positions follow this column order: 1 is id, 2 is serviceCategory. REPLACE makes a
        // second insert with id 1 overwrite the first row rather than fail.
        return "INSERT OR REPLACE INTO `summary_last_modified` (`id`,`serviceCategory`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SummaryLastModified entity) {
        // id is bound straight as a number with no null branch, unlike serviceCategory, which
        // binds NULL when it is absent.
        statement.bindLong(1, entity.getId());
        if (entity.getServiceCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServiceCategory());
        }
      }
    };
    this.__deletionAdapterOfSummaryLastModified = new EntityDeletionOrUpdateAdapter<SummaryLastModified>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `summary_last_modified` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SummaryLastModified entity) {
        // Deletion matches on id alone, so the serviceCategory of the passed entity plays no part.
        statement.bindLong(1, entity.getId());
      }
    };
    // Compiled once and reused: acquire hands it out, and deleteById releases it in a finally
    // block.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM summary_last_modified WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM summary_last_modified";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SummaryLastModified summaryLastModified) {
    // The write commits only if setTransactionSuccessful is reached. An exception from the adapter
    // skips it, and endTransaction then rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummaryLastModified.insert(summaryLastModified);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSynchronized(final SummaryLastModified summaryLastModified) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter, transaction handling and thread check as insert, so the two calls behave
      // alike.
      __insertionAdapterOfSummaryLastModified.insert(summaryLastModified);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SummaryLastModified summaryLastModified) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSummaryLastModified.handle(summaryLastModified);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SummaryLastModified summaryLastModified) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // update runs the insertion adapter, not an UPDATE statement, so it writes the row even when
      // the table is empty. For example, on first use update with id 1 inserts that row, and a
      // later call replaces it.
      __insertionAdapterOfSummaryLastModified.insert(summaryLastModified);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int id widens to long; deleteById(1) removes the row with id 1.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind here. Every row is removed in one transaction, and the statement is released
    // even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SummaryLastModified>> selectAll() {
    final String _sql = "SELECT * FROM summary_last_modified";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only summary_last_modified and reruns call after each committed change to it, so
    // observers see the table after every insert, update or delete.
    return __db.getInvalidationTracker().createLiveData(new String[] {"summary_last_modified"}, false, new Callable<List<SummaryLastModified>>() {
      @Override
      @Nullable
      public List<SummaryLastModified> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCategory");
          // An empty table gives an empty list, never null.
          final List<SummaryLastModified> _result = new ArrayList<SummaryLastModified>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SummaryLastModified _item;
            // Each row gets a fresh entity from the no-argument constructor, filled through
            // setters.
            _item = new SummaryLastModified();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpServiceCategory;
            if (_cursor.isNull(_cursorIndexOfServiceCategory)) {
              _tmpServiceCategory = null;
            } else {
              _tmpServiceCategory = _cursor.getString(_cursorIndexOfServiceCategory);
            }
            _item.setServiceCategory(_tmpServiceCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is kept for reruns and released only when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public SummaryLastModified selectById(final Long id) {
    final String _sql = "SELECT * FROM summary_last_modified WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Unlike selectAll, this query runs directly on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCategory");
      final SummaryLastModified _result;
      // Only the first row is read; an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        _result = new SummaryLastModified();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpServiceCategory;
        if (_cursor.isNull(_cursorIndexOfServiceCategory)) {
          _tmpServiceCategory = null;
        } else {
          _tmpServiceCategory = _cursor.getString(_cursorIndexOfServiceCategory);
        }
        _result.setServiceCategory(_tmpServiceCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cursor and query are released here because, unlike in selectAll, nothing reuses the
      // query after this call.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, since both columns map without type converters.
    return Collections.emptyList();
  }
}
