/*
 * Declares the app's Room database: its entity tables, its schema version, the Converters JSON
 * adapters used for all of its columns, and one abstract accessor per DAO, which Room implements.
 * Callers get the single shared instance through getDatabase. That method builds the instance
 * lazily on first use with double-checked locking and then returns the same object to every
 * caller. Schema changes are handled by dropping and recreating tables rather than by migrating
 * rows.
 */
package com.fenvario.wooppayapplication.model.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.model.MRP;
import com.fenvario.wooppayapplication.model.MaxPaymentAmount;
import com.fenvario.wooppayapplication.model.ProfileKeeperPersistObject;
import com.fenvario.wooppayapplication.model.Search;
import com.fenvario.wooppayapplication.model.SummaryId;
import com.fenvario.wooppayapplication.model.SummaryLastModified;
import com.fenvario.wooppayapplication.model.SummaryUrl;
import com.fenvario.wooppayapplication.model.TopServicesResponse;
import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.category.CategoryChangeHistory;
import com.fenvario.wooppayapplication.model.category.LastModifiedCategory;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.dao.BalanceDao;
import com.fenvario.wooppayapplication.model.dao.CategoryChangeHistoryDao;
import com.fenvario.wooppayapplication.model.dao.CategoryDao;
import com.fenvario.wooppayapplication.model.dao.ComplexCategoryDao;
import com.fenvario.wooppayapplication.model.dao.FieldDao;
import com.fenvario.wooppayapplication.model.dao.LastModifiedCategoryDao;
import com.fenvario.wooppayapplication.model.dao.MRPDao;
import com.fenvario.wooppayapplication.model.dao.MaxPaymentAmountDao;
import com.fenvario.wooppayapplication.model.dao.SearchDao;
import com.fenvario.wooppayapplication.model.dao.ServiceByCategoryDao;
import com.fenvario.wooppayapplication.model.dao.ServiceDao;
import com.fenvario.wooppayapplication.model.dao.ServiceFieldDao;
import com.fenvario.wooppayapplication.model.dao.SubCategoryDao;
import com.fenvario.wooppayapplication.model.dao.SubServiceDao;
import com.fenvario.wooppayapplication.model.dao.SubServiceFieldDao;
import com.fenvario.wooppayapplication.model.dao.SummaryIdDao;
import com.fenvario.wooppayapplication.model.dao.SummaryLastModifiedDao;
import com.fenvario.wooppayapplication.model.dao.SummaryUrlDao;
import com.fenvario.wooppayapplication.model.dao.TopServicesDao;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceByCategory;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.SubService;
import com.fenvario.wooppayapplication.refactoring.data.entity.world_transfer.WorldTransferExchangeInfo;
import com.fenvario.wooppayapplication.refactoring.model.dao.WorldTransferExchangeDao;

/**
 * Version 38 must be raised whenever an entity's columns change, or Room refuses to open the
 * database. Because destructive fallback is enabled, raising it without a migration erases all
 * stored rows on upgrade. exportSchema is off, so no schema file is written.
 */
@Database(entities = {
        ServiceByCategory.class,
        Service.class, ServiceField.class,
        SubCategory.class,
        SubService.class,
        Category.class,
        SummaryId.class,
        SummaryUrl.class,
        SummaryLastModified.class,
        TopServicesResponse.class,
        CategoryChangeHistory.class,
        ProfileKeeperPersistObject.class,
        LastModifiedCategory.class,
        Balance.class,
        Search.class,
        MRP.class,
        MaxPaymentAmount.class,
        WorldTransferExchangeInfo.class
}, version = 38, exportSchema = false)
@TypeConverters(value = {Converters.class})
public abstract class FenvarioAppDB extends RoomDatabase {

    private static final String TAG = FenvarioAppDB.class.getSimpleName();
    // Holds the singleton. volatile makes an instance built inside the lock visible to threads
    // that read it in the unsynchronized first check.
    private static volatile FenvarioAppDB INSTANCE;

    // Room supplies the body of each abstract accessor below; each returns the DAO bound to this
    // database instance.
    public abstract ServiceByCategoryDao serviceByCategoryDao();
    public abstract ServiceDao serviceDao();
    public abstract ServiceFieldDao serviceFieldDao();
    public abstract SubServiceDao subServiceDao();
    public abstract CategoryDao categoryDao();
    public abstract SummaryIdDao summaryIdDao();
    public abstract SummaryUrlDao summaryUrlDao();
    public abstract SummaryLastModifiedDao summaryLastModified();
    public abstract TopServicesDao topServicesDao();
    public abstract SubCategoryDao subCategoryDao();
    public abstract SubServiceFieldDao subServiceFieldDao();
    public abstract CategoryChangeHistoryDao categoryChangeHistoryDao();
    // Its implementation in this package reads and writes the single ProfileKeeperPersistObject
    // row with id 0.
    public abstract ProfileKeeperPersistObjectDao profileKeeperPersistObjectDao();
    public abstract LastModifiedCategoryDao lastModifiedCategoryDao();
    public abstract ComplexCategoryDao complexCategoryDao();
    public abstract FieldDao fieldDao();
    public abstract BalanceDao balanceDao();
    public abstract SearchDao searchDao();
    public abstract MRPDao mrpDao();
    public abstract MaxPaymentAmountDao maxPaymentAmountDao();
    public abstract WorldTransferExchangeDao worldTransferExchangeInfoDao();

    // Returns the process-wide database and creates it on the first call. The application context
    // is used so the database does not hold on to the activity or service that was passed in.
    public static FenvarioAppDB getDatabase(final Context context) {

        // The first, unlocked check lets later calls return without taking the lock. The second
        // check, under the class lock, stops two threads that both saw null from each building a
        // database.
        if (INSTANCE == null) {
            synchronized (FenvarioAppDB.class) {
                if (INSTANCE == null) {

                    // The database file is named FenvarioAppDB. fallbackToDestructiveMigration
                    // makes Room drop and recreate every table when the stored version differs
                    // from 38 and no migration is registered, so the data kept here must be
                    // refetchable. build() does not open the file; Room opens it on the first
                    // query.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            FenvarioAppDB.class, "FenvarioAppDB")
                            .fallbackToDestructiveMigration()

                            .build();
                }
            }
        }

        return INSTANCE;
    }
}
