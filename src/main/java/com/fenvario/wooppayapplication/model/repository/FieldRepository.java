/*
 * Fronts the field DAO from the app database for service fields. Single-row delete and insert,
 * selectAll and selectById call the DAO directly on the caller's thread. insertAll is handed to a
 * background task without waiting. selectAllByServiceName blocks on a task, returns its list and
 * also passes that list to the callback on the main thread.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import com.fenvario.wooppayapplication.model.dao.FieldDao;
import com.fenvario.wooppayapplication.model.db.FieldsCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.model.service.ServiceField;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class FieldRepository implements FieldDao {

    private static final String TAG = "FieldRepository";

    private FieldsCallback callback;
    private FieldDao dao;


    /**
     * The callback is stored before the DAO is fetched, and it is used only by the service-name
     * lookup task.
     */
    public FieldRepository(Application application, FieldsCallback callback) {
        this.callback = callback;
        FenvarioAppDB fenvarioAppDB = FenvarioAppDB.getDatabase(application);
        dao = fenvarioAppDB.fieldDao();
    }

    @Override
    public void delete(ServiceField field) {
        dao.delete(field);
    }

    @Override
    public void insert(ServiceField field) {
        dao.insert(field);
    }

    @Override
    public void insertAll(List<ServiceField> fields) {
        // Returns before the insert runs, and nothing reports when the insert finishes or fails.
        new InsertAllFieldsTask(dao).execute(fields);
    }

    @Override
    public List<ServiceField> selectAll() {
        return dao.selectAll();
    }

    @Override
    public List<ServiceField> selectAllByServiceId(Long serviceId) {
        return null;
    }

    @Override
    public List<ServiceField> selectAllByServiceName(String serviceName) {
        List<ServiceField> fields = null;
        try {
            // The task queries by the service name passed as its single execute argument, and
            // get() blocks until the list is ready.
            fields = new SelectAllByServiceIdTask(dao, callback).execute(serviceName).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        // fields is null only when the wait or the query failed, so only a result that came back
        // is logged, together with its size.
        if (fields != null) {
            Log.wtf(TAG, "Select fields: " + fields.size() + ", by serviceName = " + serviceName);
        }
        return fields;
    }

    @Override
    public ServiceField selectById(Long serviceId) {
        return dao.selectById(serviceId);
    }

    private static class InsertAllFieldsTask extends AsyncTask<List<ServiceField>, Void, Void> {

        private FieldDao dao;

        InsertAllFieldsTask(FieldDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(List<ServiceField>... lists) {
            // Writes the whole list in one DAO call, using the first varargs element.
            dao.insertAll(lists[0]);
            return null;
        }
    }

    private static class SelectAllByServiceIdTask extends AsyncTask<String, Void, List<ServiceField>> {

        private FieldDao dao;
        private FieldsCallback callback;

        public SelectAllByServiceIdTask(FieldDao dao, FieldsCallback callback) {
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected List<ServiceField> doInBackground(String... strings) {
            return dao.selectAllByServiceName(strings[0]);
        }

        @Override
        protected void onPostExecute(List<ServiceField> serviceFields) {
            super.onPostExecute(serviceFields);
            // Runs on the main thread with the same list that selectAllByServiceName returned.
            callback.onGetFields(serviceFields);
        }
    }
}
