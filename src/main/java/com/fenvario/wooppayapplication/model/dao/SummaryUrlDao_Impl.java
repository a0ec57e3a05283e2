/*
 * Implements SummaryUrlDao on top of a RoomDatabase. The constructor prepares one adapter or
 * shared statement per write method, each holding its SQL and its rule for binding a SummaryUrl to
 * numbered placeholders. Every write method checks that no suspending transaction is open, runs
 * inside a database transaction and commits only when no exception occurred. selectAll builds its
 * list from a cursor inside a LiveData that the database's invalidation tracker recomputes
 * whenever summary_url changes. All members share the one database object passed in, so they also
 * share its connection and tracker.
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
import com.fenvario.wooppayapplication.model.SummaryUrl;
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
public final class SummaryUrlDao_Impl implements SummaryUrlDao {
  // Supplies the transactions, statement compilation and invalidation tracker for every method
  // below; it is set once and never replaced.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and reuses it for each entity.
  private final EntityInsertionAdapter<SummaryUrl> __insertionAdapterOfSummaryUrl;

  // Binds only the id, because deletion matches on the primary key alone.
  private final EntityDeletionOrUpdateAdapter<SummaryUrl> __deletionAdapterOfSummaryUrl;

  // Binds all six columns plus the id for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<SummaryUrl> __updateAdapterOfSummaryUrl;

  // Holds a single compiled statement that callers borrow with acquire and must return with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and statement up front, so each method later only binds and executes.
  public SummaryUrlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryUrl = new EntityInsertionAdapter<SummaryUrl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order in this SQL fixes the bind indexes below: avatars 1, bankPictures 2, id
        // 3, needAppReview 4, serviceMenuPictures 5, servicePictures 6.
        return "INSERT OR REPLACE INTO `summary_url` (`avatars`,`bankPictures`,`id`,`needAppReview`,`serviceMenuPictures`,`servicePictures`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SummaryUrl entity) {
        // Text columns are nullable, so a null field is bound as SQL NULL rather than as a string.
        if (entity.getAvatars() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAvatars());
        }
        if (entity.getBankPictures() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBankPictures());
        }
        // id is the table's single INTEGER primary key, so SQLite treats it as the rowid. Binding
        // NULL therefore inserts a new row with a fresh rowid instead of replacing one: with row 1
        // present, a null-id entity becomes row 2.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        // The boolean is stored as 1 or 0 because the column is NOT NULL INTEGER. selectAll turns
        // any non-zero value back into true.
        final int _tmp = entity.isNeedAppReview() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getServiceMenuPictures() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getServiceMenuPictures());
        }
        if (entity.getServicePictures() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServicePictures());
        }
      }
    };
    this.__deletionAdapterOfSummaryUrl = new EntityDeletionOrUpdateAdapter<SummaryUrl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If the bound id is NULL, `id = NULL` is never true in SQL, so deleting an entity without
        // an id removes nothing.
        return "DELETE FROM `summary_url` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SummaryUrl entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfSummaryUrl = new EntityDeletionOrUpdateAdapter<SummaryUrl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders: the first six are the new column values in insert order, and the
        // seventh selects the row to change.
        return "UPDATE OR REPLACE `summary_url` SET `avatars` = ?,`bankPictures` = ?,`id` = ?,`needAppReview` = ?,`serviceMenuPictures` = ?,`servicePictures` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SummaryUrl entity) {
        if (entity.getAvatars() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAvatars());
        }
        if (entity.getBankPictures() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBankPictures());
        }
        // The id is also written as a new value, so the key column keeps the value it is matched
        // on.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        final int _tmp = entity.isNeedAppReview() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getServiceMenuPictures() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getServiceMenuPictures());
        }
        if (entity.getServicePictures() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServicePictures());
        }
        // The same id is bound again for the WHERE clause. For id 1 this runs SET id = 1 … WHERE
        // id = 1. A null id matches no row, so nothing is updated.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    // This SQL has one placeholder, which deleteById fills with its argument.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM summary_url WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM summary_url";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SummaryUrl summaryUrl) {
    // Throws if called inside a coroutine-suspending transaction, where this blocking call could
    // run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    try {
      __insertionAdapterOfSummaryUrl.insert(summaryUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSynchronized(final SummaryUrl summaryUrl) {
    // The body is the same as insert, including the REPLACE behaviour and the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummaryUrl.insert(summaryUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SummaryUrl summaryUrl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle issues the DELETE for this entity's id. The number of affected rows is not returned
      // to the caller.
      __deletionAdapterOfSummaryUrl.handle(summaryUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SummaryUrl summaryUrl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing and raises no error.
      __updateAdapterOfSummaryUrl.handle(summaryUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The outer finally returns it even if binding or
    // execution fails, so later callers can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding. The only placeholder is index 1.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that is absent affects zero rows and is not treated as an error.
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
    // This statement has no placeholders, so it is executed as acquired. It removes every row,
    // including row 1.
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
  public LiveData<List<SummaryUrl>> selectAll() {
    // The query is acquired once and reused for every recomputation of the LiveData, so it cannot
    // be released after each call.
    final String _sql = "SELECT * FROM summary_url";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker to rerun the callable after any committed
    // write to summary_url. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"summary_url"}, false, new Callable<List<SummaryUrl>>() {
      @Override
      @Nullable
      public List<SummaryUrl> call() throws Exception {
        // The query runs without a cancellation signal. The finally block below closes the cursor
        // after each run, whether it succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the order of columns returned by SELECT
          // * does not matter. A missing column throws instead of giving the wrong data.
          final int _cursorIndexOfAvatars = CursorUtil.getColumnIndexOrThrow(_cursor, "avatars");
          final int _cursorIndexOfBankPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "bankPictures");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNeedAppReview = CursorUtil.getColumnIndexOrThrow(_cursor, "needAppReview");
          final int _cursorIndexOfServiceMenuPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMenuPictures");
          final int _cursorIndexOfServicePictures = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePictures");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<SummaryUrl> _result = new ArrayList<SummaryUrl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SummaryUrl _item;
            final String _tmpAvatars;
            if (_cursor.isNull(_cursorIndexOfAvatars)) {
              _tmpAvatars = null;
            } else {
              _tmpAvatars = _cursor.getString(_cursorIndexOfAvatars);
            }
            final String _tmpBankPictures;
            if (_cursor.isNull(_cursorIndexOfBankPictures)) {
              _tmpBankPictures = null;
            } else {
              _tmpBankPictures = _cursor.getString(_cursorIndexOfBankPictures);
            }
            // Long rather than long, so a NULL id read from the file stays null instead of
            // becoming 0.
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final boolean _tmpNeedAppReview;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedAppReview);
            // Any non-zero integer counts as true. This matches the 1/0 written by the insert and
            // update binders.
            _tmpNeedAppReview = _tmp != 0;
            final String _tmpServiceMenuPictures;
            if (_cursor.isNull(_cursorIndexOfServiceMenuPictures)) {
              _tmpServiceMenuPictures = null;
            } else {
              _tmpServiceMenuPictures = _cursor.getString(_cursorIndexOfServiceMenuPictures);
            }
            final String _tmpServicePictures;
            if (_cursor.isNull(_cursorIndexOfServicePictures)) {
              _tmpServicePictures = null;
            } else {
              _tmpServicePictures = _cursor.getString(_cursorIndexOfServicePictures);
            }
            // The constructor takes id first, unlike the column order, so the arguments are passed
            // by position in the constructor's own order.
            _item = new SummaryUrl(_tmpId,_tmpAvatars,_tmpBankPictures,_tmpNeedAppReview,_tmpServiceMenuPictures,_tmpServicePictures);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
