/*
 * Implements TopServicesDao for the top_services table. insertAll writes a list through one
 * insertion adapter and deleteAll runs a shared DELETE statement, each in its own transaction.
 * cleanAndInsertAll wraps the superclass's delete-then-insert in an outer transaction. selectAll
 * reads synchronously on the calling thread. The nested service object is stored as text through
 * the static Converters methods, saveTopService on the way in and restoreTopService on the way
 * out.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenvario.wooppayapplication.model.TopServicesResponse;
import com.fenvario.wooppayapplication.model.db.Converters;
import com.fenvario.wooppayapplication.model.service.Service;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopServicesDao_Impl extends TopServicesDao {
  private final RoomDatabase __db;

  // The insert SQL is compiled once and rebound for each list element.
  private final EntityInsertionAdapter<TopServicesResponse> __insertionAdapterOfTopServicesResponse;

  // This shared statement must be taken with acquire and returned with release around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopServicesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopServicesResponse = new EntityInsertionAdapter<TopServicesResponse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind indexes follow this column order: id 1, name 2, image 3, service 4.
        return "INSERT OR REPLACE INTO `top_services` (`id`,`name`,`image`,`service`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TopServicesResponse entity) {
        // A null id becomes a fresh rowid, because id is the table's single INTEGER primary key.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        // The nested object is flattened to a String by Converters.saveTopService. If the
        // converter returns null, the column is stored as NULL.
        final String _tmp = Converters.saveTopService(entity.getService());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM top_services";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TopServicesResponse> topServices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list elements in order within one transaction. Two elements with id 5 leave
      // one row holding the second element's values. An empty list writes nothing.
      __insertionAdapterOfTopServicesResponse.insert(topServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanAndInsertAll(final List<TopServicesResponse> services) {
    // The outer transaction makes the transactions begun by deleteAll and insertAll nested ones.
    // An exception in insertAll then also undoes the delete, so the earlier rows come back.
    __db.beginTransaction();
    try {
      // Calls the concrete method in TopServicesDao, which invokes this class's deleteAll and
      // insertAll overrides in that order.
      TopServicesDao_Impl.super.cleanAndInsertAll(services);
      // This is reached only if both inner calls returned normally. Otherwise endTransaction rolls
      // everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed and then returned in the outer finally, even when the delete
    // throws.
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
  public List<TopServicesResponse> selectAll() {
    final String _sql = "SELECT * FROM top_services";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are resolved by name once per call. A renamed or missing column throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final List<TopServicesResponse> _result = new ArrayList<TopServicesResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TopServicesResponse _item;
        // Each row is built with the no-argument constructor and then filled through setters.
        _item = new TopServicesResponse();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final Service _tmpService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfService);
        }
        // restoreTopService rebuilds the object from the stored text. For a NULL column it
        // receives null, and the result is whatever the converter returns for null.
        _tmpService = Converters.restoreTopService(_tmp);
        _item.setService(_tmpService);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here. This runs on success and on
      // exception, so each call leaves nothing held.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
