/*
 * Implements LastModifiedCategoryDao against a RoomDatabase, writing categoryId and its
 * dateModifyCategory text through one insert-or-replace statement. Both insert overloads share
 * that adapter and each opens its own transaction. getAll reads all rows back, building each
 * object with the no-argument constructor and filling it through setters.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvario.wooppayapplication.model.category.LastModifiedCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LastModifiedCategoryDao_Impl implements LastModifiedCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastModifiedCategory> __insertionAdapterOfLastModifiedCategory;

  public LastModifiedCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastModifiedCategory = new EntityInsertionAdapter<LastModifiedCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LastModifiedCategory` (`categoryId`,`dateModifyCategory`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastModifiedCategory value) {
        // categoryId is a primitive long, so it always binds a number. Only dateModifyCategory can
        // be stored as NULL.
        stmt.bindLong(1, value.getCategoryId());
        if (value.getDateModifyCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateModifyCategory());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The whole list is written in one transaction, so a failure partway through rolls back every
   * row of this call. A repeated categoryId leaves only the last value.
   */
  @Override
  public void insert(final List<LastModifiedCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastModifiedCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LastModifiedCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastModifiedCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LastModifiedCategory> getAll() {
    // The table name is spelled in a different case from the insert statement. SQLite matches
    // table names without regard to case, so both statements reach the same table.
    final String _sql = "SELECT * FROM Lastmodifiedcategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDateModifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModifyCategory");
      final List<LastModifiedCategory> _result = new ArrayList<LastModifiedCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LastModifiedCategory _item;
        _item = new LastModifiedCategory();
        final long _tmpCategoryId;
        // Read with getLong and no null check, matching the write side, which never stores NULL in
        // this column.
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpDateModifyCategory;
        if (_cursor.isNull(_cursorIndexOfDateModifyCategory)) {
          _tmpDateModifyCategory = null;
        } else {
          _tmpDateModifyCategory = _cursor.getString(_cursorIndexOfDateModifyCategory);
        }
        _item.setDateModifyCategory(_tmpDateModifyCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and returns the pooled statement even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
