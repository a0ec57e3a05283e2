/*
 * Keeps sub-ids in the app database through its DAO. Inserts and updates go to worker threads with
 * no completion notice, and deletes run directly on the calling thread. selectAll hands out one
 * LiveData list that was fetched in the constructor.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.fenvario.wooppayapplication.model.SummaryId;
import com.fenvario.wooppayapplication.model.dao.SummaryIdDao;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

import java.util.List;

public class SummaryIdRepository implements SummaryIdDao {

    private SummaryIdDao summaryIdDao;
    /**
     * Fetched once in the constructor, so every selectAll call returns this same LiveData
     * instance.
     */
    private LiveData<List<SummaryId>> summaryIds;

    public SummaryIdRepository(Application application) {
        FenvarioAppDB db = FenvarioAppDB.getDatabase(application);
        summaryIdDao = db.summaryIdDao();
        this.summaryIds = summaryIdDao.selectAll();
    }

    @Override
    public void insert(SummaryId summaryId) {
        // Returns before the row is written and gives no notice when it is.
        new InsertAsyncTask(summaryIdDao).execute(summaryId);
    }

    @Override
    public void update(SummaryId summaryId) {
        new UpdateAsyncTask(summaryIdDao).execute(summaryId);
    }

    @Override
    public void deleteById(int userId) {
        // Runs synchronously on the caller's thread, as do deleteAll and delete below.
        summaryIdDao.deleteById(userId);
    }

    @Override
    public void deleteAll() {
        summaryIdDao.deleteAll();
    }

    @Override
    public void delete(SummaryId subId) {
        summaryIdDao.delete(subId);
    }

    @Override
    public LiveData<List<SummaryId>> selectAll() {
        // No query runs here; the LiveData cached by the constructor is returned.
        return summaryIds;
    }

    private static class InsertAsyncTask extends AsyncTask<SummaryId, Void, Void> {

        private SummaryIdDao summaryIdDao;

        public InsertAsyncTask(SummaryIdDao summaryIdDao) {
            this.summaryIdDao = summaryIdDao;
        }

        @Override
        protected Void doInBackground(SummaryId... summaryIds) {
            // Only the first argument is inserted.
            summaryIdDao.insert(summaryIds[0]);
            return null;
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<SummaryId, Void, Void> {

        private SummaryIdDao summaryIdDao;

        public UpdateAsyncTask(SummaryIdDao summaryIdDao) {
            this.summaryIdDao = summaryIdDao;
        }

        @Override
        protected Void doInBackground(SummaryId... summaryIds) {
            // Only the first argument is updated; onPostExecute below adds nothing beyond the base
            // class.
            summaryIdDao.update(summaryIds[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
