/*
 * Stores, removes and reads rows of the service_fields table in a Room database, converting each
 * row to a ServiceField and back. Writes go through two prepared-statement adapters that the
 * constructor builds once: one inserts or replaces all seventeen columns, the other deletes by id.
 * Each write method wraps its adapter call in a transaction of its own. The four read methods
 * repeat one inline mapping: run a SELECT *, look up every column index by name, build each
 * ServiceField from its first fifteen columns, then fill buttonTitle and validations through
 * setters. Validations are kept as text, written by Converters.saveServiceFields and read back by
 * Converters.restoreServiceFields.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvario.wooppayapplication.model.db.Converters;
import com.fenvario.wooppayapplication.model.service.ServiceField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method first calls assertNotSuspendingTransaction, which fails fast if the caller is
 * inside a transaction opened by suspending code. Calls are therefore meant to come from ordinary
 * blocking code on the calling thread.
 */
public final class FieldDao_Impl implements FieldDao {
  /**
   * Database used by every method. Both adapters are created against this same instance, so their
   * statements take part in the transactions that the write methods open on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert statement once and rebinds it for each entity. Both insert and insertAll
   * use it.
   */
  private final EntityInsertionAdapter<ServiceField> __insertionAdapterOfServiceField;

  /**
   * Delete statement keyed on the id column. Only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ServiceField> __deletionAdapterOfServiceField;

  public FieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the indices in bind must stay in step, because
    // placeholder n takes the n-th column. Adding or moving a column means changing both methods.
    this.__insertionAdapterOfServiceField = new EntityInsertionAdapter<ServiceField>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite the old row instead
        // of failing. Inserting the same field twice therefore leaves one row holding the latest
        // values.
        return "INSERT OR REPLACE INTO `service_fields` (`id`,`name`,`serviceId`,`title`,`type`,`mask`,`hidden`,`button`,`readonly`,`unmask`,`minLength`,`maxLength`,`isNeedSend`,`translate`,`value`,`buttonTitle`,`validations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 17 placeholders from one ServiceField, in the same order as the column list
      // above. Boxed and String properties bind SQL NULL when absent. The five booleans are stored
      // as integers, so a field with hidden true and readonly false binds 1 at slot 7 and 0 at
      // slot 9.
      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceField value) {
        // Each nullable property follows the same pattern: NULL when absent, otherwise bindLong
        // for a Long and bindString for a String. The index is the property's position in the
        // column list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServiceId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getMask() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMask());
        }
        // Booleans have no SQL type of their own here, so each is written as 1 or 0. The read
        // methods turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isHidden() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isButton() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isReadonly() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isUnmask() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // minLength and maxLength are primitive ints, so they bind directly and these two columns
        // never receive NULL from this adapter.
        stmt.bindLong(11, value.getMinLength());
        stmt.bindLong(12, value.getMaxLength());
        final int _tmp_4;
        _tmp_4 = value.isNeedSend() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.getTranslate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTranslate());
        }
        if (value.getValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValue());
        }
        if (value.getButtonTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getButtonTitle());
        }
        // Converters.saveServiceFields turns the validations into a single string. If it returns
        // null, the column is set to NULL, and on reading that NULL is passed back to
        // Converters.restoreServiceFields as null.
        final String _tmp_5 = Converters.saveServiceFields(value.getValidations());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
      }
    };
    // Removes the row whose id equals the entity's id. Every other property of the passed object
    // is ignored.
    this.__deletionAdapterOfServiceField = new EntityDeletionOrUpdateAdapter<ServiceField>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_fields` WHERE `id` = ?";
      }

      // A null id binds NULL, and `id = NULL` is never true in SQL. Deleting an entity without an
      // id therefore removes nothing and raises no error.
      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceField value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  /**
   * Reports no converter classes for the database to supply. The validations column is handled by
   * direct static calls on Converters instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs a single insert in its own transaction. setTransactionSuccessful marks it for commit, and
   * endTransaction in the finally block commits it. If the insert throws before that mark,
   * endTransaction rolls it back, so the transaction is closed on every path.
   */
  @Override
  public void insert(final ServiceField serviceField) {
    // Comes before beginTransaction, so a call from inside a suspending transaction fails before
    // this method opens a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds this one entity and executes the statement. The new row id is not passed back to the
      // caller.
      __insertionAdapterOfServiceField.insert(serviceField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id inside its own transaction, committed or rolled back the same way as insert.
   */
  @Override
  public void delete(final ServiceField serviceField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but the count is dropped here. The caller
      // cannot tell whether a matching row existed.
      __deletionAdapterOfServiceField.handle(serviceField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction. If any element throws, the rows already written by this
   * call are rolled back too. An empty list just opens and commits an empty transaction.
   */
  @Override
  public void insertAll(final List<ServiceField> serviceFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses one compiled statement, rebinding and executing it once per element in list order.
      // A later element sharing a key with an earlier one replaces it.
      __insertionAdapterOfServiceField.insert(serviceFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every field whose serviceId equals the argument. The query has no ORDER BY, so order
   * is whatever SQLite yields. With no matches the list is empty, not null.
   */
  @Override
  public List<ServiceField> selectAllByServiceId(final Long serviceId) {
    final String _sql = "SELECT * FROM service_fields WHERE serviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null serviceId binds NULL, and `serviceId = NULL` matches no row. Null therefore yields an
    // empty list, not the fields whose serviceId is NULL.
    if (serviceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, serviceId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. From here on the cursor and the pooled statement
    // must be freed whatever happens, which is why the rest sits in try/finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once per query, not once per row. getColumnIndexOrThrow throws if
      // the result lacks one of these seventeen columns, so a table that no longer matches the
      // entity fails here rather than producing half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
      final int _cursorIndexOfReadonly = CursorUtil.getColumnIndexOrThrow(_cursor, "readonly");
      final int _cursorIndexOfUnmask = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask");
      final int _cursorIndexOfMinLength = CursorUtil.getColumnIndexOrThrow(_cursor, "minLength");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
      final int _cursorIndexOfNeedSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedSend");
      final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle");
      final int _cursorIndexOfValidations = CursorUtil.getColumnIndexOrThrow(_cursor, "validations");
      // Sized from the row count so the list does not have to grow while it fills.
      final List<ServiceField> _result = new ArrayList<ServiceField>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so an empty
      // result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final ServiceField _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMask;
        if (_cursor.isNull(_cursorIndexOfMask)) {
          _tmpMask = null;
        } else {
          _tmpMask = _cursor.getString(_cursorIndexOfMask);
        }
        // Flags are read as integers, and any non-zero value counts as true. A stored 1 gives
        // true, 0 gives false, and a 2 would also give true.
        final boolean _tmpHidden;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp != 0;
        final boolean _tmpButton;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfButton);
        _tmpButton = _tmp_1 != 0;
        final boolean _tmpReadonly;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReadonly);
        _tmpReadonly = _tmp_2 != 0;
        final boolean _tmpUnmask;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnmask);
        _tmpUnmask = _tmp_3 != 0;
        final int _tmpMinLength;
        _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
        final int _tmpMaxLength;
        _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
        final boolean _tmpNeedSend;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSend);
        _tmpNeedSend = _tmp_4 != 0;
        final String _tmpTranslate;
        if (_cursor.isNull(_cursorIndexOfTranslate)) {
          _tmpTranslate = null;
        } else {
          _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // The constructor takes only the first fifteen columns, in column order. buttonTitle and
        // validations are not among its parameters, so they are set on the new object afterwards.
        _item = new ServiceField(_tmpId,_tmpName,_tmpServiceId,_tmpTitle,_tmpType,_tmpMask,_tmpHidden,_tmpButton,_tmpReadonly,_tmpUnmask,_tmpMinLength,_tmpMaxLength,_tmpNeedSend,_tmpTranslate,_tmpValue);
        final String _tmpButtonTitle;
        if (_cursor.isNull(_cursorIndexOfButtonTitle)) {
          _tmpButtonTitle = null;
        } else {
          _tmpButtonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
        }
        _item.setButtonTitle(_tmpButtonTitle);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValidations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfValidations);
        }
        // restoreServiceFields rebuilds the validations from the stored text. It receives null
        // when the column is NULL.
        _item.setValidations(Converters.restoreServiceFields(_tmp_5));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. release hands the RoomSQLiteQuery
      // back to a shared pool for reuse, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches the argument against each row's own `name` column. Mapping and null handling are the
   * same as in selectAllByServiceId, so a null argument returns an empty list.
   */
  @Override
  public List<ServiceField> selectAllByServiceName(final String serviceName) {
    final String _sql = "SELECT * FROM service_fields WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (serviceName == null) {
      _statement.bindNull(1);
    } else {
      // Strings bind with bindString, where the Long lookups use bindLong. SQL equality on text is
      // case-sensitive by default, so the name must match exactly.
      _statement.bindString(1, serviceName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
      final int _cursorIndexOfReadonly = CursorUtil.getColumnIndexOrThrow(_cursor, "readonly");
      final int _cursorIndexOfUnmask = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask");
      final int _cursorIndexOfMinLength = CursorUtil.getColumnIndexOrThrow(_cursor, "minLength");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
      final int _cursorIndexOfNeedSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedSend");
      final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle");
      final int _cursorIndexOfValidations = CursorUtil.getColumnIndexOrThrow(_cursor, "validations");
      // Presized from the row count, as in the other list queries.
      final List<ServiceField> _result = new ArrayList<ServiceField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceField _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMask;
        if (_cursor.isNull(_cursorIndexOfMask)) {
          _tmpMask = null;
        } else {
          _tmpMask = _cursor.getString(_cursorIndexOfMask);
        }
        final boolean _tmpHidden;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHidden);
        // Any non-zero integer in a flag column reads as true.
        _tmpHidden = _tmp != 0;
        final boolean _tmpButton;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfButton);
        _tmpButton = _tmp_1 != 0;
        final boolean _tmpReadonly;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReadonly);
        _tmpReadonly = _tmp_2 != 0;
        final boolean _tmpUnmask;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnmask);
        _tmpUnmask = _tmp_3 != 0;
        final int _tmpMinLength;
        _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
        final int _tmpMaxLength;
        _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
        final boolean _tmpNeedSend;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSend);
        _tmpNeedSend = _tmp_4 != 0;
        final String _tmpTranslate;
        if (_cursor.isNull(_cursorIndexOfTranslate)) {
          _tmpTranslate = null;
        } else {
          _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // Same two-step construction as in selectAllByServiceId: the constructor takes fifteen
        // columns, then setters take buttonTitle and validations.
        _item = new ServiceField(_tmpId,_tmpName,_tmpServiceId,_tmpTitle,_tmpType,_tmpMask,_tmpHidden,_tmpButton,_tmpReadonly,_tmpUnmask,_tmpMinLength,_tmpMaxLength,_tmpNeedSend,_tmpTranslate,_tmpValue);
        final String _tmpButtonTitle;
        if (_cursor.isNull(_cursorIndexOfButtonTitle)) {
          _tmpButtonTitle = null;
        } else {
          _tmpButtonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
        }
        _item.setButtonTitle(_tmpButtonTitle);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValidations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfValidations);
        }
        // Validations come back through Converters.restoreServiceFields from the stored text or
        // null.
        _item.setValidations(Converters.restoreServiceFields(_tmp_5));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so a failed read still closes the cursor and returns
      // the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table with no filter, so the list size equals the number of stored fields.
   */
  @Override
  public List<ServiceField> selectAll() {
    final String _sql = "SELECT * FROM service_fields";
    // The 0 is the number of argument slots to reserve, since this query has no placeholder. The
    // filtered queries pass 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
      final int _cursorIndexOfReadonly = CursorUtil.getColumnIndexOrThrow(_cursor, "readonly");
      final int _cursorIndexOfUnmask = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask");
      final int _cursorIndexOfMinLength = CursorUtil.getColumnIndexOrThrow(_cursor, "minLength");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
      final int _cursorIndexOfNeedSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedSend");
      final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle");
      final int _cursorIndexOfValidations = CursorUtil.getColumnIndexOrThrow(_cursor, "validations");
      final List<ServiceField> _result = new ArrayList<ServiceField>(_cursor.getCount());
      // Each row becomes a new ServiceField, so two calls never share objects.
      while(_cursor.moveToNext()) {
        final ServiceField _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMask;
        if (_cursor.isNull(_cursorIndexOfMask)) {
          _tmpMask = null;
        } else {
          _tmpMask = _cursor.getString(_cursorIndexOfMask);
        }
        final boolean _tmpHidden;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp != 0;
        final boolean _tmpButton;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfButton);
        _tmpButton = _tmp_1 != 0;
        final boolean _tmpReadonly;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReadonly);
        _tmpReadonly = _tmp_2 != 0;
        final boolean _tmpUnmask;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnmask);
        _tmpUnmask = _tmp_3 != 0;
        final int _tmpMinLength;
        _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
        final int _tmpMaxLength;
        _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
        final boolean _tmpNeedSend;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSend);
        _tmpNeedSend = _tmp_4 != 0;
        final String _tmpTranslate;
        if (_cursor.isNull(_cursorIndexOfTranslate)) {
          _tmpTranslate = null;
        } else {
          _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // Constructor with the first fifteen columns; the last two columns follow by setters.
        _item = new ServiceField(_tmpId,_tmpName,_tmpServiceId,_tmpTitle,_tmpType,_tmpMask,_tmpHidden,_tmpButton,_tmpReadonly,_tmpUnmask,_tmpMinLength,_tmpMaxLength,_tmpNeedSend,_tmpTranslate,_tmpValue);
        final String _tmpButtonTitle;
        if (_cursor.isNull(_cursorIndexOfButtonTitle)) {
          _tmpButtonTitle = null;
        } else {
          _tmpButtonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
        }
        _item.setButtonTitle(_tmpButtonTitle);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValidations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfValidations);
        }
        _item.setValidations(Converters.restoreServiceFields(_tmp_5));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given id, or null when none matches, which includes a null id because
   * `id = NULL` never matches.
   */
  @Override
  public ServiceField selectById(final Long id) {
    final String _sql = "SELECT * FROM service_fields WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
      final int _cursorIndexOfReadonly = CursorUtil.getColumnIndexOrThrow(_cursor, "readonly");
      final int _cursorIndexOfUnmask = CursorUtil.getColumnIndexOrThrow(_cursor, "unmask");
      final int _cursorIndexOfMinLength = CursorUtil.getColumnIndexOrThrow(_cursor, "minLength");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
      final int _cursorIndexOfNeedSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedSend");
      final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle");
      final int _cursorIndexOfValidations = CursorUtil.getColumnIndexOrThrow(_cursor, "validations");
      final ServiceField _result;
      // moveToFirst is false on an empty result, which leads to the null return below. If several
      // rows shared the id, only the first would be mapped.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMask;
        if (_cursor.isNull(_cursorIndexOfMask)) {
          _tmpMask = null;
        } else {
          _tmpMask = _cursor.getString(_cursorIndexOfMask);
        }
        final boolean _tmpHidden;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp != 0;
        final boolean _tmpButton;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfButton);
        _tmpButton = _tmp_1 != 0;
        final boolean _tmpReadonly;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReadonly);
        _tmpReadonly = _tmp_2 != 0;
        final boolean _tmpUnmask;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnmask);
        _tmpUnmask = _tmp_3 != 0;
        final int _tmpMinLength;
        _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
        final int _tmpMaxLength;
        _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
        final boolean _tmpNeedSend;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSend);
        _tmpNeedSend = _tmp_4 != 0;
        final String _tmpTranslate;
        if (_cursor.isNull(_cursorIndexOfTranslate)) {
          _tmpTranslate = null;
        } else {
          _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // Built the same way as in the list queries: constructor for fifteen columns, then setters
        // for buttonTitle and validations.
        _result = new ServiceField(_tmpId,_tmpName,_tmpServiceId,_tmpTitle,_tmpType,_tmpMask,_tmpHidden,_tmpButton,_tmpReadonly,_tmpUnmask,_tmpMinLength,_tmpMaxLength,_tmpNeedSend,_tmpTranslate,_tmpValue);
        final String _tmpButtonTitle;
        if (_cursor.isNull(_cursorIndexOfButtonTitle)) {
          _tmpButtonTitle = null;
        } else {
          _tmpButtonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
        }
        _result.setButtonTitle(_tmpButtonTitle);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValidations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfValidations);
        }
        _result.setValidations(Converters.restoreServiceFields(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled statement on both the found and the null path.
      _cursor.close();
      _statement.release();
    }
  }
}
