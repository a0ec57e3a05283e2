/*
 * Room implementation of the profile DAO. An insertion adapter binds id and json into an INSERT OR
 * REPLACE statement. get builds LiveData that re-runs the id-0 query whenever the
 * ProfileKeeperPersistObject table changes. Inserts run in a transaction on the caller's thread,
 * while the LiveData query runs on Room's background executor while the LiveData is observed.
 */
package com.fenvario.wooppayapplication.model.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvario.wooppayapplication.model.ProfileKeeperPersistObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileKeeperPersistObjectDao_Impl implements ProfileKeeperPersistObjectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileKeeperPersistObject> __insertionAdapterOfProfileKeeperPersistObject;

  public ProfileKeeperPersistObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once per DAO and reused. It prepares the statement from createQuery
    // and calls bind for each entity it inserts.
    this.__insertionAdapterOfProfileKeeperPersistObject = new EntityInsertionAdapter<ProfileKeeperPersistObject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProfileKeeperPersistObject` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileKeeperPersistObject value) {
        stmt.bindLong(1, value.getId());
        // A null json is bound as SQL NULL, because bindString rejects null.
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
  }

  @Override
  public void insert(final ProfileKeeperPersistObject profileKeeperPersistObject) {
    // Fails fast if called inside a suspending transaction. The begin, success and end steps
    // commit the row only when the insert completes; an exception skips setTransactionSuccessful,
    // so endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileKeeperPersistObject.insert(profileKeeperPersistObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ProfileKeeperPersistObject> get() {
    final String _sql = "SELECT * FROM ProfileKeeperPersistObject WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array lets the invalidation tracker re-run call() after any write to that
    // table. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileKeeperPersistObject"}, false, new Callable<ProfileKeeperPersistObject>() {
      @Override
      public ProfileKeeperPersistObject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final ProfileKeeperPersistObject _result;
          // When no row with id 0 exists, the LiveData emits null, so observers must handle a
          // missing profile.
          if (_cursor.moveToFirst()) {
            final ProfileKeeperPersistObject _tmp;
            _tmp = new ProfileKeeperPersistObject();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmp.setId(_tmpId);
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            _tmp.setJson(_tmpJson);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is returned to Room's pool only when this Callable is garbage-collected, because
      // the LiveData may re-run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since id and json are plain column types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
