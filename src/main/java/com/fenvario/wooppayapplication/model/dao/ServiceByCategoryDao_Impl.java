/*
 * Reads and writes category_services rows that link a serviceId to a categoryId, using blocking
 * calls on the caller's thread. The constructor builds one insertion adapter and one shared
 * delete-by-category statement, and every call reuses them. Every write runs in a transaction. The
 * list insert writes its whole batch inside a single transaction. Both ids are nullable Longs, and
 * a null id is bound as SQL NULL throughout.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvario.wooppayapplication.model.service.ServiceByCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceByCategoryDao_Impl extends ServiceByCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceByCategory> __insertionAdapterOfServiceByCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCategoryId;

  public ServiceByCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceByCategory = new EntityInsertionAdapter<ServiceByCategory>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final ServiceByCategory value) {
        // A null serviceId or categoryId is bound as SQL NULL, not as zero.
        if (value.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getServiceId());
        }
        if (value.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getCategoryId());
        }
      }

      @Override
      public String createQuery() {
        // Which rows count as conflicting depends on the table's key and constraints. Whenever a
        // conflict occurs, the old row is replaced.
        return "INSERT OR REPLACE INTO `category_services` (`serviceId`,`categoryId`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_services WHERE categoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertServiceByCategory(final ServiceByCategory serviceByCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceByCategory.insert(serviceByCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllServicesByCategory(final List<ServiceByCategory> servicesByCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any insert throws, none of the rows are
      // kept. An empty list commits with nothing written.
      __insertionAdapterOfServiceByCategory.insert(servicesByCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByCategoryId(final Long categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByCategoryId.acquire();
    // A null categoryId binds NULL, and categoryId = NULL is never true in SQL. So
    // deleteAllByCategoryId(null) deletes nothing, not even rows whose categoryId is NULL.
    if (categoryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, categoryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByCategoryId.release(_stmt);
    }
  }

  @Override
  public List<ServiceByCategory> selectAllByCategoryId(final Long categoryId) {
    final String _sql = "SELECT * FROM category_services WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null categoryId matches no row, so the method returns an empty list.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      // The list capacity comes from the row count, so a category with no services yields an empty
      // list.
      final List<ServiceByCategory> _result = new ArrayList<ServiceByCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceByCategory _item;
        final Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        // Both columns may be NULL and are passed to the constructor as nullable Longs.
        _item = new ServiceByCategory(_tmpServiceId,_tmpCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, and this happens even when reading
      // throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
