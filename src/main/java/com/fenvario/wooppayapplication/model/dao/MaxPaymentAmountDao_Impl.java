/*
 * Stores and reads max_payment_amount rows, which pair a user status with a maximum payment
 * amount. Every operation is returned as an RxJava Completable or Single. The constructor builds
 * the insertion adapter and the shared delete statement once, and every call reuses them. Nothing
 * runs until a subscriber arrives, and each subscription repeats the work. Writes each run in
 * their own transaction. The status lookup reports a missing row as an error, not as an empty
 * value.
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

import com.fenvario.wooppayapplication.model.MaxPaymentAmount;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MaxPaymentAmountDao_Impl implements MaxPaymentAmountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MaxPaymentAmount> __insertionAdapterOfMaxPaymentAmount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMaxPaymentAmountById;

  public MaxPaymentAmountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaxPaymentAmount = new EntityInsertionAdapter<MaxPaymentAmount>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final MaxPaymentAmount value) {
        // The bind positions follow the column list in the INSERT: id, then userStatus, then
        // maxPaymentAmount. A null id goes in as SQL NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getUserStatus());
        // Both int values are bound with bindLong, which widens them without loss.
        statement.bindLong(3, value.getMaxPaymentAmount());
      }

      @Override
      public String createQuery() {
        // A row whose key already exists is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `max_payment_amount` (`id`,`userStatus`,`maxPaymentAmount`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteMaxPaymentAmountById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM max_payment_amount WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final MaxPaymentAmount amount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaxPaymentAmount.insert(amount);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteMaxPaymentAmountById(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is bound before the transaction begins. The finally block releases
        // it even when the delete throws, so later deletes can acquire it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaxPaymentAmountById.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // A delete that matches no row still completes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMaxPaymentAmountById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<MaxPaymentAmount> loadMaxPaymentAmountByUserStatus(final int status) {
    // The query is acquired from the pool and bound to status at call time. Every subscription to
    // the returned Single reuses that same binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM max_payment_amount WHERE userStatus = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    return RxRoom.createSingle(new Callable<MaxPaymentAmount>() {
      @Override
      public MaxPaymentAmount call() throws Exception {
        final android.database.Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
          final int _cursorIndexOfMaxPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPaymentAmount");
          final MaxPaymentAmount _result;
          // Only the first row is used. The query has no ORDER BY, so when several rows share a
          // status, SQLite decides which one comes first.
          if(_cursor.moveToFirst()) {
            final int _tmpUserStatus;
            _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
            final int _tmpMaxPaymentAmount;
            _tmpMaxPaymentAmount = _cursor.getInt(_cursorIndexOfMaxPaymentAmount);
            // The two int columns go through the constructor. The id is set afterwards because it
            // maps to Integer and may be NULL in the row.
            _result = new MaxPaymentAmount(_tmpUserStatus,_tmpMaxPaymentAmount);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          // With no matching row, the Single fails with EmptyResultSetException. For example,
          // status 3 with no stored row errors instead of emitting.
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
   * Returns an empty list because every column is a plain number and needs no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
