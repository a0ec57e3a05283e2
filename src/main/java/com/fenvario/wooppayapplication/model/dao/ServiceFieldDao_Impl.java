/*
 * Implements ServiceFieldDao against SQLite. Two insertion adapters turn Service and ServiceField
 * objects into INSERT OR REPLACE statements, and the two selects rebuild ServiceResponse objects
 * with their fields and sub-services. Each select walks its cursor twice. The first pass keys
 * LongSparseArray maps of empty lists by service id, the two private fetchers fill those lists
 * with one IN query each, and the second pass builds responses that take the list stored under
 * their id. Every method ends its transaction in a finally block, so an exception rolls back
 * instead of committing.
 */
package com.fenvario.wooppayapplication.model.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenvario.wooppayapplication.model.db.Converters;
import com.fenvario.wooppayapplication.model.service.FastInput;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;
import com.fenvario.wooppayapplication.model.service.SubService;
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
 * Holds no per-call state beyond the database handle and the two adapters, all set once in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceFieldDao_Impl extends ServiceFieldDao {
  // Every insert and select opens its transaction on this handle, and both adapters are built on
  // the same handle, so their statements run inside those transactions.
  private final RoomDatabase __db;

  // Writes services rows; insert and insertServices both use this adapter, so a single service and
  // a list of services are bound the same way.
  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  // Writes service_fields rows and is used only by insertFields; fields are read back only through
  // the fields fetcher below.
  private final EntityInsertionAdapter<ServiceField> __insertionAdapterOfServiceField;

  // Only builds the two adapters and does no database work; each adapter uses its createQuery
  // string when it prepares its statement.
  public ServiceFieldDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The nth column named here is bound at index n in bind below, so adding or moving a
        // column means renumbering every later bind call. OR REPLACE makes a row that conflicts
        // with an existing one overwrite it instead of failing the insert.
        return "INSERT OR REPLACE INTO `services` (`id`,`name`,`parentId`,`title`,`description`,`descriptionCompany`,`instruction`,`picture`,`pictureUrl`,`merchant`,`status`,`isSimple`,`updatedAt`,`type`,`withChildren`,`template`,`commissionInfo`,`acquiringAccess`,`priority`,`promo`,`fastInputs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Service entity) {
        // Each nullable getter is checked first and stored as SQL NULL when empty, because
        // bindLong and bindString need a real value; the readers below reverse this with isNull
        // checks.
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
        if (entity.getDescriptionCompany() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescriptionCompany());
        }
        if (entity.getInstruction() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInstruction());
        }
        if (entity.getPicture() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPicture());
        }
        if (entity.getPictureUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPictureUrl());
        }
        if (entity.getMerchant() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMerchant());
        }
        // Status, type (index 14) and acquiringAccess (index 18) are bound with no null branch, so
        // rows written here always hold a number in those columns, and the readers take them with
        // getInt without an isNull check.
        statement.bindLong(11, entity.getStatus());
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true, so isSimple
        // true is written as 1 and read back as 1 != 0, which is true.
        final int _tmp = entity.isSimple() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUpdatedAt());
        }
        statement.bindLong(14, entity.getType());
        final int _tmp_1 = entity.isWithChildren() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        if (entity.getTemplate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTemplate());
        }
        if (entity.getCommissionInfo() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCommissionInfo());
        }
        statement.bindLong(18, entity.getAcquiringAccess());
        // Priority may be stored as NULL. selectAllById sorts on this column in descending order,
        // and SQLite orders NULL below every number, so services without a priority come last.
        if (entity.getPriority() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getPriority());
        }
        final int _tmp_2 = entity.isPromo() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
        // The fast-input list is turned into one string by Converters and stored as text, or as
        // NULL if the converter returns null; the readers pass the stored text to
        // restoreFastInputs to get a list back.
        final String _tmp_3 = Converters.saveFastInputs(entity.getFastInputs());
        if (_tmp_3 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfServiceField = new EntityInsertionAdapter<ServiceField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The same index rule holds here: serviceId is at 16 and validations at 17. serviceId is
        // the column that the fields fetcher filters on when it attaches fields to services.
        return "INSERT OR REPLACE INTO `service_fields` (`id`,`name`,`title`,`type`,`mask`,`hidden`,`button`,`readonly`,`unmask`,`minLength`,`maxLength`,`isNeedSend`,`translate`,`value`,`buttonTitle`,`serviceId`,`validations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ServiceField entity) {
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
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getMask() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMask());
        }
        // The four flags at indices 6 to 9 are stored as 1 or 0, and the fields fetcher turns any
        // nonzero value back into true.
        final int _tmp = entity.isHidden() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.isButton() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isReadonly() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final int _tmp_3 = entity.isUnmask() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        // minLength and maxLength are bound directly as numbers with no null branch, and the
        // fetcher reads them back with getInt.
        statement.bindLong(10, entity.getMinLength());
        statement.bindLong(11, entity.getMaxLength());
        final int _tmp_4 = entity.isNeedSend() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        if (entity.getTranslate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTranslate());
        }
        if (entity.getValue() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getValue());
        }
        if (entity.getButtonTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getButtonTitle());
        }
        // A field with a NULL serviceId is stored, but the fields fetcher skips rows with a NULL
        // key, so such a field is not attached to any service.
        if (entity.getServiceId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getServiceId());
        }
        // Validations are stored as one string from saveServiceFields and are turned back into a
        // list by restoreServiceFields in the fields fetcher.
        final String _tmp_5 = Converters.saveServiceFields(entity.getValidations());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_5);
        }
      }
    };
  }

  // Runs the single-row write in its own transaction, so a failure while binding or inserting
  // leaves nothing committed.
  @Override
  public void insert(final Service service) {
    // Checks before any work starts that this blocking call is not being made from inside a
    // suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the insert returns. If the adapter throws,
    // endTransaction in the finally block ends the transaction without that mark, and the write is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfService.insert(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertServices(final List<Service> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every service is stored or, if any
      // insert throws, none are. An empty list opens and commits a transaction that writes
      // nothing.
      __insertionAdapterOfService.insert(services);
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
      // Fields are written all-or-nothing in the same way. If two fields in the list conflict with
      // each other, the later one wins, because each REPLACE overwrites the row stored just before
      // it.
      __insertionAdapterOfServiceField.insert(fields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ServiceResponse selectOneById(final Long serviceId) {
    // There is one placeholder. A null serviceId binds NULL, and because "id = NULL" is never true
    // in SQL, no row matches and the method returns null.
    final String _sql = "SELECT * FROM services WHERE id = ?";
    // Takes a query object sized for one argument. The object is released in the inner finally
    // once the cursor is closed, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, serviceId);
    }
    __db.assertNotSuspendingTransaction();
    // Running the read in a transaction keeps the services query and the two relation queries on
    // the same database state, so the fields and children match the service row they are attached
    // to.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up by name, and a missing column throws before any row is read, so
        // the services table must still have every column that the adapter writes.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDescriptionCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCompany");
        final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimple");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfWithChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "withChildren");
        final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
        final int _cursorIndexOfCommissionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionInfo");
        final int _cursorIndexOfAcquiringAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "acquiringAccess");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
        final int _cursorIndexOfFastInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "fastInputs");
        // Maps from service id to the list that will hold its relations. They are filled in two
        // stages: this loop adds empty lists, and the fetchers add rows to them.
        final LongSparseArray<ArrayList<ServiceField>> _collectionFields = new LongSparseArray<ArrayList<ServiceField>>();
        final LongSparseArray<ArrayList<SubService>> _collectionChildren = new LongSparseArray<ArrayList<SubService>>();
        // In the first pass each non-null id is added once, and containsKey keeps an existing list
        // instead of replacing it. A row with a NULL id adds no key, so the fetchers query nothing
        // for it.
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
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionChildren.containsKey(_tmpKey_1)) {
              _collectionChildren.put(_tmpKey_1, new ArrayList<SubService>());
            }
          }
        }
        // Moves the cursor back to before the first row so that moveToFirst below reads from the
        // start again after the first pass has reached the end.
        _cursor.moveToPosition(-1);
        // The order matters. Both maps must hold all their keys before these calls, because each
        // fetcher builds its IN list from the keys and only adds to lists that are already
        // present.
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(_collectionFields);
        __fetchRelationshipsubServicesAscomFenvarioWooppayapplicationModelServiceSubService(_collectionChildren);
        final ServiceResponse _result;
        // Only the first row is used. When no service has this id the result is null. When service
        // 5 exists but has no fields, it gets the empty list that the first pass made for key 5,
        // not null.
        if (_cursor.moveToFirst()) {
          final ArrayList<ServiceField> _tmpFieldsCollection;
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          }
          // The lookup cannot miss for a non-null id, because the first pass added every id. A row
          // with a NULL id gets a new empty list, so setFields never receives null here.
          if (_tmpKey_2 != null) {
            _tmpFieldsCollection = _collectionFields.get(_tmpKey_2);
          } else {
            _tmpFieldsCollection = new ArrayList<ServiceField>();
          }
          final ArrayList<SubService> _tmpChildrenCollection;
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_3 != null) {
            _tmpChildrenCollection = _collectionChildren.get(_tmpKey_3);
          } else {
            _tmpChildrenCollection = new ArrayList<SubService>();
          }
          // From here on every column is copied with the same isNull pattern used for keys, so
          // nullable columns become null fields rather than default values.
          _result = new ServiceResponse();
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
          final String _tmpDescriptionCompany;
          if (_cursor.isNull(_cursorIndexOfDescriptionCompany)) {
            _tmpDescriptionCompany = null;
          } else {
            _tmpDescriptionCompany = _cursor.getString(_cursorIndexOfDescriptionCompany);
          }
          _result.setDescriptionCompany(_tmpDescriptionCompany);
          final String _tmpInstruction;
          if (_cursor.isNull(_cursorIndexOfInstruction)) {
            _tmpInstruction = null;
          } else {
            _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
          }
          _result.setInstruction(_tmpInstruction);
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
          // Read without a null check. This matches the adapter, which always writes a number to
          // status.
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
          final boolean _tmpWithChildren;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWithChildren);
          _tmpWithChildren = _tmp_1 != 0;
          _result.setWithChildren(_tmpWithChildren);
          final String _tmpTemplate;
          if (_cursor.isNull(_cursorIndexOfTemplate)) {
            _tmpTemplate = null;
          } else {
            _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
          }
          _result.setTemplate(_tmpTemplate);
          final String _tmpCommissionInfo;
          if (_cursor.isNull(_cursorIndexOfCommissionInfo)) {
            _tmpCommissionInfo = null;
          } else {
            _tmpCommissionInfo = _cursor.getString(_cursorIndexOfCommissionInfo);
          }
          _result.setCommissionInfo(_tmpCommissionInfo);
          final int _tmpAcquiringAccess;
          _tmpAcquiringAccess = _cursor.getInt(_cursorIndexOfAcquiringAccess);
          _result.setAcquiringAccess(_tmpAcquiringAccess);
          final Long _tmpPriority;
          if (_cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
          }
          _result.setPriority(_tmpPriority);
          final boolean _tmpPromo;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfPromo);
          _tmpPromo = _tmp_2 != 0;
          _result.setPromo(_tmpPromo);
          final List<FastInput> _tmpFastInputs;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFastInputs)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFastInputs);
          }
          // The stored text, or null when the column is NULL, goes through restoreFastInputs, so
          // what an empty column becomes is decided by Converters.
          _tmpFastInputs = Converters.restoreFastInputs(_tmp_3);
          _result.setFastInputs(_tmpFastInputs);
          // Attaches the lists filled by the fetchers. They were already complete before this
          // second pass began.
          _result.setFields(_tmpFieldsCollection);
          _result.setChildren(_tmpChildrenCollection);
        } else {
          _result = null;
        }
        // Marked successful only once the response is fully built. An exception while mapping
        // skips this mark, and endTransaction still runs in the outer finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This inner finally runs before the outer one, so the cursor is closed and the query
        // object released before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ServiceResponse> selectAllById(final Long... ids) {
    // The SQL is built at call time because the number of placeholders depends on the ids. For
    // example, ids {3, 7} give "IN (?,?) ORDER BY priority DESC", with 3 bound at index 1 and 7 at
    // index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM services WHERE id IN (");
    // A null array still gets one placeholder, which is bound to NULL. The resulting IN (NULL)
    // matches no row, so the method returns an empty list.
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY priority DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Each element takes the next index in order. Null elements bind NULL and match nothing. A
      // repeated id does not repeat a row, because IN only tests whether a value is in the list.
      for (Long _item : ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    // As in selectOneById, the services rows and both relation queries are read on one database
    // state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDescriptionCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCompany");
        final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimple");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfWithChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "withChildren");
        final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
        final int _cursorIndexOfCommissionInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionInfo");
        final int _cursorIndexOfAcquiringAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "acquiringAccess");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
        final int _cursorIndexOfFastInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "fastInputs");
        final LongSparseArray<ArrayList<ServiceField>> _collectionFields = new LongSparseArray<ArrayList<ServiceField>>();
        final LongSparseArray<ArrayList<SubService>> _collectionChildren = new LongSparseArray<ArrayList<SubService>>();
        // In the first pass every distinct non-null id becomes a key in both maps. Services that
        // share no id get separate lists, so one service's fields cannot end up in another's list.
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
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionChildren.containsKey(_tmpKey_1)) {
              _collectionChildren.put(_tmpKey_1, new ArrayList<SubService>());
            }
          }
        }
        // Rewinds the cursor so the second loop's moveToNext starts again at the first row.
        _cursor.moveToPosition(-1);
        // Each fetcher runs once for the whole result. Ten services therefore cost one fields
        // query and one children query, not twenty queries.
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(_collectionFields);
        __fetchRelationshipsubServicesAscomFenvarioWooppayapplicationModelServiceSubService(_collectionChildren);
        // The list is sized to the row count, and rows are added in cursor order, which is
        // priority descending. Services with equal priority come back in whatever order SQLite
        // returns them.
        final List<ServiceResponse> _result = new ArrayList<ServiceResponse>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ServiceResponse _item_1;
          final ArrayList<ServiceField> _tmpFieldsCollection;
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_2 != null) {
            // Each response gets the list stored under its own id. A row with a NULL id gets a
            // fresh empty list, like in selectOneById.
            _tmpFieldsCollection = _collectionFields.get(_tmpKey_2);
          } else {
            _tmpFieldsCollection = new ArrayList<ServiceField>();
          }
          final ArrayList<SubService> _tmpChildrenCollection;
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_3 != null) {
            _tmpChildrenCollection = _collectionChildren.get(_tmpKey_3);
          } else {
            _tmpChildrenCollection = new ArrayList<SubService>();
          }
          _item_1 = new ServiceResponse();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _item_1.setParentId(_tmpParentId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item_1.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpDescriptionCompany;
          if (_cursor.isNull(_cursorIndexOfDescriptionCompany)) {
            _tmpDescriptionCompany = null;
          } else {
            _tmpDescriptionCompany = _cursor.getString(_cursorIndexOfDescriptionCompany);
          }
          _item_1.setDescriptionCompany(_tmpDescriptionCompany);
          final String _tmpInstruction;
          if (_cursor.isNull(_cursorIndexOfInstruction)) {
            _tmpInstruction = null;
          } else {
            _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
          }
          _item_1.setInstruction(_tmpInstruction);
          final String _tmpPicture;
          if (_cursor.isNull(_cursorIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          }
          _item_1.setPicture(_tmpPicture);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item_1.setPictureUrl(_tmpPictureUrl);
          final String _tmpMerchant;
          if (_cursor.isNull(_cursorIndexOfMerchant)) {
            _tmpMerchant = null;
          } else {
            _tmpMerchant = _cursor.getString(_cursorIndexOfMerchant);
          }
          _item_1.setMerchant(_tmpMerchant);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item_1.setStatus(_tmpStatus);
          final boolean _tmpIsSimple;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSimple);
          _tmpIsSimple = _tmp != 0;
          _item_1.setSimple(_tmpIsSimple);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1.setType(_tmpType);
          final boolean _tmpWithChildren;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWithChildren);
          _tmpWithChildren = _tmp_1 != 0;
          _item_1.setWithChildren(_tmpWithChildren);
          final String _tmpTemplate;
          if (_cursor.isNull(_cursorIndexOfTemplate)) {
            _tmpTemplate = null;
          } else {
            _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
          }
          _item_1.setTemplate(_tmpTemplate);
          final String _tmpCommissionInfo;
          if (_cursor.isNull(_cursorIndexOfCommissionInfo)) {
            _tmpCommissionInfo = null;
          } else {
            _tmpCommissionInfo = _cursor.getString(_cursorIndexOfCommissionInfo);
          }
          _item_1.setCommissionInfo(_tmpCommissionInfo);
          final int _tmpAcquiringAccess;
          _tmpAcquiringAccess = _cursor.getInt(_cursorIndexOfAcquiringAccess);
          _item_1.setAcquiringAccess(_tmpAcquiringAccess);
          final Long _tmpPriority;
          if (_cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
          }
          _item_1.setPriority(_tmpPriority);
          final boolean _tmpPromo;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfPromo);
          _tmpPromo = _tmp_2 != 0;
          _item_1.setPromo(_tmpPromo);
          final List<FastInput> _tmpFastInputs;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFastInputs)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFastInputs);
          }
          _tmpFastInputs = Converters.restoreFastInputs(_tmp_3);
          _item_1.setFastInputs(_tmpFastInputs);
          // Relations are attached last, after all scalar columns have been copied, and they are
          // the lists that the fetchers filled before this loop started.
          _item_1.setFields(_tmpFieldsCollection);
          _item_1.setChildren(_tmpChildrenCollection);
          _result.add(_item_1);
        }
        // Committed only after every row has been mapped. If any row throws, the list is discarded
        // and the transaction is ended without the success mark.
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

  // Returns an empty list because Converters is used here only through static calls, so no
  // converter instance has to be supplied.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in _map the service_fields rows whose serviceId equals that list's key. Keys
  // with no matching rows keep the empty list they were given.
  private void __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(
      @NonNull final LongSparseArray<ArrayList<ServiceField>> _map) {
    // An empty map, for example when the select matched no services, runs no query.
    if (_map.isEmpty()) {
      return;
    }
    // When there are more keys than one statement may bind, recursiveFetchLongSparseArray splits
    // the map into batches within the limit and calls back into this method for each one. The
    // method then returns without running the query below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipserviceFieldsAscomFenvarioWooppayapplicationModelServiceServiceField(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly rather than selected with *, which is what lets the fixed
    // positions 0 to 16 below stay valid.
    _stringBuilder.append("SELECT `id`,`name`,`title`,`type`,`mask`,`hidden`,`button`,`readonly`,`unmask`,`minLength`,`maxLength`,`isNeedSend`,`translate`,`value`,`buttonTitle`,`serviceId`,`validations` FROM `service_fields` WHERE `serviceId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt visits the keys in ascending order, and each key fills the next placeholder. The
    // number of bound keys equals the _inputSize placeholders appended above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. A result of -1 means serviceId is missing, so the method
      // returns with every list left empty, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "serviceId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT column order above and must change whenever that list
      // changes.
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
        // Rows with a NULL serviceId are skipped. The null check on the map lookup also skips any
        // row whose key is not in this map, so only lists that were already created are added to.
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
            // The constructor's argument order differs from the column order, with serviceId
            // passed third, after name. buttonTitle and validations are not constructor arguments,
            // so they are set afterwards.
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
            // Turns the stored validations text back into a list with the counterpart of the
            // converter that the field adapter used when writing.
            _tmpValidations = Converters.restoreServiceFields(_tmp_5);
            _item_1.setValidations(_tmpValidations);
            // Fields are added in cursor order. The query has no ORDER BY, so the order of a
            // service's fields is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same pattern for sub_services, keyed on parentId instead of serviceId. It fills each
  // service's children list with rows whose parentId equals the service's id.
  private void __fetchRelationshipsubServicesAscomFenvarioWooppayapplicationModelServiceSubService(
      @NonNull final LongSparseArray<ArrayList<SubService>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Oversized maps are split into batches and handled through the recursive call, as in the
    // fields fetcher.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsubServicesAscomFenvarioWooppayapplicationModelServiceSubService(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only these twelve columns are read. Sub-services get no fields or children of their own
    // here, so the loading stops one level below the service.
    _stringBuilder.append("SELECT `id`,`name`,`parentId`,`title`,`description`,`picture`,`pictureUrl`,`merchant`,`status`,`isSimple`,`updatedAt`,`type` FROM `sub_services` WHERE `parentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the service ids in ascending key order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If parentId is missing, the method returns and every
      // children list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the twelve-column SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfParentId = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfPicture = 5;
      final int _cursorIndexOfPictureUrl = 6;
      final int _cursorIndexOfMerchant = 7;
      final int _cursorIndexOfStatus = 8;
      final int _cursorIndexOfIsSimple = 9;
      final int _cursorIndexOfUpdatedAt = 10;
      final int _cursorIndexOfType = 11;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows with a NULL parentId, or with a parentId that is not a key in this map, are
        // skipped.
        if (_tmpKey != null) {
          final ArrayList<SubService> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SubService _item_1;
            // Unlike ServiceField, a SubService is built with the no-argument constructor and
            // filled entirely through setters.
            _item_1 = new SubService();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item_1.setParentId(_tmpParentId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _item_1.setPicture(_tmpPicture);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item_1.setPictureUrl(_tmpPictureUrl);
            final String _tmpMerchant;
            if (_cursor.isNull(_cursorIndexOfMerchant)) {
              _tmpMerchant = null;
            } else {
              _tmpMerchant = _cursor.getString(_cursorIndexOfMerchant);
            }
            _item_1.setMerchant(_tmpMerchant);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final boolean _tmpIsSimple;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSimple);
            _tmpIsSimple = _tmp != 0;
            _item_1.setSimple(_tmpIsSimple);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            // Children are added in the order the cursor returns them, because the query has no
            // ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on both the normal path and the early return.
      _cursor.close();
    }
  }
}
