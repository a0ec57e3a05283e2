/*
 * Wraps the database's SummaryUrlDao behind the same SummaryUrlDao interface, so callers can use
 * either one. The delete calls and insertSynchronized call the DAO directly on the caller's
 * thread. insert and update each hand the DAO call to a single-use AsyncTask that runs it in the
 * background. The LiveData list is fetched once in the constructor and shared by every selectAll
 * call.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.fenvario.wooppayapplication.model.SummaryUrl;
import com.fenvario.wooppayapplication.model.dao.SummaryUrlDao;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

import java.util.List;

public class SummaryUrlRepository implements SummaryUrlDao {
    private SummaryUrlDao summaryUrlDao;
    /**
     * Obtained once from the DAO; selectAll hands back this same instance each time rather than
     * querying again.
     */
    private LiveData<List<SummaryUrl>> summaryUrls;

    public SummaryUrlRepository(Application application) {
        summaryUrlDao = FenvarioAppDB.getDatabase(application).summaryUrlDao();
        summaryUrls = summaryUrlDao.selectAll();
    }

    @Override
    public void delete(SummaryUrl summaryUrl) {
        summaryUrlDao.delete(summaryUrl);
    }

    @Override
    public void deleteAll() {
        summaryUrlDao.deleteAll();
    }

    @Override
    public void deleteById(int id) {
        summaryUrlDao.deleteById(id);
    }

    @Override
    public void insert(SummaryUrl summaryUrl) {
        // Returns at once, and the row is written later on an AsyncTask worker, so a read made
        // right after this call may not see it yet.
        new InsertAsyncTask(summaryUrlDao).execute(summaryUrl);
    }

    @Override
    public void insertSynchronized(SummaryUrl summaryUrl) {
        summaryUrlDao.insertSynchronized(summaryUrl);
    }

    @Override
    public LiveData<List<SummaryUrl>> selectAll() {
        return summaryUrls;
    }

    @Override
    public void update(SummaryUrl summaryUrl) {
        new UpdateAsyncTask(summaryUrlDao).execute(summaryUrl);
    }

    private static class InsertAsyncTask extends AsyncTask<SummaryUrl, Void, Void> {

        private SummaryUrlDao dao;

        public InsertAsyncTask(SummaryUrlDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(SummaryUrl... summaryUrls) {
            // Only the first argument is used; insert and update each pass exactly one.
            dao.insert(summaryUrls[0]);
            return null;
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<SummaryUrl, Void, Void> {

        private SummaryUrlDao dao;

        public UpdateAsyncTask(SummaryUrlDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(SummaryUrl... summaryUrls) {
            dao.update(summaryUrls[0]);
            return null;
        }
    }
}
