/*
 * Builds and runs the app's local SQLite database through Room. createOpenHelper installs a
 * delegate that creates, drops, validates and opens eighteen tables, and createInvalidationTracker
 * names those same tables so that observing queries are rerun after writes. clearAllTables empties
 * all eighteen in one transaction. Each DAO is created on first request and then cached for the
 * life of this object, using double-checked locking on volatile fields. Every DAO receives this
 * database, so they share its open helper, transactions and tracker. The table lists in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * must stay in step with each other.
 */
package com.fenvario.wooppayapplication.model.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.fenvario.wooppayapplication.model.dao.BalanceDao;
import com.fenvario.wooppayapplication.model.dao.BalanceDao_Impl;
import com.fenvario.wooppayapplication.model.dao.CategoryChangeHistoryDao;
import com.fenvario.wooppayapplication.model.dao.CategoryChangeHistoryDao_Impl;
import com.fenvario.wooppayapplication.model.dao.CategoryDao;
import com.fenvario.wooppayapplication.model.dao.CategoryDao_Impl;
import com.fenvario.wooppayapplication.model.dao.ComplexCategoryDao;
import com.fenvario.wooppayapplication.model.dao.ComplexCategoryDao_Impl;
import com.fenvario.wooppayapplication.model.dao.FieldDao;
import com.fenvario.wooppayapplication.model.dao.FieldDao_Impl;
import com.fenvario.wooppayapplication.model.dao.LastModifiedCategoryDao;
import com.fenvario.wooppayapplication.model.dao.LastModifiedCategoryDao_Impl;
import com.fenvario.wooppayapplication.model.dao.MRPDao;
import com.fenvario.wooppayapplication.model.dao.MRPDao_Impl;
import com.fenvario.wooppayapplication.model.dao.MaxPaymentAmountDao;
import com.fenvario.wooppayapplication.model.dao.MaxPaymentAmountDao_Impl;
import com.fenvario.wooppayapplication.model.dao.SearchDao;
import com.fenvario.wooppayapplication.model.dao.SearchDao_Impl;
import com.fenvario.wooppayapplication.model.dao.ServiceByCategoryDao;
import com.fenvario.wooppayapplication.model.dao.ServiceByCategoryDao_Impl;
import com.fenvario.wooppayapplication.model.dao.ServiceDao;
import com.fenvario.wooppayapplication.model.dao.ServiceDao_Impl;
import com.fenvario.wooppayapplication.model.dao.ServiceFieldDao;
import com.fenvario.wooppayapplication.model.dao.ServiceFieldDao_Impl;
import com.fenvario.wooppayapplication.model.dao.SubCategoryDao;
import com.fenvario.wooppayapplication.model.dao.SubCategoryDao_Impl;
import com.fenvario.wooppayapplication.model.dao.SubServiceDao;
import com.fenvario.wooppayapplication.model.dao.SubServiceDao_Impl;
import com.fenvario.wooppayapplication.model.dao.SubServiceFieldDao;
import com.fenvario.wooppayapplication.model.dao.SubServiceFieldDao_Impl;
import com.fenvario.wooppayapplication.model.dao.SummaryIdDao;
import com.fenvario.wooppayapplication.model.dao.SummaryIdDao_Impl;
import com.fenvario.wooppayapplication.model.dao.SummaryLastModifiedDao;
import com.fenvario.wooppayapplication.model.dao.SummaryLastModifiedDao_Impl;
import com.fenvario.wooppayapplication.model.dao.SummaryUrlDao;
import com.fenvario.wooppayapplication.model.dao.SummaryUrlDao_Impl;
import com.fenvario.wooppayapplication.model.dao.TopServicesDao;
import com.fenvario.wooppayapplication.model.dao.TopServicesDao_Impl;
import com.fenvario.wooppayapplication.refactoring.model.dao.WorldTransferExchangeDao;
import com.fenvario.wooppayapplication.refactoring.model.dao.WorldTransferExchangeDaoImpl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract DAO getters of FenvarioAppDB. It relies on RoomDatabase for mCallbacks,
 * mDatabase and the transaction methods used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FenvarioAppDB_Impl extends FenvarioAppDB {
  // Each DAO field starts as null and is assigned once by its getter. volatile ensures that a
  // thread taking the unlocked fast path sees a fully constructed DAO, never a half-built one.
  private volatile ServiceByCategoryDao _serviceByCategoryDao;

  private volatile ServiceDao _serviceDao;

  private volatile ServiceFieldDao _serviceFieldDao;

  private volatile SubServiceDao _subServiceDao;

  private volatile CategoryDao _categoryDao;

  private volatile SummaryIdDao _summaryIdDao;

  // Caches the single SummaryUrlDao_Impl. Every caller of summaryUrlDao therefore shares its
  // compiled statements.
  private volatile SummaryUrlDao _summaryUrlDao;

  private volatile SummaryLastModifiedDao _summaryLastModifiedDao;

  // Caches the single TopServicesDao_Impl, whose cleanAndInsertAll adds the outer transaction.
  private volatile TopServicesDao _topServicesDao;

  private volatile SubCategoryDao _subCategoryDao;

  private volatile SubServiceFieldDao _subServiceFieldDao;

  private volatile CategoryChangeHistoryDao _categoryChangeHistoryDao;

  private volatile ProfileKeeperPersistObjectDao _profileKeeperPersistObjectDao;

  private volatile LastModifiedCategoryDao _lastModifiedCategoryDao;

  private volatile ComplexCategoryDao _complexCategoryDao;

  private volatile FieldDao _fieldDao;

  private volatile BalanceDao _balanceDao;

  private volatile SearchDao _searchDao;

  private volatile MRPDao _mRPDao;

  private volatile MaxPaymentAmountDao _maxPaymentAmountDao;

  // The declared type is WorldTransferExchangeDao, and the getter fills it with
  // WorldTransferExchangeDaoImpl.
  private volatile WorldTransferExchangeDao _worldTransferExchangeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper receives the number passed to the delegate as the schema version and decides
    // from it whether to create, migrate or just open the file. The trailing pair of strings are
    // the identity hash and the legacy hash. The first must equal the value written into
    // room_master_table by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(38) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // There is no separate id: the pair (serviceId, categoryId) is the key. One service may
        // link to many categories, but the same pair cannot be stored twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_services` (`serviceId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`serviceId`, `categoryId`))");
        // A single-column INTEGER primary key, as id here, is SQLite's rowid, so an insert with a
        // null id gets a new rowid rather than failing. Each NOT NULL here must match the notNull
        // flag of the same column in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER, `name` TEXT, `parentId` INTEGER, `title` TEXT, `description` TEXT, `descriptionCompany` TEXT, `instruction` TEXT, `picture` TEXT, `pictureUrl` TEXT, `merchant` TEXT, `status` INTEGER NOT NULL, `isSimple` INTEGER NOT NULL, `updatedAt` TEXT, `type` INTEGER NOT NULL, `withChildren` INTEGER NOT NULL, `template` TEXT, `commissionInfo` TEXT, `acquiringAccess` INTEGER NOT NULL, `priority` INTEGER, `promo` INTEGER NOT NULL, `fastInputs` TEXT, PRIMARY KEY(`id`))");
        // serviceId is a plain nullable INTEGER with no foreign key. Deleting a service therefore
        // leaves its fields in this table unless they are deleted separately.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_fields` (`id` INTEGER, `name` TEXT, `title` TEXT, `type` TEXT, `mask` TEXT, `hidden` INTEGER NOT NULL, `button` INTEGER NOT NULL, `readonly` INTEGER NOT NULL, `unmask` INTEGER NOT NULL, `minLength` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `isNeedSend` INTEGER NOT NULL, `translate` TEXT, `value` TEXT, `buttonTitle` TEXT, `serviceId` INTEGER, `validations` TEXT, PRIMARY KEY(`id`))");
        // Has the same six columns as categories below. Only position is NOT NULL, so inserts must
        // always supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_categories` (`id` INTEGER, `name` TEXT, `title` TEXT, `parentId` INTEGER, `pictureUrl` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Its column set is a subset of services, without descriptionCompany, instruction,
        // withChildren and the later columns. It is kept as a separate table with its own rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_services` (`id` INTEGER, `name` TEXT, `parentId` INTEGER, `title` TEXT, `description` TEXT, `picture` TEXT, `pictureUrl` TEXT, `merchant` TEXT, `status` INTEGER NOT NULL, `isSimple` INTEGER NOT NULL, `updatedAt` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER, `name` TEXT, `title` TEXT, `parentId` INTEGER, `pictureUrl` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // generalRootId and transferRootId are NOT NULL integers. The remaining values, including
        // the other id-like fields, are stored as nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `summary_id` (`addresslessTransfer` TEXT, `id` INTEGER, `categoryRoot` TEXT, `withdrawalServiceId` TEXT, `generalRootId` INTEGER NOT NULL, `transferRootId` INTEGER NOT NULL, `minAmountForPromoCoin` TEXT, `ibanPayment` TEXT, PRIMARY KEY(`id`))");
        // The column order here matches the insert SQL in SummaryUrlDao_Impl. needAppReview is NOT
        // NULL because it holds the 1 or 0 bound there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `summary_url` (`avatars` TEXT, `bankPictures` TEXT, `id` INTEGER, `needAppReview` INTEGER NOT NULL, `serviceMenuPictures` TEXT, `servicePictures` TEXT, PRIMARY KEY(`id`))");
        // Unlike most tables here, id is declared NOT NULL, so the key always has to be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `summary_last_modified` (`id` INTEGER NOT NULL, `serviceCategory` TEXT, PRIMARY KEY(`id`))");
        // service is TEXT because TopServicesDao_Impl stores the nested object as the string
        // produced by Converters.saveTopService.
        db.execSQL("CREATE TABLE IF NOT EXISTS `top_services` (`id` INTEGER, `name` TEXT, `image` TEXT, `service` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_change_history` (`id` INTEGER NOT NULL, `dateModify` TEXT, PRIMARY KEY(`id`))");
        // json is a single nullable text column. The table itself does not interpret it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileKeeperPersistObject` (`id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`id`))");
        // Keyed by categoryId, so each category has at most one stored dateModifyCategory.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LastModifiedCategory` (`categoryId` INTEGER NOT NULL, `dateModifyCategory` TEXT, PRIMARY KEY(`categoryId`))");
        // The four REAL amounts and payDelayed are NOT NULL. The backticks let column names such
        // as key and value be used without being read as SQL words.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_balance` (`accCommission` REAL NOT NULL, `active` REAL NOT NULL, `blocked` REAL NOT NULL, `accBase` REAL NOT NULL, `payDelayed` INTEGER NOT NULL, `id` INTEGER NOT NULL, `key` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT is written inline, so ids are never reused. With rows 1 to 3, deleting row
        // 3 and inserting again yields id 4, not 3.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `request` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mrp` (`id` INTEGER, `amount` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Both amounts are NOT NULL integers, and id is the nullable rowid key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `max_payment_amount` (`id` INTEGER, `userStatus` INTEGER NOT NULL, `maxPaymentAmount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by idService, with one rate row per service. timeLastRequest is stored as an
        // INTEGER and rate as a REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `world_transfer_exchange_rate` (`idService` INTEGER NOT NULL, `timeLastRequest` INTEGER NOT NULL, `rate` REAL NOT NULL, `symbolCurrency` TEXT, PRIMARY KEY(`idService`))");
        // room_master_table is kept apart from the entity tables. It is not dropped by
        // dropAllTables, not cleared by clearAllTables and not checked by onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key keeps exactly one row. INSERT OR REPLACE overwrites it each time instead
        // of adding rows, and RoomOpenHelper reads the hash back on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9e0be9e449630912664ae6b37afa6db')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed even when a table is missing from an older file. The
        // list must mirror createAllTables, or an old table would survive next to a new one.
        db.execSQL("DROP TABLE IF EXISTS `category_services`");
        db.execSQL("DROP TABLE IF EXISTS `services`");
        db.execSQL("DROP TABLE IF EXISTS `service_fields`");
        db.execSQL("DROP TABLE IF EXISTS `sub_categories`");
        db.execSQL("DROP TABLE IF EXISTS `sub_services`");
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `summary_id`");
        db.execSQL("DROP TABLE IF EXISTS `summary_url`");
        db.execSQL("DROP TABLE IF EXISTS `summary_last_modified`");
        db.execSQL("DROP TABLE IF EXISTS `top_services`");
        db.execSQL("DROP TABLE IF EXISTS `category_change_history`");
        db.execSQL("DROP TABLE IF EXISTS `ProfileKeeperPersistObject`");
        db.execSQL("DROP TABLE IF EXISTS `LastModifiedCategory`");
        db.execSQL("DROP TABLE IF EXISTS `user_balance`");
        db.execSQL("DROP TABLE IF EXISTS `Search`");
        db.execSQL("DROP TABLE IF EXISTS `mrp`");
        db.execSQL("DROP TABLE IF EXISTS `max_payment_amount`");
        db.execSQL("DROP TABLE IF EXISTS `world_transfer_exchange_rate`");
        // mCallbacks is read once into a local variable, so the null check and the loop see the
        // same list. It is null when no callbacks were registered on the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks learn here that every table was dropped, so they can reset anything that
            // assumed the data still existed.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker and the callbacks run. That way both find the opened
        // database already in place when they start issuing queries.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection. Without this step, the LiveData
        // from SummaryUrlDao_Impl.selectAll would never be told about writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears Room's FTS sync triggers before any migration changes tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity equals the column count, here 2, so the map never has to grow.
        final HashMap<String, TableInfo.Column> _columnsCategoryServices = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type, notNull, position in the primary key (0 for none),
        // default value and origin. serviceId at 1 and categoryId at 2 mirror PRIMARY
        // KEY(serviceId, categoryId), so swapping them in the file would fail validation.
        _columnsCategoryServices.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryServices.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no table here declares foreign keys or indices. An index
        // added to the file by other means would make this table fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryServices = new TableInfo("category_services", _columnsCategoryServices, _foreignKeysCategoryServices, _indicesCategoryServices);
        // Reads the live definition from the database file. A missing table gives a description
        // that cannot equal the expected one, so the check fails instead of throwing.
        final TableInfo _existingCategoryServices = TableInfo.read(db, "category_services");
        if (!_infoCategoryServices.equals(_existingCategoryServices)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions, so a failed migration shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "category_services(com.fenvario.wooppayapplication.model.service.ServiceByCategory).\n"
                  + " Expected:\n" + _infoCategoryServices + "\n"
                  + " Found:\n" + _existingCategoryServices);
        }
        // There are 21 columns, matching the 21 columns in the services CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(21);
        // notNull is false with primary-key position 1. This matches the nullable INTEGER id that
        // serves as the rowid.
        _columnsServices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("descriptionCompany", new TableInfo.Column("descriptionCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("instruction", new TableInfo.Column("instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("merchant", new TableInfo.Column("merchant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is the first NOT NULL column here. The flags on status, isSimple, type,
        // withChildren, acquiringAccess and promo must match their NOT NULL in createAllTables.
        _columnsServices.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("isSimple", new TableInfo.Column("isSimple", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("withChildren", new TableInfo.Column("withChildren", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("commissionInfo", new TableInfo.Column("commissionInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("acquiringAccess", new TableInfo.Column("acquiringAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("promo", new TableInfo.Column("promo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("fastInputs", new TableInfo.Column("fastInputs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServices = new TableInfo("services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(db, "services");
        if (!_infoServices.equals(_existingServices)) {
          return new RoomOpenHelper.ValidationResult(false, "services(com.fenvario.wooppayapplication.model.service.Service).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // There are 17 columns. hidden, button, readonly, unmask, minLength, maxLength and
        // isNeedSend carry notNull true, and the others do not.
        final HashMap<String, TableInfo.Column> _columnsServiceFields = new HashMap<String, TableInfo.Column>(17);
        _columnsServiceFields.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("mask", new TableInfo.Column("mask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("button", new TableInfo.Column("button", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("readonly", new TableInfo.Column("readonly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("unmask", new TableInfo.Column("unmask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("minLength", new TableInfo.Column("minLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("isNeedSend", new TableInfo.Column("isNeedSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("translate", new TableInfo.Column("translate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("buttonTitle", new TableInfo.Column("buttonTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceFields.put("validations", new TableInfo.Column("validations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceFields = new TableInfo("service_fields", _columnsServiceFields, _foreignKeysServiceFields, _indicesServiceFields);
        final TableInfo _existingServiceFields = TableInfo.read(db, "service_fields");
        if (!_infoServiceFields.equals(_existingServiceFields)) {
          return new RoomOpenHelper.ValidationResult(false, "service_fields(com.fenvario.wooppayapplication.model.service.ServiceField).\n"
                  + " Expected:\n" + _infoServiceFields + "\n"
                  + " Found:\n" + _existingServiceFields);
        }
        // There are six columns, identical to the categories check below apart from the table name
        // used in TableInfo.read.
        final HashMap<String, TableInfo.Column> _columnsSubCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsSubCategories.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategories.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategories.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategories = new TableInfo("sub_categories", _columnsSubCategories, _foreignKeysSubCategories, _indicesSubCategories);
        final TableInfo _existingSubCategories = TableInfo.read(db, "sub_categories");
        if (!_infoSubCategories.equals(_existingSubCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_categories(com.fenvario.wooppayapplication.model.category.SubCategory).\n"
                  + " Expected:\n" + _infoSubCategories + "\n"
                  + " Found:\n" + _existingSubCategories);
        }
        // There are 12 columns. status, isSimple and type are the only NOT NULL ones, as in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSubServices = new HashMap<String, TableInfo.Column>(12);
        _columnsSubServices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("merchant", new TableInfo.Column("merchant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("isSimple", new TableInfo.Column("isSimple", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubServices.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubServices = new TableInfo("sub_services", _columnsSubServices, _foreignKeysSubServices, _indicesSubServices);
        final TableInfo _existingSubServices = TableInfo.read(db, "sub_services");
        if (!_infoSubServices.equals(_existingSubServices)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_services(com.fenvario.wooppayapplication.model.service.SubService).\n"
                  + " Expected:\n" + _infoSubServices + "\n"
                  + " Found:\n" + _existingSubServices);
        }
        // The position column alone carries notNull true. The key column id is nullable with
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(com.fenvario.wooppayapplication.model.category.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // There are eight columns. generalRootId and transferRootId carry notNull true, and id has
        // primary-key position 1 while still being nullable.
        final HashMap<String, TableInfo.Column> _columnsSummaryId = new HashMap<String, TableInfo.Column>(8);
        _columnsSummaryId.put("addresslessTransfer", new TableInfo.Column("addresslessTransfer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryId.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryId.put("categoryRoot", new TableInfo.Column("categoryRoot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryId.put("withdrawalServiceId", new TableInfo.Column("withdrawalServiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryId.put("generalRootId", new TableInfo.Column("generalRootId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryId.put("transferRootId", new TableInfo.Column("transferRootId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryId.put("minAmountForPromoCoin", new TableInfo.Column("minAmountForPromoCoin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryId.put("ibanPayment", new TableInfo.Column("ibanPayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryId = new TableInfo("summary_id", _columnsSummaryId, _foreignKeysSummaryId, _indicesSummaryId);
        final TableInfo _existingSummaryId = TableInfo.read(db, "summary_id");
        if (!_infoSummaryId.equals(_existingSummaryId)) {
          return new RoomOpenHelper.ValidationResult(false, "summary_id(com.fenvario.wooppayapplication.model.SummaryId).\n"
                  + " Expected:\n" + _infoSummaryId + "\n"
                  + " Found:\n" + _existingSummaryId);
        }
        // There are six columns. Only needAppReview is NOT NULL, which matches the boolean bound
        // as 1 or 0 in SummaryUrlDao_Impl.
        final HashMap<String, TableInfo.Column> _columnsSummaryUrl = new HashMap<String, TableInfo.Column>(6);
        _columnsSummaryUrl.put("avatars", new TableInfo.Column("avatars", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryUrl.put("bankPictures", new TableInfo.Column("bankPictures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryUrl.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryUrl.put("needAppReview", new TableInfo.Column("needAppReview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryUrl.put("serviceMenuPictures", new TableInfo.Column("serviceMenuPictures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryUrl.put("servicePictures", new TableInfo.Column("servicePictures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryUrl = new TableInfo("summary_url", _columnsSummaryUrl, _foreignKeysSummaryUrl, _indicesSummaryUrl);
        final TableInfo _existingSummaryUrl = TableInfo.read(db, "summary_url");
        if (!_infoSummaryUrl.equals(_existingSummaryUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "summary_url(com.fenvario.wooppayapplication.model.SummaryUrl).\n"
                  + " Expected:\n" + _infoSummaryUrl + "\n"
                  + " Found:\n" + _existingSummaryUrl);
        }
        // Here the key column has notNull true and primary-key position 1, unlike the nullable id
        // keys elsewhere.
        final HashMap<String, TableInfo.Column> _columnsSummaryLastModified = new HashMap<String, TableInfo.Column>(2);
        _columnsSummaryLastModified.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryLastModified.put("serviceCategory", new TableInfo.Column("serviceCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryLastModified = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryLastModified = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryLastModified = new TableInfo("summary_last_modified", _columnsSummaryLastModified, _foreignKeysSummaryLastModified, _indicesSummaryLastModified);
        final TableInfo _existingSummaryLastModified = TableInfo.read(db, "summary_last_modified");
        if (!_infoSummaryLastModified.equals(_existingSummaryLastModified)) {
          return new RoomOpenHelper.ValidationResult(false, "summary_last_modified(com.fenvario.wooppayapplication.model.SummaryLastModified).\n"
                  + " Expected:\n" + _infoSummaryLastModified + "\n"
                  + " Found:\n" + _existingSummaryLastModified);
        }
        // service is TEXT and nullable, since Converters.saveTopService may produce null.
        final HashMap<String, TableInfo.Column> _columnsTopServices = new HashMap<String, TableInfo.Column>(4);
        _columnsTopServices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopServices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopServices.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopServices.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopServices = new TableInfo("top_services", _columnsTopServices, _foreignKeysTopServices, _indicesTopServices);
        final TableInfo _existingTopServices = TableInfo.read(db, "top_services");
        if (!_infoTopServices.equals(_existingTopServices)) {
          return new RoomOpenHelper.ValidationResult(false, "top_services(com.fenvario.wooppayapplication.model.TopServicesResponse).\n"
                  + " Expected:\n" + _infoTopServices + "\n"
                  + " Found:\n" + _existingTopServices);
        }
        // This is a two-column check in which the key id has notNull true.
        final HashMap<String, TableInfo.Column> _columnsCategoryChangeHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryChangeHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryChangeHistory.put("dateModify", new TableInfo.Column("dateModify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryChangeHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryChangeHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryChangeHistory = new TableInfo("category_change_history", _columnsCategoryChangeHistory, _foreignKeysCategoryChangeHistory, _indicesCategoryChangeHistory);
        final TableInfo _existingCategoryChangeHistory = TableInfo.read(db, "category_change_history");
        if (!_infoCategoryChangeHistory.equals(_existingCategoryChangeHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "category_change_history(com.fenvario.wooppayapplication.model.category.CategoryChangeHistory).\n"
                  + " Expected:\n" + _infoCategoryChangeHistory + "\n"
                  + " Found:\n" + _existingCategoryChangeHistory);
        }
        // The key has notNull true and json is nullable text, as created.
        final HashMap<String, TableInfo.Column> _columnsProfileKeeperPersistObject = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileKeeperPersistObject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileKeeperPersistObject.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileKeeperPersistObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileKeeperPersistObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileKeeperPersistObject = new TableInfo("ProfileKeeperPersistObject", _columnsProfileKeeperPersistObject, _foreignKeysProfileKeeperPersistObject, _indicesProfileKeeperPersistObject);
        final TableInfo _existingProfileKeeperPersistObject = TableInfo.read(db, "ProfileKeeperPersistObject");
        if (!_infoProfileKeeperPersistObject.equals(_existingProfileKeeperPersistObject)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileKeeperPersistObject(com.fenvario.wooppayapplication.model.ProfileKeeperPersistObject).\n"
                  + " Expected:\n" + _infoProfileKeeperPersistObject + "\n"
                  + " Found:\n" + _existingProfileKeeperPersistObject);
        }
        // The key column is categoryId, not id. Its primary-key position 1 must agree with PRIMARY
        // KEY(categoryId).
        final HashMap<String, TableInfo.Column> _columnsLastModifiedCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsLastModifiedCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastModifiedCategory.put("dateModifyCategory", new TableInfo.Column("dateModifyCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastModifiedCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastModifiedCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastModifiedCategory = new TableInfo("LastModifiedCategory", _columnsLastModifiedCategory, _foreignKeysLastModifiedCategory, _indicesLastModifiedCategory);
        final TableInfo _existingLastModifiedCategory = TableInfo.read(db, "LastModifiedCategory");
        if (!_infoLastModifiedCategory.equals(_existingLastModifiedCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "LastModifiedCategory(com.fenvario.wooppayapplication.model.category.LastModifiedCategory).\n"
                  + " Expected:\n" + _infoLastModifiedCategory + "\n"
                  + " Found:\n" + _existingLastModifiedCategory);
        }
        // There are eight columns. Four are REAL and NOT NULL, and payDelayed and id are NOT NULL
        // integers. key and value are nullable.
        final HashMap<String, TableInfo.Column> _columnsUserBalance = new HashMap<String, TableInfo.Column>(8);
        _columnsUserBalance.put("accCommission", new TableInfo.Column("accCommission", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalance.put("active", new TableInfo.Column("active", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalance.put("blocked", new TableInfo.Column("blocked", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalance.put("accBase", new TableInfo.Column("accBase", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalance.put("payDelayed", new TableInfo.Column("payDelayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalance.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalance.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBalance = new TableInfo("user_balance", _columnsUserBalance, _foreignKeysUserBalance, _indicesUserBalance);
        final TableInfo _existingUserBalance = TableInfo.read(db, "user_balance");
        if (!_infoUserBalance.equals(_existingUserBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "user_balance(com.fenvario.wooppayapplication.model.Balance).\n"
                  + " Expected:\n" + _infoUserBalance + "\n"
                  + " Found:\n" + _existingUserBalance);
        }
        // TableInfo compares columns, keys and indices. id appears here only as a nullable INTEGER
        // at primary-key position 1, and the AUTOINCREMENT written in the CREATE statement is not
        // among the things compared.
        final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(2);
        _columnsSearch.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("request", new TableInfo.Column("request", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearch = new TableInfo("Search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        final TableInfo _existingSearch = TableInfo.read(db, "Search");
        if (!_infoSearch.equals(_existingSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "Search(com.fenvario.wooppayapplication.model.Search).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
        // amount carries notNull true as REAL. A file that stored it as INTEGER would fail here.
        final HashMap<String, TableInfo.Column> _columnsMrp = new HashMap<String, TableInfo.Column>(2);
        _columnsMrp.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMrp.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMrp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMrp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMrp = new TableInfo("mrp", _columnsMrp, _foreignKeysMrp, _indicesMrp);
        final TableInfo _existingMrp = TableInfo.read(db, "mrp");
        if (!_infoMrp.equals(_existingMrp)) {
          return new RoomOpenHelper.ValidationResult(false, "mrp(com.fenvario.wooppayapplication.model.MRP).\n"
                  + " Expected:\n" + _infoMrp + "\n"
                  + " Found:\n" + _existingMrp);
        }
        // There are three columns. Both amounts carry notNull true.
        final HashMap<String, TableInfo.Column> _columnsMaxPaymentAmount = new HashMap<String, TableInfo.Column>(3);
        _columnsMaxPaymentAmount.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaxPaymentAmount.put("userStatus", new TableInfo.Column("userStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaxPaymentAmount.put("maxPaymentAmount", new TableInfo.Column("maxPaymentAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaxPaymentAmount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaxPaymentAmount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaxPaymentAmount = new TableInfo("max_payment_amount", _columnsMaxPaymentAmount, _foreignKeysMaxPaymentAmount, _indicesMaxPaymentAmount);
        final TableInfo _existingMaxPaymentAmount = TableInfo.read(db, "max_payment_amount");
        if (!_infoMaxPaymentAmount.equals(_existingMaxPaymentAmount)) {
          return new RoomOpenHelper.ValidationResult(false, "max_payment_amount(com.fenvario.wooppayapplication.model.MaxPaymentAmount).\n"
                  + " Expected:\n" + _infoMaxPaymentAmount + "\n"
                  + " Found:\n" + _existingMaxPaymentAmount);
        }
        // idService is the key with notNull true. timeLastRequest and rate are also NOT NULL, and
        // symbolCurrency is nullable text.
        final HashMap<String, TableInfo.Column> _columnsWorldTransferExchangeRate = new HashMap<String, TableInfo.Column>(4);
        _columnsWorldTransferExchangeRate.put("idService", new TableInfo.Column("idService", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorldTransferExchangeRate.put("timeLastRequest", new TableInfo.Column("timeLastRequest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorldTransferExchangeRate.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorldTransferExchangeRate.put("symbolCurrency", new TableInfo.Column("symbolCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorldTransferExchangeRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorldTransferExchangeRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorldTransferExchangeRate = new TableInfo("world_transfer_exchange_rate", _columnsWorldTransferExchangeRate, _foreignKeysWorldTransferExchangeRate, _indicesWorldTransferExchangeRate);
        final TableInfo _existingWorldTransferExchangeRate = TableInfo.read(db, "world_transfer_exchange_rate");
        if (!_infoWorldTransferExchangeRate.equals(_existingWorldTransferExchangeRate)) {
          return new RoomOpenHelper.ValidationResult(false, "world_transfer_exchange_rate(com.fenvario.wooppayapplication.refactoring.data.entity.world_transfer.WorldTransferExchangeInfo).\n"
                  + " Expected:\n" + _infoWorldTransferExchangeRate + "\n"
                  + " Found:\n" + _existingWorldTransferExchangeRate);
        }
        // This is reached only after all eighteen tables matched, so a null message means success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c9e0be9e449630912664ae6b37afa6db", "44348c836971f2098946967f4162ab19");
    // The configuration carries the context, the file name from the builder and the RoomOpenHelper
    // callback, which sees the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Whichever factory the builder configured produces the concrete helper. This class does not
    // choose the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views that would
    // need mapping back to real tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_services","services","service_fields","sub_categories","sub_services","categories","summary_id","summary_url","summary_last_modified","top_services","category_change_history","ProfileKeeperPersistObject","LastModifiedCategory","user_balance","Search","mrp","max_payment_amount","world_transfer_exchange_rate");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block until they
    // finish.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than the raw connection, so Room's own
      // transaction handling applies. All the deletes commit or none do.
      super.beginTransaction();
      // Order does not matter here, since no table declares foreign keys on another.
      _db.execSQL("DELETE FROM `category_services`");
      _db.execSQL("DELETE FROM `services`");
      _db.execSQL("DELETE FROM `service_fields`");
      _db.execSQL("DELETE FROM `sub_categories`");
      _db.execSQL("DELETE FROM `sub_services`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `summary_id`");
      _db.execSQL("DELETE FROM `summary_url`");
      _db.execSQL("DELETE FROM `summary_last_modified`");
      _db.execSQL("DELETE FROM `top_services`");
      _db.execSQL("DELETE FROM `category_change_history`");
      _db.execSQL("DELETE FROM `ProfileKeeperPersistObject`");
      _db.execSQL("DELETE FROM `LastModifiedCategory`");
      _db.execSQL("DELETE FROM `user_balance`");
      _db.execSQL("DELETE FROM `Search`");
      _db.execSQL("DELETE FROM `mrp`");
      _db.execSQL("DELETE FROM `max_payment_amount`");
      _db.execSQL("DELETE FROM `world_transfer_exchange_rate`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw. In that case the transaction is rolled back and every table
      // keeps its rows.
      super.endTransaction();
      // A FULL checkpoint copies pending write-ahead-log pages into the main file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When a caller still holds an outer
      // transaction, the space freed by the deletes is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ServiceByCategoryDao.class, ServiceByCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceDao.class, ServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceFieldDao.class, ServiceFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubServiceDao.class, SubServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryIdDao.class, SummaryIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryUrlDao.class, SummaryUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryLastModifiedDao.class, SummaryLastModifiedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopServicesDao.class, TopServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubCategoryDao.class, SubCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubServiceFieldDao.class, SubServiceFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryChangeHistoryDao.class, CategoryChangeHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileKeeperPersistObjectDao.class, ProfileKeeperPersistObjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastModifiedCategoryDao.class, LastModifiedCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComplexCategoryDao.class, ComplexCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FieldDao.class, FieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceDao.class, BalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MRPDao.class, MRPDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaxPaymentAmountDao.class, MaxPaymentAmountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorldTransferExchangeDao.class, WorldTransferExchangeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ServiceByCategoryDao serviceByCategoryDao() {
    if (_serviceByCategoryDao != null) {
      return _serviceByCategoryDao;
    } else {
      // All getters lock the same monitor. Concurrent first calls for different DAOs therefore
      // wait briefly for each other, while calls after creation do not lock at all.
      synchronized(this) {
        // The second check stops a thread that waited on the lock from replacing the instance
        // another thread has just created.
        if(_serviceByCategoryDao == null) {
          _serviceByCategoryDao = new ServiceByCategoryDao_Impl(this);
        }
        return _serviceByCategoryDao;
      }
    }
  }

  @Override
  public ServiceDao serviceDao() {
    // Follows the same caching rule: later calls return the same ServiceDao_Impl, so callers may
    // keep the reference.
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          _serviceDao = new ServiceDao_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  @Override
  public ServiceFieldDao serviceFieldDao() {
    if (_serviceFieldDao != null) {
      return _serviceFieldDao;
    } else {
      synchronized(this) {
        if(_serviceFieldDao == null) {
          _serviceFieldDao = new ServiceFieldDao_Impl(this);
        }
        return _serviceFieldDao;
      }
    }
  }

  @Override
  public SubServiceDao subServiceDao() {
    if (_subServiceDao != null) {
      return _subServiceDao;
    } else {
      synchronized(this) {
        if(_subServiceDao == null) {
          _subServiceDao = new SubServiceDao_Impl(this);
        }
        return _subServiceDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // As above, CategoryDao_Impl is created once, and it receives this database for its queries
    // and transactions.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public SummaryIdDao summaryIdDao() {
    if (_summaryIdDao != null) {
      return _summaryIdDao;
    } else {
      synchronized(this) {
        if(_summaryIdDao == null) {
          _summaryIdDao = new SummaryIdDao_Impl(this);
        }
        return _summaryIdDao;
      }
    }
  }

  @Override
  public SummaryUrlDao summaryUrlDao() {
    // All callers share this one instance, including its compiled statements. Its selectAll
    // LiveData relies on summary_url being listed in createInvalidationTracker.
    if (_summaryUrlDao != null) {
      return _summaryUrlDao;
    } else {
      synchronized(this) {
        if(_summaryUrlDao == null) {
          _summaryUrlDao = new SummaryUrlDao_Impl(this);
        }
        return _summaryUrlDao;
      }
    }
  }

  @Override
  public SummaryLastModifiedDao summaryLastModified() {
    if (_summaryLastModifiedDao != null) {
      return _summaryLastModifiedDao;
    } else {
      synchronized(this) {
        if(_summaryLastModifiedDao == null) {
          _summaryLastModifiedDao = new SummaryLastModifiedDao_Impl(this);
        }
        return _summaryLastModifiedDao;
      }
    }
  }

  @Override
  public TopServicesDao topServicesDao() {
    // Returns the TopServicesDao_Impl subclass, whose cleanAndInsertAll override supplies the
    // outer transaction.
    if (_topServicesDao != null) {
      return _topServicesDao;
    } else {
      synchronized(this) {
        if(_topServicesDao == null) {
          _topServicesDao = new TopServicesDao_Impl(this);
        }
        return _topServicesDao;
      }
    }
  }

  @Override
  public SubCategoryDao subCategoryDao() {
    if (_subCategoryDao != null) {
      return _subCategoryDao;
    } else {
      synchronized(this) {
        if(_subCategoryDao == null) {
          _subCategoryDao = new SubCategoryDao_Impl(this);
        }
        return _subCategoryDao;
      }
    }
  }

  @Override
  public SubServiceFieldDao subServiceFieldDao() {
    if (_subServiceFieldDao != null) {
      return _subServiceFieldDao;
    } else {
      synchronized(this) {
        if(_subServiceFieldDao == null) {
          _subServiceFieldDao = new SubServiceFieldDao_Impl(this);
        }
        return _subServiceFieldDao;
      }
    }
  }

  @Override
  public CategoryChangeHistoryDao categoryChangeHistoryDao() {
    if (_categoryChangeHistoryDao != null) {
      return _categoryChangeHistoryDao;
    } else {
      synchronized(this) {
        if(_categoryChangeHistoryDao == null) {
          _categoryChangeHistoryDao = new CategoryChangeHistoryDao_Impl(this);
        }
        return _categoryChangeHistoryDao;
      }
    }
  }

  @Override
  public ProfileKeeperPersistObjectDao profileKeeperPersistObjectDao() {
    // The implementation class is used without an import, so it is resolved from this class's own
    // package.
    if (_profileKeeperPersistObjectDao != null) {
      return _profileKeeperPersistObjectDao;
    } else {
      synchronized(this) {
        if(_profileKeeperPersistObjectDao == null) {
          _profileKeeperPersistObjectDao = new ProfileKeeperPersistObjectDao_Impl(this);
        }
        return _profileKeeperPersistObjectDao;
      }
    }
  }

  @Override
  public LastModifiedCategoryDao lastModifiedCategoryDao() {
    if (_lastModifiedCategoryDao != null) {
      return _lastModifiedCategoryDao;
    } else {
      synchronized(this) {
        if(_lastModifiedCategoryDao == null) {
          _lastModifiedCategoryDao = new LastModifiedCategoryDao_Impl(this);
        }
        return _lastModifiedCategoryDao;
      }
    }
  }

  @Override
  public ComplexCategoryDao complexCategoryDao() {
    if (_complexCategoryDao != null) {
      return _complexCategoryDao;
    } else {
      synchronized(this) {
        if(_complexCategoryDao == null) {
          _complexCategoryDao = new ComplexCategoryDao_Impl(this);
        }
        return _complexCategoryDao;
      }
    }
  }

  @Override
  public FieldDao fieldDao() {
    if (_fieldDao != null) {
      return _fieldDao;
    } else {
      synchronized(this) {
        if(_fieldDao == null) {
          _fieldDao = new FieldDao_Impl(this);
        }
        return _fieldDao;
      }
    }
  }

  @Override
  public BalanceDao balanceDao() {
    // The instance is created on first use and reused afterwards, like every other DAO here.
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDao_Impl(this);
        }
        return _balanceDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public MRPDao mrpDao() {
    // The field keeps its own capitalization, _mRPDao, while the getter is named mrpDao.
    if (_mRPDao != null) {
      return _mRPDao;
    } else {
      synchronized(this) {
        if(_mRPDao == null) {
          _mRPDao = new MRPDao_Impl(this);
        }
        return _mRPDao;
      }
    }
  }

  @Override
  public MaxPaymentAmountDao maxPaymentAmountDao() {
    if (_maxPaymentAmountDao != null) {
      return _maxPaymentAmountDao;
    } else {
      synchronized(this) {
        if(_maxPaymentAmountDao == null) {
          _maxPaymentAmountDao = new MaxPaymentAmountDao_Impl(this);
        }
        return _maxPaymentAmountDao;
      }
    }
  }

  @Override
  public WorldTransferExchangeDao worldTransferExchangeInfoDao() {
    // Builds WorldTransferExchangeDaoImpl with this database. The same class provides the
    // converter list registered in getRequiredTypeConverters.
    if (_worldTransferExchangeDao != null) {
      return _worldTransferExchangeDao;
    } else {
      synchronized(this) {
        if(_worldTransferExchangeDao == null) {
          _worldTransferExchangeDao = new WorldTransferExchangeDaoImpl(this);
        }
        return _worldTransferExchangeDao;
      }
    }
  }
}
