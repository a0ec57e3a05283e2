/*
 * Extends TopServicesDao and forwards most operations to the database's own TopServicesDao.
 * insertAll and deleteAll run in background AsyncTasks and return at once. After insertAll's write
 * finishes, the callback's onSaveTopServices fires on the main thread. selectAll also uses a
 * background task but waits for its result, so it blocks the caller until the query is done. The
 * constructor's callback is handed to the insert and select tasks.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.fenvario.wooppayapplication.model.TopServicesResponse;
import com.fenvario.wooppayapplication.model.dao.TopServicesDao;
import com.fenvario.wooppayapplication.model.db.TopServicesRepositoryCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class TopServicesRepository extends TopServicesDao {
    private static final String TAG = TopServicesRepository.class.getCanonicalName();

    private TopServicesDao topServicesDao;
    /**
     * Notified after each background insertAll completes; it must be non-null by then, as
     * onPostExecute calls it without a check.
     */
    private TopServicesRepositoryCallback callback;

    public TopServicesRepository(Application application, TopServicesRepositoryCallback callback) {
        this.topServicesDao = FenvarioAppDB.getDatabase(application).topServicesDao();
        this.callback = callback;
    }

    @Override
    public void insertAll(List<TopServicesResponse> topServices) {
        new InsertAllAsyncTask(topServicesDao, callback)
                .execute(topServices);
    }

    @Override
    public void cleanAndInsertAll(List<TopServicesResponse> services) {
        // Runs the inherited TopServicesDao implementation on this repository object itself, not
        // on the database-backed topServicesDao field.
        super.cleanAndInsertAll(services);
    }

    @Override
    public List<TopServicesResponse> selectAll() {
        try {
            // execute().get() waits for the background query, so this call holds the current
            // thread until the rows are read.
            return new SelectAllAsyncTask(topServicesDao, callback).execute().get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        // Reached when the wait is interrupted or the query throws; callers then receive null
        // rather than an empty list.
        return null;
    }

    @Override
    public void deleteAll() {
        new DeleteAllAsyncTack(topServicesDao).execute();
    }

    private static class deleteAndInsertAsyncTask extends AsyncTask<List<TopServicesResponse>, Void, Void> {

        private TopServicesDao topServicesDao;

        public deleteAndInsertAsyncTask(TopServicesDao topServicesDao) {
            this.topServicesDao = topServicesDao;
        }

        @Override
        protected Void doInBackground(List<TopServicesResponse>... lists) {
            topServicesDao.cleanAndInsertAll(lists[0]);
            return null;
        }
    }

    private static class InsertAllAsyncTask extends AsyncTask<List<TopServicesResponse>, Void, Void> {

        private TopServicesDao topServicesDao;
        private TopServicesRepositoryCallback callback;

        public InsertAllAsyncTask(TopServicesDao topServicesDao,
                                  TopServicesRepositoryCallback callback) {
            this.topServicesDao = topServicesDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(List<TopServicesResponse>... lists) {
            // Only the first list is written; insertAll passes a single list.
            topServicesDao.insertAll(lists[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Called only after doInBackground has returned, so the rows are already written when
            // the listener runs.
            callback.onSaveTopServices();
        }
    }

    private static class SelectAllAsyncTask extends AsyncTask<Void, Void, List<TopServicesResponse>> {

        private TopServicesDao topServicesDao;
        private TopServicesRepositoryCallback callback;

        public SelectAllAsyncTask(TopServicesDao topServicesDao,
                                  TopServicesRepositoryCallback callback) {
            this.topServicesDao = topServicesDao;
            this.callback = callback;
        }

        @Override
        protected List<TopServicesResponse> doInBackground(Void... voids) {
            return topServicesDao.selectAll();
        }
    }

    private static class DeleteAllAsyncTack extends AsyncTask<Void, Void, Void> {

        private TopServicesDao topServicesDao;

        public DeleteAllAsyncTack(TopServicesDao topServicesDao) {
            this.topServicesDao = topServicesDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            topServicesDao.deleteAll();
            return null;
        }
    }


}
