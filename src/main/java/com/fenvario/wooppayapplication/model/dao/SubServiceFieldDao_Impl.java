/*
 * Stores sub-services and their form fields in a RoomDatabase and reads each sub-service back
 * together with its fields. Writes go through two insertion adapters built once in the
 * constructor, each binding an entity's properties to an INSERT OR REPLACE statement inside its
 * own transaction. Both reads follow the same two-pass pattern inside one transaction. The first
 * pass collects the id of each returned sub_services row into a LongSparseArray of empty lists,
 * and the relationship fetcher then fills those lists from service_fields rows whose serviceId
 * matches. The second pass builds SubServiceResponse objects that take those lists as their
 * fields.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvario.wooppayapplication.model.db.Converters;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.SubService;
import com.fenvario.wooppayapplication.model.service.SubServiceResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubServiceFieldDao_Impl extends SubServiceFieldDao {
  /**
   * Database that every statement and transaction in this DAO runs against; it is supplied by the
   * caller and shared by both adapters.
   */
  private final RoomDatabase __db;

  /**
   * Writes SubService rows; one adapter instance serves both the single-object and the list
   * insert.
   */
  private final EntityInsertionAdapter<SubService> __insertionAdapterOfSubService;

  /**
   * Writes ServiceField rows into service_fields; used only by insertFields.
   */
  private final EntityInsertionAdapter<ServiceField> __insertionAdapterOfServiceField;

  public SubServiceFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indices below must match one to one: index 1 is
    // id and index 12 is type. Adding a column means changing both in the same order.
    this.__insertionAdapterOfSubService = new EntityInsertionAdapter<SubService>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sub_services` (`id`,`name`,`parentId`,`title`,`description`,`picture`,`pictureUrl`,`merchant`,`status`,`isSimple`,`updatedAt`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubService value) {
        // Nullable properties bind SQL NULL instead of a value, so a SubService with no name or
        // parentId can still be stored.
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
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicture());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPictureUrl());
        }
        if (value.getMerchant() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMerchant());
        }
        // status and type are primitive ints, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(9, value.getStatus());
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers turn any nonzero value back into true.
        _tmp = value.isSimple() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        stmt.bindLong(12, value.getType());
      }
    };
    this.__insertionAdapterOfServiceField = new EntityInsertionAdapter<ServiceField>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns, bound at indices 1 to 17 in exactly this order by bind below.
        return "INSERT OR REPLACE INTO `service_fields` (`id`,`name`,`serviceId`,`title`,`type`,`mask`,`hidden`,`button`,`readonly`,`unmask`,`minLength`,`maxLength`,`isNeedSend`,`translate`,`value`,`buttonTitle`,`validations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceField value) {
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
        // The four flags at indices 7 to 10 and isNeedSend at 13 are stored as 1 for true and 0
        // for false.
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
        // minLength and maxLength are primitive ints and are never bound as NULL.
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
        // validations is turned into one string by Converters.saveServiceFields, and the reader
        // turns it back with Converters.restoreServiceFields, so the two must stay inverse. A null
        // result from the converter stores NULL.
        final String _tmp_5 = Converters.saveServiceFields(value.getValidations());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
      }
    };
  }

  @Override
  public void insert(final SubService services) {
    // Runs the insert in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped, and endTransaction in the finally block rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertServices(final List<SubService> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFields(final List<ServiceField> fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceField.insert(fields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SubServiceResponse selectOneById(final Long id) {
    // A null id binds NULL. Because "id = NULL" never matches in SQL, the query returns no rows
    // and the method returns null.
    final String _sql = "SELECT id, name, parentId, title, description, picture, pictureUrl, merchant, status, isSimple, updatedAt, type FROM sub_services WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // The sub_services query and the service_fields lookup run in one transaction, so the fields
    // belong to the same state of the data as the sub-service rows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // First pass: each non-null id gets one empty list. A repeated id reuses the list it
        // already has, so each key is queried once.
        final LongSparseArray<ArrayList<ServiceField>> _collectionserviceFields = new LongSparseArray<ArrayList<ServiceField>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(0)) {
            final long _tmpKey = _cursor.getLong(0);
            ArrayList<ServiceField> _tmpServiceFieldsCollection = _collectionserviceFields.get(_tmpKey);
            if (_tmpServiceFieldsCollection == null) {
              _tmpServiceFieldsCollection = new ArrayList<ServiceField>();
              _collectionserviceFields.put(_tmpKey, _tmpServiceFieldsCollection);
            }
          }
        }
        // Puts the cursor back before the first row, because the first pass left it past the last
        // row.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place; the map's values are the same objects that are
        // later handed to the results.
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(_collectionserviceFields);
        final SubServiceResponse _result;
        // Only the first row is turned into a result. If there are no rows the method returns null
        // instead of throwing.
        if (_cursor.moveToFirst()) {
          final ArrayList<ServiceField> _tmpServiceFieldsCollection_1;
          final long _tmpKey_1;
          if (! _cursor.isNull(0)) {
            _tmpKey_1 = _cursor.getLong(0);
            _tmpServiceFieldsCollection_1 = _collectionserviceFields.get(_tmpKey_1);
          } else {
            _tmpServiceFieldsCollection_1 = null;
          }
          final ArrayList<ServiceField> _tmpFields;
          // A row with a null id, or an id that has no fields, still gets an empty list, so
          // getFields on the result is never null.
          if (_tmpServiceFieldsCollection_1 == null) {
            _tmpFields = new ArrayList<ServiceField>();
          } else {
            _tmpFields = _tmpServiceFieldsCollection_1;
          }
          _result = new SubServiceResponse();
          final Long _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _result.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          _result.setName(_tmpName);
          final Long _tmpParentId;
          if (_cursor.isNull(2)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(2);
          }
          _result.setParentId(_tmpParentId);
          final String _tmpTitle;
          if (_cursor.isNull(3)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(3);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_cursor.isNull(4)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(4);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpPicture;
          if (_cursor.isNull(5)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _cursor.getString(5);
          }
          _result.setPicture(_tmpPicture);
          final String _tmpPictureUrl;
          if (_cursor.isNull(6)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(6);
          }
          _result.setPictureUrl(_tmpPictureUrl);
          final String _tmpMerchant;
          if (_cursor.isNull(7)) {
            _tmpMerchant = null;
          } else {
            _tmpMerchant = _cursor.getString(7);
          }
          _result.setMerchant(_tmpMerchant);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(8);
          _result.setStatus(_tmpStatus);
          final boolean _tmpIsSimple;
          final int _tmp;
          _tmp = _cursor.getInt(9);
          // Any nonzero stored value becomes true, for example 1 gives true and 0 gives false.
          _tmpIsSimple = _tmp != 0;
          _result.setSimple(_tmpIsSimple);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(10)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(10);
          }
          _result.setUpdatedAt(_tmpUpdatedAt);
          final int _tmpType;
          _tmpType = _cursor.getInt(11);
          _result.setType(_tmpType);
          // The list is attached last; it already holds every field whose serviceId equals this
          // row's id.
          _result.setFields(_tmpFields);
        } else {
          _result = null;
        }
        // Marked successful only after the whole result is built. An exception while reading rolls
        // back the read-only transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released even when building the result
        // throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubServiceResponse> selectAllByParentId(final Long parentId) {
    // A null parentId matches no rows, so the method returns an empty list rather than null.
    final String _sql = "SELECT id, name, parentId, title, description, picture, pictureUrl, merchant, status, isSimple, updatedAt, type FROM sub_services WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (parentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, parentId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final LongSparseArray<ArrayList<ServiceField>> _collectionserviceFields = new LongSparseArray<ArrayList<ServiceField>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(0)) {
            final long _tmpKey = _cursor.getLong(0);
            ArrayList<ServiceField> _tmpServiceFieldsCollection = _collectionserviceFields.get(_tmpKey);
            if (_tmpServiceFieldsCollection == null) {
              _tmpServiceFieldsCollection = new ArrayList<ServiceField>();
              _collectionserviceFields.put(_tmpKey, _tmpServiceFieldsCollection);
            }
          }
        }
        // This rewind is required here. Without it the while loop below would call moveToNext past
        // the end and return an empty list even when rows exist.
        _cursor.moveToPosition(-1);
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(_collectionserviceFields);
        // Sized from the row count, so each row adds exactly one item in cursor order.
        final List<SubServiceResponse> _result = new ArrayList<SubServiceResponse>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArrayList<ServiceField> _tmpServiceFieldsCollection_1;
          final long _tmpKey_1;
          if (! _cursor.isNull(0)) {
            _tmpKey_1 = _cursor.getLong(0);
            _tmpServiceFieldsCollection_1 = _collectionserviceFields.get(_tmpKey_1);
          } else {
            _tmpServiceFieldsCollection_1 = null;
          }
          final ArrayList<ServiceField> _tmpFields;
          // As in selectOneById, fields default to an empty list when the id is null or has no
          // fields.
          if (_tmpServiceFieldsCollection_1 == null) {
            _tmpFields = new ArrayList<ServiceField>();
          } else {
            _tmpFields = _tmpServiceFieldsCollection_1;
          }
          final SubServiceResponse _item;
          _item = new SubServiceResponse();
          final Long _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _item.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          _item.setName(_tmpName);
          final Long _tmpParentId;
          if (_cursor.isNull(2)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(2);
          }
          _item.setParentId(_tmpParentId);
          final String _tmpTitle;
          if (_cursor.isNull(3)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(3);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_cursor.isNull(4)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(4);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpPicture;
          if (_cursor.isNull(5)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _cursor.getString(5);
          }
          _item.setPicture(_tmpPicture);
          final String _tmpPictureUrl;
          if (_cursor.isNull(6)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(6);
          }
          _item.setPictureUrl(_tmpPictureUrl);
          final String _tmpMerchant;
          if (_cursor.isNull(7)) {
            _tmpMerchant = null;
          } else {
            _tmpMerchant = _cursor.getString(7);
          }
          _item.setMerchant(_tmpMerchant);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(8);
          _item.setStatus(_tmpStatus);
          final boolean _tmpIsSimple;
          final int _tmp;
          _tmp = _cursor.getInt(9);
          _tmpIsSimple = _tmp != 0;
          _item.setSimple(_tmpIsSimple);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(10)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(10);
          }
          _item.setUpdatedAt(_tmpUpdatedAt);
          final int _tmpType;
          _tmpType = _cursor.getInt(11);
          _item.setType(_tmpType);
          // If several rows ever share an id, they all receive the same list object.
          _item.setFields(_tmpFields);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds to each list in the map every service_fields row whose serviceId equals that list's key.
   * Lists are changed in place and nothing is returned, so callers read the results through the
   * map they passed in. Keys with no matching rows keep their empty list.
   */
  private void __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(
      final LongSparseArray<ArrayList<ServiceField>> _map) {
    // No keys means no query, for example when the sub_services query returned no rows.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many bind arguments one statement may have. With a limit of N, 2N+5 keys
    // are split into three recursive calls with N, N and 5 keys, and each call stays under the
    // limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay within the bind argument limit.
      LongSparseArray<ArrayList<ServiceField>> _tmpInnerMap = new LongSparseArray<ArrayList<ServiceField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Each chunk maps keys to the same list objects as the full map, so rows added through a
        // chunk are visible to the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ServiceField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds "serviceId IN (?,?,...)" with one placeholder per key; for example, three keys give
    // three placeholders.
    _stringBuilder.append("SELECT `id`,`name`,`serviceId`,`title`,`type`,`mask`,`hidden`,`button`,`readonly`,`unmask`,`minLength`,`maxLength`,`isNeedSend`,`translate`,`value`,`buttonTitle`,`validations` FROM `service_fields` WHERE `serviceId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others, bound from index 1 in the map's key order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike the outer queries, this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Only the key column is looked up by name. If it is missing, the method returns and leaves
      // every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "serviceId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the column order of the SELECT built above; reordering that
      // column list breaks these indices.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfServiceId = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfMask = 5;
      final int _cursorIndexOfHidden = 6;
      final int _cursorIndexOfButton = 7;
      final int _cursorIndexOfReadonly = 8;
      final int _cursorIndexOfUnmask = 9;
      final int _cursorIndexOfMinLength = 10;
      final int _cursorIndexOfMaxLength = 11;
      final int _cursorIndexOfIsNeedSend = 12;
      final int _cursorIndexOfTranslate = 13;
      final int _cursorIndexOfValue = 14;
      final int _cursorIndexOfButtonTitle = 15;
      final int _cursorIndexOfValidations = 16;
      while (_cursor.moveToNext()) {
        if (! _cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose serviceId is not a key in this map are skipped and not added anywhere.
          final ArrayList<ServiceField> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ServiceField _item_1;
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
            final String _tmpType_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = _cursor.getString(_cursorIndexOfType);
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
            final boolean _tmpIsNeedSend;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNeedSend);
            _tmpIsNeedSend = _tmp_4 != 0;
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
            // The constructor takes the first fifteen columns; buttonTitle and validations are set
            // afterwards through setters.
            _item_1 = new ServiceField(_tmpId,_tmpName,_tmpServiceId,_tmpTitle,_tmpType_1,_tmpMask,_tmpHidden,_tmpButton,_tmpReadonly,_tmpUnmask,_tmpMinLength,_tmpMaxLength,_tmpIsNeedSend,_tmpTranslate,_tmpValue);
            final String _tmpButtonTitle;
            if (_cursor.isNull(_cursorIndexOfButtonTitle)) {
              _tmpButtonTitle = null;
            } else {
              _tmpButtonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
            }
            _item_1.setButtonTitle(_tmpButtonTitle);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfValidations)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfValidations);
            }
            // The stored string, or null for a NULL column, is passed to
            // Converters.restoreServiceFields, the inverse of the converter used when binding.
            _item_1.setValidations(Converters.restoreServiceFields(_tmp_5));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list: the Converters methods used here are static calls, so no converter
   * instances need to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
