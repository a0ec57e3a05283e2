/*
 * Stores and reads SummaryId rows in the summary_id table on behalf of SummaryIdDao. The
 * constructor builds one reusable statement holder per kind of write: an INSERT OR REPLACE
 * adapter, a delete-by-id adapter, an UPDATE OR REPLACE adapter and two shared DELETE statements.
 * Each write method first runs Room's suspending-transaction check, then opens a transaction, runs
 * its statement and commits only if nothing threw. selectAll returns LiveData whose query reruns
 * whenever Room's invalidation tracker sees summary_id change, and it rebuilds SummaryId objects
 * from the cursor columns by name.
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
import com.fenvario.wooppayapplication.model.SummaryId;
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
public final class SummaryIdDao_Impl implements SummaryIdDao {
  // The database every statement runs against; every transaction in this class is opened and
  // closed on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SummaryId> __insertionAdapterOfSummaryId;

  private final EntityDeletionOrUpdateAdapter<SummaryId> __deletionAdapterOfSummaryId;

  private final EntityDeletionOrUpdateAdapter<SummaryId> __updateAdapterOfSummaryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SummaryIdDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryId = new EntityInsertionAdapter<SummaryId>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes the bind positions in bind below: position 1 is
        // addresslessTransfer, 2 is id, and so on up to 8 for ibanPayment. REPLACE means that
        // inserting a SummaryId whose id already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `summary_id` (`addresslessTransfer`,`id`,`categoryRoot`,`withdrawalServiceId`,`generalRootId`,`transferRootId`,`minAmountForPromoCoin`,`ibanPayment`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SummaryId entity) {
        // Each nullable object field takes the bindNull branch when null, so a null reaches SQLite
        // as NULL instead of being passed to bindString or bindLong.
        if (entity.getAddresslessTransfer() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddresslessTransfer());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getCategoryRoot() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryRoot());
        }
        if (entity.getWithdrawalServiceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWithdrawalServiceId());
        }
        // generalRootId and transferRootId are bound with no null branch, and selectAll reads them
        // back as int.
        statement.bindLong(5, entity.getGeneralRootId());
        statement.bindLong(6, entity.getTransferRootId());
        if (entity.getMinAmountForPromoCoin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMinAmountForPromoCoin());
        }
        if (entity.getIbanPayment() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIbanPayment());
        }
      }
    };
    this.__deletionAdapterOfSummaryId = new EntityDeletionOrUpdateAdapter<SummaryId>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so the rest of the passed entity plays no part. A null id binds
        // NULL, which equals no row, so nothing is deleted.
        return "DELETE FROM `summary_id` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SummaryId entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfSummaryId = new EntityDeletionOrUpdateAdapter<SummaryId>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice. Position 2 writes it in SET and position 9 picks the row in WHERE,
        // and both come from the same getId, so an update never moves a row to another id.
        return "UPDATE OR REPLACE `summary_id` SET `addresslessTransfer` = ?,`id` = ?,`categoryRoot` = ?,`withdrawalServiceId` = ?,`generalRootId` = ?,`transferRootId` = ?,`minAmountForPromoCoin` = ?,`ibanPayment` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SummaryId entity) {
        if (entity.getAddresslessTransfer() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddresslessTransfer());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getCategoryRoot() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryRoot());
        }
        if (entity.getWithdrawalServiceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWithdrawalServiceId());
        }
        statement.bindLong(5, entity.getGeneralRootId());
        statement.bindLong(6, entity.getTransferRootId());
        if (entity.getMinAmountForPromoCoin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMinAmountForPromoCoin());
        }
        if (entity.getIbanPayment() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIbanPayment());
        }
        // With a null id the WHERE clause compares against NULL, matches no row, and the update
        // changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }
    };
    // Compiled once and handed out by acquire; every caller must release it afterwards so the next
    // call can reuse it.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM summary_id WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM summary_id";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SummaryId summaryId) {
    // setTransactionSuccessful is reached only if the adapter did not throw. endTransaction in
    // finally then commits, or rolls the insert back when an exception skipped that call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummaryId.insert(summaryId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SummaryId summaryId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the prepared DELETE and runs it, inside the same
      // commit-or-rollback pattern as insert.
      __deletionAdapterOfSummaryId.handle(summaryId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SummaryId summaryId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all nine positions from the entity and runs the UPDATE in this transaction.
      __updateAdapterOfSummaryId.handle(summaryId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder and bound before the transaction starts. The
    // outer finally gives it back even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int id widens to long for binding; for example, deleteById(3) runs DELETE FROM
    // summary_id WHERE id = 3.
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
    // Same pattern as deleteById but with nothing to bind: every row of summary_id is removed in
    // one transaction.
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
  public LiveData<List<SummaryId>> selectAll() {
    final String _sql = "SELECT * FROM summary_id";
    // The query takes no arguments, so it is acquired with zero bind slots. It lives as long as
    // the LiveData and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only summary_id. Any committed change to that table reruns call off the
    // main thread and posts the new list. The false flag runs the query without wrapping it in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"summary_id"}, false, new Callable<List<SummaryId>>() {
      @Override
      @Nullable
      public List<SummaryId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop. A missing column
          // makes getColumnIndexOrThrow throw instead of reading the wrong field.
          final int _cursorIndexOfAddresslessTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "addresslessTransfer");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRoot");
          final int _cursorIndexOfWithdrawalServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalServiceId");
          final int _cursorIndexOfGeneralRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalRootId");
          final int _cursorIndexOfTransferRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferRootId");
          final int _cursorIndexOfMinAmountForPromoCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmountForPromoCoin");
          final int _cursorIndexOfIbanPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "ibanPayment");
          // The list is sized to the row count, so an empty table yields an empty list, never
          // null.
          final List<SummaryId> _result = new ArrayList<SummaryId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SummaryId _item;
            final String _tmpAddresslessTransfer;
            if (_cursor.isNull(_cursorIndexOfAddresslessTransfer)) {
              _tmpAddresslessTransfer = null;
            } else {
              _tmpAddresslessTransfer = _cursor.getString(_cursorIndexOfAddresslessTransfer);
            }
            final String _tmpCategoryRoot;
            if (_cursor.isNull(_cursorIndexOfCategoryRoot)) {
              _tmpCategoryRoot = null;
            } else {
              _tmpCategoryRoot = _cursor.getString(_cursorIndexOfCategoryRoot);
            }
            final String _tmpWithdrawalServiceId;
            if (_cursor.isNull(_cursorIndexOfWithdrawalServiceId)) {
              _tmpWithdrawalServiceId = null;
            } else {
              _tmpWithdrawalServiceId = _cursor.getString(_cursorIndexOfWithdrawalServiceId);
            }
            final String _tmpIbanPayment;
            if (_cursor.isNull(_cursorIndexOfIbanPayment)) {
              _tmpIbanPayment = null;
            } else {
              _tmpIbanPayment = _cursor.getString(_cursorIndexOfIbanPayment);
            }
            // The constructor takes addresslessTransfer, categoryRoot, withdrawalServiceId and
            // ibanPayment, in that order. id, the two root ids and minAmountForPromoCoin are then
            // set through setters.
            _item = new SummaryId(_tmpAddresslessTransfer,_tmpCategoryRoot,_tmpWithdrawalServiceId,_tmpIbanPayment);
            final Long _tmpId;
            // id is read as a nullable Long, so a NULL column gives null rather than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final int _tmpGeneralRootId;
            _tmpGeneralRootId = _cursor.getInt(_cursorIndexOfGeneralRootId);
            _item.setGeneralRootId(_tmpGeneralRootId);
            final int _tmpTransferRootId;
            _tmpTransferRootId = _cursor.getInt(_cursorIndexOfTransferRootId);
            _item.setTransferRootId(_tmpTransferRootId);
            final String _tmpMinAmountForPromoCoin;
            if (_cursor.isNull(_cursorIndexOfMinAmountForPromoCoin)) {
              _tmpMinAmountForPromoCoin = null;
            } else {
              _tmpMinAmountForPromoCoin = _cursor.getString(_cursorIndexOfMinAmountForPromoCoin);
            }
            _item.setMinAmountForPromoCoin(_tmpMinAmountForPromoCoin);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the query object is kept for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, because the LiveData may rerun the
        // same query many times.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, since every column maps straight to a string or a number without type converters.
    return Collections.emptyList();
  }
}
