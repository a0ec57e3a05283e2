/*
 * Implements SubServiceDao over a RoomDatabase. Writes go through two statement adapters built
 * once. Each read runs a sub_services query and then one batched service_fields query to attach
 * child fields. All three reads follow the same order inside one transaction: scan the cursor to
 * collect the distinct non-null ids, rewind it, load every matching ServiceField into a list per
 * id, then scan again to build SubServiceResponse objects and give each its list. Every public
 * method commits only when it reaches setTransactionSuccessful, so an exception rolls the work
 * back.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenvario.wooppayapplication.model.db.Converters;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.SubService;
import com.fenvario.wooppayapplication.model.service.SubServiceResponse;
import com.fenvario.wooppayapplication.model.service.Validation;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Holds no state beyond the database and its two adapters, which every call shares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubServiceDao_Impl implements SubServiceDao {
  // Every statement and transaction in this class runs against this database, including the
  // service_fields lookup, which runs inside the caller's transaction.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so single and batch writes resolve conflicts the same way.
  private final EntityInsertionAdapter<SubService> __insertionAdapterOfSubService;

  // Deletes by id only; the other fields of the passed SubService play no part.
  private final EntityDeletionOrUpdateAdapter<SubService> __deletionAdapterOfSubService;

  // Builds both adapters once against the given database so later calls reuse their SQL instead of
  // rebuilding it.
  public SubServiceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubService = new EntityInsertionAdapter<SubService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row that clashes with an existing one on a unique key replaces it instead of failing.
        // The twelve columns listed here set the order of the twelve placeholders bound below.
        return "INSERT OR REPLACE INTO `sub_services` (`id`,`name`,`parentId`,`title`,`description`,`picture`,`pictureUrl`,`merchant`,`status`,`isSimple`,`updatedAt`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SubService entity) {
        // Each nullable getter is bound as SQL NULL when null, because bindString and bindLong
        // take no null. Positions 1 to 12 must stay in the column order of createQuery, or values
        // land in the wrong columns.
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
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getParentId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getPicture() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPicture());
        }
        if (entity.getPictureUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPictureUrl());
        }
        if (entity.getMerchant() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMerchant());
        }
        // status and type have no null branch and are written as plain numbers on every insert.
        statement.bindLong(9, entity.getStatus());
        // isSimple is stored as 1 or 0; the read side turns any nonzero value back into true.
        final int _tmp = entity.isSimple() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdatedAt());
        }
        statement.bindLong(12, entity.getType());
      }
    };
    this.__deletionAdapterOfSubService = new EntityDeletionOrUpdateAdapter<SubService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound. A null id binds NULL, and id = NULL matches no row, so nothing is
        // deleted.
        return "DELETE FROM `sub_services` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SubService entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final SubService service) {
    // Throws if the caller is inside a suspending transaction, where this blocking transaction may
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // rolls the write back.
      __insertionAdapterOfSubService.insert(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SubService> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way through leaves none of
      // it written; an empty list commits with no change.
      __insertionAdapterOfSubService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubService service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an id that has no row changes nothing
      // and raises no error.
      __deletionAdapterOfSubService.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubServiceResponse> selectAll() {
    final String _sql = "SELECT * FROM sub_services";
    // Takes a pooled statement sized for zero arguments; the release in the finally below returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the read as a transaction so the sub_services rows and their service_fields come from
    // the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name and throw if one is missing, so a schema mismatch
        // fails here instead of producing wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimple");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        // Maps each sub_service id to the list its ServiceFields will be gathered into. The first
        // pass fills it with empty lists, and the fetch helper then fills those lists.
        final LongSparseArray<ArrayList<ServiceField>> _collectionFields = new LongSparseArray<ArrayList<ServiceField>>();
        // First pass only collects keys. A row with a null id gets no entry, and a repeated id
        // keeps the single list already stored.
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionFields.containsKey(_tmpKey)) {
              _collectionFields.put(_tmpKey, new ArrayList<ServiceField>());
            }
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts at row 0 again.
        // Without it, the second loop would see no rows.
        _cursor.moveToPosition(-1);
        // Loads all fields for every collected id in one query before any SubServiceResponse is
        // built.
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(_collectionFields);
        // getCount only sets the starting capacity; an empty table gives an empty list, never
        // null.
        final List<SubServiceResponse> _result = new ArrayList<SubServiceResponse>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SubServiceResponse _item;
          final ArrayList<ServiceField> _tmpFieldsCollection;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // A row with an id takes the list loaded for that id. A row with a null id gets a fresh
          // empty list, since no field can be keyed to it.
          if (_tmpKey_1 != null) {
            _tmpFieldsCollection = _collectionFields.get(_tmpKey_1);
          } else {
            _tmpFieldsCollection = new ArrayList<ServiceField>();
          }
          _item = new SubServiceResponse();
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
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _item.setParentId(_tmpParentId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpPicture;
          if (_cursor.isNull(_cursorIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          }
          _item.setPicture(_tmpPicture);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item.setPictureUrl(_tmpPictureUrl);
          final String _tmpMerchant;
          if (_cursor.isNull(_cursorIndexOfMerchant)) {
            _tmpMerchant = null;
          } else {
            _tmpMerchant = _cursor.getString(_cursorIndexOfMerchant);
          }
          _item.setMerchant(_tmpMerchant);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final boolean _tmpIsSimple;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSimple);
          // Any nonzero integer reads as true and 0 as false, matching the 1 or 0 written on
          // insert.
          _tmpIsSimple = _tmp != 0;
          _item.setSimple(_tmpIsSimple);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(_tmpUpdatedAt);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          // The list attached is the same object the fetch helper filled, not a copy.
          _item.setFields(_tmpFieldsCollection);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped, so an exception while mapping ends the
        // transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released before endTransaction runs in the
        // outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubServiceResponse> selectAllByParentId(final Long parentId) {
    // Same two-pass read as selectAll, restricted to the children of one parent.
    final String _sql = "SELECT * FROM sub_services WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId is bound as NULL. Because parentId = NULL is never true in SQL, the result
    // is then an empty list, not the rows that have no parent.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction begun above, so the fetch helper's later query sees the same
      // rows.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimple");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final LongSparseArray<ArrayList<ServiceField>> _collectionFields = new LongSparseArray<ArrayList<ServiceField>>();
        // Only the ids of this parent's children are collected, so the fetch helper loads fields
        // for those sub-services alone. For example, children 4 and 7 give a map with keys 4 and 7
        // only.
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionFields.containsKey(_tmpKey)) {
              _collectionFields.put(_tmpKey, new ArrayList<ServiceField>());
            }
          }
        }
        // Rewinds so the mapping loop below starts again at the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(_collectionFields);
        final List<SubServiceResponse> _result = new ArrayList<SubServiceResponse>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SubServiceResponse _item;
          final ArrayList<ServiceField> _tmpFieldsCollection;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // A child with a null id gets its own empty list, since no field row can point to it.
          if (_tmpKey_1 != null) {
            _tmpFieldsCollection = _collectionFields.get(_tmpKey_1);
          } else {
            _tmpFieldsCollection = new ArrayList<ServiceField>();
          }
          _item = new SubServiceResponse();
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
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _item.setParentId(_tmpParentId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpPicture;
          if (_cursor.isNull(_cursorIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          }
          _item.setPicture(_tmpPicture);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item.setPictureUrl(_tmpPictureUrl);
          final String _tmpMerchant;
          if (_cursor.isNull(_cursorIndexOfMerchant)) {
            _tmpMerchant = null;
          } else {
            _tmpMerchant = _cursor.getString(_cursorIndexOfMerchant);
          }
          _item.setMerchant(_tmpMerchant);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final boolean _tmpIsSimple;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSimple);
          _tmpIsSimple = _tmp != 0;
          _item.setSimple(_tmpIsSimple);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(_tmpUpdatedAt);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          _item.setFields(_tmpFieldsCollection);
          _result.add(_item);
        }
        // An empty match still commits and returns an empty list.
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

  @Override
  public SubServiceResponse selectById(final Long serviceId) {
    // Looks up a single sub-service by id, with its fields loaded the same way as the list
    // queries.
    final String _sql = "SELECT * FROM sub_services WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serviceId binds NULL, which matches no row, so the method then returns null.
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, serviceId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimple");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final LongSparseArray<ArrayList<ServiceField>> _collectionFields = new LongSparseArray<ArrayList<ServiceField>>();
        // The key pass still walks the whole cursor, so the fetch helper gets every id the query
        // returned, normally one.
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionFields.containsKey(_tmpKey)) {
              _collectionFields.put(_tmpKey, new ArrayList<ServiceField>());
            }
          }
        }
        // Rewinds so that moveToFirst below starts from the first row again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(_collectionFields);
        final SubServiceResponse _result;
        // Only the first row is mapped, and any further rows are ignored; an empty cursor gives a
        // null result instead of an exception.
        if (_cursor.moveToFirst()) {
          final ArrayList<ServiceField> _tmpFieldsCollection;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpFieldsCollection = _collectionFields.get(_tmpKey_1);
          } else {
            _tmpFieldsCollection = new ArrayList<ServiceField>();
          }
          _result = new SubServiceResponse();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _result.setParentId(_tmpParentId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpPicture;
          if (_cursor.isNull(_cursorIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          }
          _result.setPicture(_tmpPicture);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _result.setPictureUrl(_tmpPictureUrl);
          final String _tmpMerchant;
          if (_cursor.isNull(_cursorIndexOfMerchant)) {
            _tmpMerchant = null;
          } else {
            _tmpMerchant = _cursor.getString(_cursorIndexOfMerchant);
          }
          _result.setMerchant(_tmpMerchant);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final boolean _tmpIsSimple;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSimple);
          _tmpIsSimple = _tmp != 0;
          _result.setSimple(_tmpIsSimple);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _result.setUpdatedAt(_tmpUpdatedAt);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          _result.setFields(_tmpFieldsCollection);
        } else {
          _result = null;
        }
        // Commits even when the result is null, since a missing row is not an error here.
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

  // Returns an empty list, so this DAO reports no required converter classes; the validations
  // column is decoded through a direct static call to Converters instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads every service_fields row whose serviceId is a key in _map and appends it to that key's
  // list. It only adds to lists already present and never creates keys, so callers must put an
  // empty list under each id first.
  private void __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(
      @NonNull final LongSparseArray<ArrayList<ServiceField>> _map) {
    // An empty map needs no query, and its lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement can bind. A map with more keys than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is handed to RelationUtil, which calls this method again
    // on smaller maps and merges the loaded lists back; true marks the values as collections.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here fixes the constant indexes 0 to 16 below. Reordering or adding a
    // column means changing those indexes as well.
    _stringBuilder.append("SELECT `id`,`name`,`title`,`type`,`mask`,`hidden`,`button`,`readonly`,`unmask`,`minLength`,`maxLength`,`isNeedSend`,`translate`,`value`,`buttonTitle`,`serviceId`,`validations` FROM `service_fields` WHERE `serviceId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key: for 3 keys the clause becomes IN (?,?,?) and _argCount is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order, starting at parameter 1. For keys 4, 7 and 9,
    // this binds 4 to the first placeholder, 7 to the second and 9 to the third.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own and relies on the calling select method's. The copy flag is
    // off here, unlike in those methods.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up without throwing. If serviceId is absent, the method returns early and every
      // list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "serviceId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions come straight from the SELECT list above, not from a lookup by name.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfMask = 4;
      final int _cursorIndexOfHidden = 5;
      final int _cursorIndexOfButton = 6;
      final int _cursorIndexOfReadonly = 7;
      final int _cursorIndexOfUnmask = 8;
      final int _cursorIndexOfMinLength = 9;
      final int _cursorIndexOfMaxLength = 10;
      final int _cursorIndexOfIsNeedSend = 11;
      final int _cursorIndexOfTranslate = 12;
      final int _cursorIndexOfValue = 13;
      final int _cursorIndexOfButtonTitle = 14;
      final int _cursorIndexOfServiceId = 15;
      final int _cursorIndexOfValidations = 16;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // A field row with a null serviceId, or with a serviceId that is not a key in the map, is
        // skipped.
        if (_tmpKey != null) {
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
            // hidden, button, readonly, unmask and isNeedSend are read as integers, where any
            // nonzero value means true.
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
            final Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            // The constructor takes serviceId third, unlike its place in the SELECT list, and
            // leaves buttonTitle and validations to the setters that follow.
            _item_1 = new ServiceField(_tmpId,_tmpName,_tmpServiceId,_tmpTitle,_tmpType,_tmpMask,_tmpHidden,_tmpButton,_tmpReadonly,_tmpUnmask,_tmpMinLength,_tmpMaxLength,_tmpIsNeedSend,_tmpTranslate,_tmpValue);
            final String _tmpButtonTitle;
            if (_cursor.isNull(_cursorIndexOfButtonTitle)) {
              _tmpButtonTitle = null;
            } else {
              _tmpButtonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
            }
            _item_1.setButtonTitle(_tmpButtonTitle);
            final List<Validation> _tmpValidations;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfValidations)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfValidations);
            }
            // The raw validations text, which may be null, is turned into a List<Validation> by
            // Converters.restoreServiceFields.
            _tmpValidations = Converters.restoreServiceFields(_tmp_5);
            _item_1.setValidations(_tmpValidations);
            // Appending changes the list stored in the map, which is the same list the select
            // methods later attach to each SubServiceResponse.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when serviceId is missing.
      _cursor.close();
    }
  }
}
