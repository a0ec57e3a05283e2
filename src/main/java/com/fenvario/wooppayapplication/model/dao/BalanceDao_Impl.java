/*
 * Implements BalanceDao on a RoomDatabase. The constructor prepares reusable insert, delete-by-id
 * and delete-all statements. Each write runs in its own transaction and commits only if
 * setTransactionSuccessful is reached before endTransaction, so an exception rolls it back. select
 * reads the first cursor row into a Balance, one column at a time.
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

import com.fenvario.wooppayapplication.model.Balance;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BalanceDao_Impl implements BalanceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Balance> __insertionAdapterOfBalance;

  private final EntityDeletionOrUpdateAdapter<Balance> __deletionAdapterOfBalance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so inserting a Balance whose id already exists overwrites that row
    // instead of failing.
    this.__insertionAdapterOfBalance = new EntityInsertionAdapter<Balance>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_balance` (`blocked`,`active`,`payDelayed`,`accBase`,`accCommission`,`id`,`key`,`value`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Balance value) {
        // Bind positions 1 to 8 follow the column order in the query above, so the two lists must
        // change together.
        stmt.bindDouble(1, value.getBlocked());
        stmt.bindDouble(2, value.getActive());
        stmt.bindLong(3, value.getPayDelayed());
        stmt.bindDouble(4, value.getAccBase());
        stmt.bindDouble(5, value.getAccCommission());
        stmt.bindLong(6, value.getId());
        // Key and value are the only nullable columns here. Null is bound explicitly with bindNull
        // instead of passing null to bindString.
        if (value.getKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue());
        }
      }
    };
    // Deletes match on id only, so the other fields of the Balance passed in do not matter.
    this.__deletionAdapterOfBalance = new EntityDeletionOrUpdateAdapter<Balance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_balance` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Balance value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The delete-all statement is compiled once and reused. Every acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_balance";
        return _query;
      }
    };
  }

  @Override
  public void insertBalance(final Balance balance) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBalance.insert(balance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Balance balance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBalance.handle(balance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally, after
    // endTransaction, so it returns to the pool even when execution throws.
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
  public Balance select() {
    final String _sql = "SELECT * FROM user_balance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks a column, instead of reading the
      // wrong one.
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPayDelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "payDelayed");
      final int _cursorIndexOfAccBase = CursorUtil.getColumnIndexOrThrow(_cursor, "accBase");
      final int _cursorIndexOfAccCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "accCommission");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final Balance _result;
      // Reads only the first row. Any further rows are ignored, and an empty table gives null.
      if (_cursor.moveToFirst()) {
        _result = new Balance();
        _result.setBlocked(_cursor.getDouble(_cursorIndexOfBlocked));
        _result.setActive(_cursor.getDouble(_cursorIndexOfActive));
        _result.setPayDelayed(_cursor.getLong(_cursorIndexOfPayDelayed));
        _result.setAccBase(_cursor.getDouble(_cursorIndexOfAccBase));
        _result.setAccCommission(_cursor.getDouble(_cursorIndexOfAccCommission));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpKey;
        // Checks isNull first, so a stored NULL becomes a Java null instead of whatever getString
        // would return.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
