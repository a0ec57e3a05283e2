/*
 * Saves and reads sub-services grouped under a parent service through the DAO from the app
 * database, with one AsyncTask for each operation. insertAll and selectAllByParentId both start a
 * task and block in get() until it finishes. Each task also posts a callback on the main thread:
 * onSaveServices after saving, and onLoadServices with the loaded list. When called from the main
 * thread, that callback runs only after the blocking method has returned, because the main thread
 * stays inside get() until then.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.fenvario.wooppayapplication.model.dao.SubServiceDao;
import com.fenvario.wooppayapplication.model.db.SubServiceCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.model.service.SubService;
import com.fenvario.wooppayapplication.model.service.SubServiceResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class SubServiceByParentServiceRepository implements SubServiceDao {

    private static final String TAG = "SSBServiceRepository";
    /**
     * Taken once from the database in the constructor; the insertAll and selectAllByParentId tasks
     * use it.
     */
    private SubServiceDao dao;
    private SubServiceCallback callback;

    public SubServiceByParentServiceRepository(Application application, SubServiceCallback callback) {
        FenvarioAppDB db = FenvarioAppDB.getDatabase(application);
        this.dao = db.subServiceDao();
        this.callback = callback;
    }

    @Override
    public void insert(SubService service) {

    }

    @Override
    public void delete(SubService service) {

    }

    @Override
    public void insertAll(List<SubService> list) {

        try {
            // get() blocks, so the caller continues only once the rows are written or the task has
            // failed; any result or error is dropped.
            new AllSubServicesByParentServiceInsertTask(dao, callback).execute(list).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
    }

    @Override
    public List<SubServiceResponse> selectAll() {
        return null;
    }

    @Override
    public List<SubServiceResponse> selectAllByParentId(Long parentId) {
        try {
            // The list is returned here through get() and also delivered to onLoadServices; null
            // if the wait is interrupted or the query throws.
            return new SelectAllSubServicesByParentService(dao, callback).execute(parentId).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    public SubServiceResponse selectById(Long serviceId) {
        return null;
    }

    private static class SelectAllSubServicesByParentService extends AsyncTask<Long, Void, List<SubServiceResponse>> {

        private SubServiceDao dao;
        private SubServiceCallback callback;

        SelectAllSubServicesByParentService(SubServiceDao dao, SubServiceCallback callback) {
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected List<SubServiceResponse> doInBackground(Long... id) {
            // Only the first id passed to execute() is used.
            return dao.selectAllByParentId(id[0]);
        }

        @Override
        protected void onPostExecute(List<SubServiceResponse> serviceByCategories) {
            super.onPostExecute(serviceByCategories);
            callback.onLoadServices(serviceByCategories);
        }
    }

    private static class AllSubServicesByParentServiceInsertTask extends AsyncTask<List<SubService>, Void, Void> {

        private SubServiceDao dao;
        private SubServiceCallback callback;

        AllSubServicesByParentServiceInsertTask(SubServiceDao dao, SubServiceCallback callback) {
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(List<SubService>... list) {
            dao.insertAll(list[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after the whole list has been written.
            callback.onSaveServices();
        }
    }


}
