/*
 * Caches services grouped by category through AsyncTasks over the database's ServiceByCategoryDao.
 * Both the bulk insert and the per-category select run their task and block on get() before
 * returning. Each task also reports to ServiceByCategoryCallback in onPostExecute, so a select
 * result is both returned and delivered to the callback. When a method is called on the main
 * thread, that callback runs only after the method has returned, because onPostExecute is queued
 * on the same thread that is waiting in get().
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.fenvario.wooppayapplication.model.dao.ServiceByCategoryDao;
import com.fenvario.wooppayapplication.model.db.ServiceByCategoryCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.model.service.ServiceByCategory;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ServiceByCategoryRepository extends ServiceByCategoryDao {
    private static final String TAG = "SBCRepository";

    private ServiceByCategoryDao dao;
    private ServiceByCategoryCallback callback;

    public ServiceByCategoryRepository(Application application,
                                       ServiceByCategoryCallback callback) {
        FenvarioAppDB database = FenvarioAppDB.getDatabase(application);
        this.dao = database.serviceByCategoryDao();
        this.callback = callback;
    }

    @Override
    public void insertAllServicesByCategory(List<ServiceByCategory> categories) {
        try {
            // Waits until the whole list is written. Interruption or a failure inside the task is
            // caught, and the method returns normally.
            new AllServicesByCategoriesInsertTask(dao, callback).execute(categories).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
    }

    @Override
    public List<ServiceByCategory> selectAllByCategoryId(Long categoryId) {
        try {
            // Returns the DAO's list, or null if the wait is interrupted or the query throws.
            List<ServiceByCategory> serviceByCategories =
                    new SelectAllServicesByCategory(dao, callback).execute(categoryId).get();
            return serviceByCategories;
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }

        return null;
    }

    @Override
    public void deleteAllByCategoryId(Long categoryId) {

    }

    @Override
    public void insertServiceByCategory(ServiceByCategory category) {

    }

    private static class AllServicesByCategoriesInsertTask
            extends AsyncTask<List<ServiceByCategory>, Void, Void>{

        private ServiceByCategoryDao dao;
        private ServiceByCategoryCallback callback;

        AllServicesByCategoriesInsertTask(ServiceByCategoryDao dao,
                                     ServiceByCategoryCallback callback) {
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(List<ServiceByCategory>... listArray) {
            // Only the first list passed to execute is inserted.
            dao.insertAllServicesByCategory(listArray[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread once the insert has finished, and only if doInBackground
            // completed without throwing.
            callback.onSaveServicesByCategory();
        }
    }

    private static class SelectAllServicesByCategory
            extends AsyncTask<Long, Void, List<ServiceByCategory>> {

        private ServiceByCategoryDao dao;
        private ServiceByCategoryCallback callback;

        SelectAllServicesByCategory(ServiceByCategoryDao dao,
                                    ServiceByCategoryCallback callback) {
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected List<ServiceByCategory> doInBackground(Long... categoryIds) {
            return dao.selectAllByCategoryId(categoryIds[0]);
        }

        @Override
        protected void onPostExecute(List<ServiceByCategory> serviceByCategories) {
            super.onPostExecute(serviceByCategories);
            // Receives exactly what the DAO returned, the same list the blocking caller gets from
            // get().
            callback.onLoadServicesByCategory(serviceByCategories);
        }
    }
}
