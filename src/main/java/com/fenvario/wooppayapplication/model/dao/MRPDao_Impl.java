/*
 * Stores and reads rows of the mrp table through RoomDatabase and returns each operation as an
 * RxJava Completable or Single. The constructor builds one insertion adapter and one shared delete
 * statement, and every call reuses them. A method does not touch the database when it returns. The
 * work runs when the returned Completable or Single is subscribed, and it runs again on each new
 * subscription. Each write runs in its own transaction, so a write that throws leaves the table
 * unchanged.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvario.wooppayapplication.model.MRP;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MRPDao_Impl implements MRPDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MRP> __insertionAdapterOfMRP;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMRPById;

  public MRPDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMRP = new EntityInsertionAdapter<MRP>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final MRP value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindDouble(2, value.getAmount());
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose id already exists is overwritten instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `mrp` (`id`,`amount`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfDeleteMRPById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mrp WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final MRP mrp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMRP.insert(mrp);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteMRPById(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is bound before the transaction starts. It is released in the
        // finally block, so it goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMRPById.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // An id with no matching row deletes nothing, and the Completable still completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMRPById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<MRP> loadMRPById(final int id) {
    // The pooled query is acquired and bound when loadMRPById is called, not when the Single is
    // subscribed. Every subscription to the returned Single therefore reads the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mrp WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<MRP>() {
      @Override
      public MRP call() throws Exception {
        final android.database.Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final MRP _result;
          // Only the first row the cursor yields is read.
          if(_cursor.moveToFirst()) {
            _result = new MRP();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _result.setAmount(_tmpAmount);
          } else {
            _result = null;
          }
          // An empty result becomes an EmptyResultSetException, which the Single reports as an
          // error instead of emitting null. For example, loadMRPById(7) with no row 7 fails rather
          // than succeeding.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned once the callable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because both columns map straight to numeric types and need no
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
