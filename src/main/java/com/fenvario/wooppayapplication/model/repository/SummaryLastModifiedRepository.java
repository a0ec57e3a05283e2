/*
 * Stores last-modified records through the DAO from the app database and tells a
 * LastModifiedCallback when saves and single lookups finish. insert and update run on worker
 * threads and call onSaveLastModified on the main thread afterwards. selectById and selectAll run
 * their query in a task and block in get(), returning null if the wait is interrupted or the task
 * throws. selectById also passes its record to onSelectOne. Deletes and insertSynchronized call
 * the DAO directly on the caller's thread.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.fenvario.wooppayapplication.model.SummaryLastModified;
import com.fenvario.wooppayapplication.model.dao.SummaryLastModifiedDao;
import com.fenvario.wooppayapplication.model.db.LastModifiedCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class SummaryLastModifiedRepository implements SummaryLastModifiedDao {

    private static final String TAG = "LastModifiedRepository";

    /**
     * The single DAO that every method forwards to, set in the constructor.
     */
    private SummaryLastModifiedDao summaryLastModifiedDao;
    /**
     * The insert, update and single-lookup tasks call it without a null check, so it must not be
     * null when they run.
     */
    private LastModifiedCallback callback;

    public SummaryLastModifiedRepository(Application application, LastModifiedCallback callback) {
        FenvarioAppDB db = FenvarioAppDB.getDatabase(application);
        summaryLastModifiedDao = db.summaryLastModified();
        this.callback = callback;
    }

    @Override
    public void insert(SummaryLastModified summaryLastModified) {
        // Returns at once; onSaveLastModified signals that the row is stored.
        new InsertAsyncTask(summaryLastModifiedDao, callback).execute(summaryLastModified);
    }

    @Override
    public void update(SummaryLastModified summaryLastModified) {
        new UpdateAsyncTask(summaryLastModifiedDao, callback).execute(summaryLastModified);
    }

    @Override
    public void deleteById(int userId) {
        // Synchronous on the calling thread, like deleteAll and delete.
        summaryLastModifiedDao.deleteById(userId);
    }

    @Override
    public void deleteAll() {
        summaryLastModifiedDao.deleteAll();
    }

    @Override
    public void delete(SummaryLastModified subId) {
        summaryLastModifiedDao.delete(subId);
    }

    @Override
    public LiveData<List<SummaryLastModified>> selectAll() {

        try {
            // The task only obtains the DAO's LiveData on a worker thread; get() blocks until that
            // object is returned, and no callback fires for it.
            return new SelectAllTask(summaryLastModifiedDao, callback).execute().get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    public SummaryLastModified selectById(Long id) {

        try {
            // The result arrives twice: it is returned here through get(), and later given to
            // onSelectOne from onPostExecute on the main thread.
            return new SelectOneTask(summaryLastModifiedDao, callback).execute(id).get();

        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    public void insertSynchronized(SummaryLastModified summaryLastModified) {
        // Unlike insert, this runs directly on the caller's thread and gives no callback.
        summaryLastModifiedDao.insertSynchronized(summaryLastModified);
    }

    private static class InsertAsyncTask extends AsyncTask<SummaryLastModified, Void, Void> {

        private SummaryLastModifiedDao summaryLastModifiedDao;
        private LastModifiedCallback callback;

        InsertAsyncTask(SummaryLastModifiedDao summaryLastModifiedDao, LastModifiedCallback callback) {
            this.summaryLastModifiedDao = summaryLastModifiedDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(SummaryLastModified... summaryLastModifieds) {
            // Only the first argument is inserted.
            summaryLastModifiedDao.insert(summaryLastModifieds[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread once the insert has finished.
            callback.onSaveLastModified();
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<SummaryLastModified, Void, Void> {

        private SummaryLastModifiedDao summaryLastModifiedDao;
        private LastModifiedCallback callback;

        UpdateAsyncTask(SummaryLastModifiedDao summaryLastModifiedDao, LastModifiedCallback callback) {
            this.summaryLastModifiedDao = summaryLastModifiedDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(SummaryLastModified... summaryLastModifieds) {
            // Only the first argument is updated.
            summaryLastModifiedDao.update(summaryLastModifieds[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSaveLastModified();
        }
    }

    private static class SelectOneTask extends AsyncTask<Long, Void, SummaryLastModified> {

        private SummaryLastModifiedDao lastModifiedDao;
        private LastModifiedCallback callback;

        SelectOneTask(SummaryLastModifiedDao lastModifiedDao, LastModifiedCallback callback) {
            this.lastModifiedDao = lastModifiedDao;
            this.callback = callback;
        }

        @Override
        protected SummaryLastModified doInBackground(Long... int_time) {
            return lastModifiedDao.selectById(int_time[0]);
        }

        @Override
        protected void onPostExecute(SummaryLastModified summaryLastModified) {
            super.onPostExecute(summaryLastModified);
            // If selectById was called on the main thread, this runs after that method has
            // returned, since the main thread waits in get() until then.
            callback.onSelectOne(summaryLastModified);
        }
    }

    /**
     * Returns the DAO's LiveData for selectAll; it has no onPostExecute, so its callback is never
     * used.
     */
    private static class SelectAllTask extends AsyncTask<Void, Void, LiveData<List<SummaryLastModified>>> {

        private SummaryLastModifiedDao summaryLastModifiedDao;
        private LastModifiedCallback callback;

        public SelectAllTask(SummaryLastModifiedDao summaryLastModifiedDao, LastModifiedCallback callback) {
            this.summaryLastModifiedDao = summaryLastModifiedDao;
            this.callback = callback;
        }

        @Override
        protected LiveData<List<SummaryLastModified>> doInBackground(Void... voids) {
            return summaryLastModifiedDao.selectAll();
        }
    }
}
