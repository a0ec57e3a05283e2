/*
 * Implements the category tree DAO. Inserts write categories and sub_categories through INSERT OR
 * REPLACE adapters, each in its own transaction. The three category reads share one scheme inside
 * a transaction: walk the cursor once to collect category ids, rewind it, load every sub-category
 * whose parentId is among those ids in one batched IN query, then walk again and attach each id's
 * list as children. The batch helper fills the lists in place, so its map is the state that
 * carries results from one pass to the next. getSubCategoryById reads a single flat sub_categories
 * row.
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
import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ComplexCategoryDao_Impl extends ComplexCategoryDao {
  // All methods share this database; every transaction and query runs on it.
  private final RoomDatabase __db;

  // Binds a Category's six fields to the categories table; an existing row that conflicts is
  // replaced.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Writes SubCategory rows to sub_categories with the same six columns; the parentId bound here
  // is the key the relation fetch matches on.
  private final EntityInsertionAdapter<SubCategory> __insertionAdapterOfSubCategory;

  public ComplexCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`title`,`parentId`,`pictureUrl`,`position`) VALUES (?,?,?,?,?,?)";
      }

      // Parameters follow the column order in createQuery. Nullable fields bind NULL when absent,
      // and position is a primitive, so it is always bound.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Category entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getParentId());
        }
        if (entity.getPictureUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPictureUrl());
        }
        statement.bindLong(6, entity.getPosition());
      }
    };
    this.__insertionAdapterOfSubCategory = new EntityInsertionAdapter<SubCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sub_categories` (`id`,`name`,`title`,`parentId`,`pictureUrl`,`position`) VALUES (?,?,?,?,?,?)";
      }

      // A SubCategory with a null parentId is stored with NULL and is never attached as a child,
      // because the relation fetch skips rows whose parentId is NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SubCategory entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getParentId());
        }
        if (entity.getPictureUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPictureUrl());
        }
        statement.bindLong(6, entity.getPosition());
      }
    };
  }

  @Override
  public void insert(final Category category) {
    // Each insert refuses to run inside a suspending transaction, then writes in its own
    // transaction that commits only when setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategories(final List<Category> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or rolls back together.
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubCategory(final SubCategory subCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting sub_categories row is replaced, so a new parentId moves the row under a
      // different category in later reads.
      __insertionAdapterOfSubCategory.insert(subCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubCategories(final List<SubCategory> subCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All sub-categories of the list go in one transaction.
      __insertionAdapterOfSubCategory.insert(subCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryResponse> getCategories() {
    // Top-level rows are ordered by position; children are not sorted, because the relation fetch
    // has no ORDER BY.
    final String _sql = "SELECT * FROM categories ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the category query and the sub-category query, so both read the same
    // state of the database.
    __db.beginTransaction();
    try {
      // true lets the library copy the rows into memory, which is needed because this cursor is
      // walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indices are resolved once by column name and reused in both passes; a missing column
        // throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        // Maps each category id to the list that will receive its sub-categories. The first pass
        // fills it with empty lists, and the relation fetch populates them.
        final LongSparseArray<ArrayList<SubCategory>> _collectionChildren = new LongSparseArray<ArrayList<SubCategory>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          // Null ids get no entry, and containsKey skips duplicates, so each id appears once.
          // Example: ids 1, 2, 2 give keys {1, 2}.
          if (_tmpKey != null) {
            if (!_collectionChildren.containsKey(_tmpKey)) {
              _collectionChildren.put(_tmpKey, new ArrayList<SubCategory>());
            }
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts again at row
        // one. Without it, the second pass would produce an empty result.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place. Example: keys {1, 2} and sub-categories with
        // parentId 1, 1 and 2 leave list 1 with two entries and list 2 with one.
        __fetchRelationshipsubCategoriesAscomFenvarioWooppayapplicationModelCategorySubCategory(_collectionChildren);
        final List<CategoryResponse> _result = new ArrayList<CategoryResponse>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CategoryResponse _item;
          final ArrayList<SubCategory> _tmpChildrenCollection;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // A non-null id always has a list from the first pass, possibly empty. A null id cannot
          // match any parentId, so it gets a new empty list.
          if (_tmpKey_1 != null) {
            _tmpChildrenCollection = _collectionChildren.get(_tmpKey_1);
          } else {
            _tmpChildrenCollection = new ArrayList<SubCategory>();
          }
          // Fields are copied column by column; nullable columns are checked with isNull so that
          // NULL becomes null rather than a number.
          _item = new CategoryResponse();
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
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _item.setParentId(_tmpParentId);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item.setPictureUrl(_tmpPictureUrl);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _item.setPosition(_tmpPosition);
          // Each category receives the very list stored in the map, so two rows with the same id
          // share one children list.
          _item.setChildren(_tmpChildrenCollection);
          _result.add(_item);
        }
        // Marked successful only after every row is built, so an exception before this rolls the
        // read transaction back. The inner finally closes the cursor and releases the statement
        // before the outer finally ends the transaction.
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
  public CategoryResponse getCategoryById(final long id) {
    // Same two-pass scheme as getCategories, limited to the rows with this id.
    final String _sql = "SELECT * FROM categories WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final LongSparseArray<ArrayList<SubCategory>> _collectionChildren = new LongSparseArray<ArrayList<SubCategory>>();
        // The key pass walks every matching row, even though only the first becomes the result
        // below.
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionChildren.containsKey(_tmpKey)) {
              _collectionChildren.put(_tmpKey, new ArrayList<SubCategory>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipsubCategoriesAscomFenvarioWooppayapplicationModelCategorySubCategory(_collectionChildren);
        final CategoryResponse _result;
        // The result is null when no row has the id; the transaction is still marked successful
        // and ended.
        if (_cursor.moveToFirst()) {
          final ArrayList<SubCategory> _tmpChildrenCollection;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpChildrenCollection = _collectionChildren.get(_tmpKey_1);
          } else {
            _tmpChildrenCollection = new ArrayList<SubCategory>();
          }
          _result = new CategoryResponse();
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
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _result.setParentId(_tmpParentId);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _result.setPictureUrl(_tmpPictureUrl);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _result.setPosition(_tmpPosition);
          _result.setChildren(_tmpChildrenCollection);
        } else {
          _result = null;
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

  @Override
  public CategoryResponse getCategoryByName(final String name) {
    // name is not a key in this query, so several categories may match. Children are loaded for
    // all of their ids, but only the first row is returned, and with no ORDER BY it is not fixed
    // which row comes first.
    final String _sql = "SELECT * FROM categories WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name compiles to name = NULL, which matches no row, so the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final LongSparseArray<ArrayList<SubCategory>> _collectionChildren = new LongSparseArray<ArrayList<SubCategory>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionChildren.containsKey(_tmpKey)) {
              _collectionChildren.put(_tmpKey, new ArrayList<SubCategory>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipsubCategoriesAscomFenvarioWooppayapplicationModelCategorySubCategory(_collectionChildren);
        final CategoryResponse _result;
        if (_cursor.moveToFirst()) {
          final ArrayList<SubCategory> _tmpChildrenCollection;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpChildrenCollection = _collectionChildren.get(_tmpKey_1);
          } else {
            _tmpChildrenCollection = new ArrayList<SubCategory>();
          }
          _result = new CategoryResponse();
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
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _result.setParentId(_tmpParentId);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _result.setPictureUrl(_tmpPictureUrl);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _result.setPosition(_tmpPosition);
          _result.setChildren(_tmpChildrenCollection);
        } else {
          _result = null;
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

  @Override
  public SubCategory getSubCategoryById(final long id) {
    // Returns a flat SubCategory read in one pass without a transaction, so the cursor is not
    // copied (false below).
    final String _sql = "SELECT * FROM sub_categories WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final SubCategory _result;
      // The result is null when no sub-category has this id; otherwise only the first row is
      // mapped.
      if (_cursor.moveToFirst()) {
        _result = new SubCategory();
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
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.setPictureUrl(_tmpPictureUrl);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the map's lists with every sub_categories row whose parentId equals one of the map's
  // keys. The caller must put an empty list under each key beforehand, and rows whose parentId is
  // not a key are ignored.
  private void __fetchRelationshipsubCategoriesAscomFenvarioWooppayapplicationModelCategorySubCategory(
      @NonNull final LongSparseArray<ArrayList<SubCategory>> _map) {
    // No keys means nothing to look up; returning here also avoids building an IN () clause with
    // no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // There are more keys than one statement may bind, so RelationUtil splits the map into smaller
    // maps within the limit and calls this method for each one. Each chunk then takes the normal
    // path below. true marks the values as collections, so each chunk holds the caller's own list
    // objects and results land in them directly.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsubCategoriesAscomFenvarioWooppayapplicationModelCategorySubCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly so their positions are fixed, which the hard-coded indices
    // below rely on.
    _stringBuilder.append("SELECT `id`,`name`,`title`,`parentId`,`pictureUrl`,`position` FROM `sub_categories` WHERE `parentId` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key. Example: 3 keys give WHERE parentId IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, from parameter 1 up to the key count.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single forward pass, so the cursor is not copied (false).
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing. If parentId is missing, the method returns
      // with every list left empty, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed indices 0 to 5 match the column order in the SELECT above; reordering that list
      // would assign values to the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfParentId = 3;
      final int _cursorIndexOfPictureUrl = 4;
      final int _cursorIndexOfPosition = 5;
      // Rows are appended in the order SQLite returns them; the query has no ORDER BY, so children
      // are not sorted by position.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows with a NULL parentId, or with a parentId that is not a key, are skipped.
        if (_tmpKey != null) {
          final ArrayList<SubCategory> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SubCategory _item_1;
            _item_1 = new SubCategory();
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item_1.setParentId(_tmpParentId);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item_1.setPictureUrl(_tmpPictureUrl);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item_1.setPosition(_tmpPosition);
            // Adds to the list the caller already holds, so the caller sees the child without any
            // copy back.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
