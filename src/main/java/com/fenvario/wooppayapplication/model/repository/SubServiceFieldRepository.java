/*
 * Saves sub-services and their fields and reads sub-service responses back, using two DAOs from
 * the app database: the sub-service DAO for single inserts and the field DAO for everything else.
 * Each public method runs its work in its own AsyncTask and then blocks in get(), so the caller
 * waits. The select methods return null if that wait is interrupted or the task throws. Batch
 * inserts notify the shared callback from onPostExecute, with onSaveServices for sub-services and
 * onSaveFields for fields, and selectAllByParentId passes its list to onLoadServices. The single
 * insert and the single lookup notify nobody.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.fenvario.wooppayapplication.model.dao.SubServiceDao;
import com.fenvario.wooppayapplication.model.dao.SubServiceFieldDao;
import com.fenvario.wooppayapplication.model.db.SubServiceCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.SubService;
import com.fenvario.wooppayapplication.model.service.SubServiceResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class SubServiceFieldRepository extends SubServiceFieldDao {

    private static final String TAG = "SubServiceFieldRep";

    /**
     * Handed to tasks that notify; the repository itself never calls it.
     */
    private SubServiceCallback callback;
    /**
     * Used only for single sub-service inserts.
     */
    private SubServiceDao subServiceDao;
    /**
     * Handles both batch inserts and both select methods.
     */
    private SubServiceFieldDao subServiceFieldDao;

    public SubServiceFieldRepository(Application application, SubServiceCallback callback) {
        FenvarioAppDB db = FenvarioAppDB.getDatabase(application);
        this.subServiceDao = db.subServiceDao();
        this.subServiceFieldDao = db.subServiceFieldDao();
        this.callback = callback;
    }


    @Override
    public void insert(SubService service) {

        try {
            // Waits until the single row is written, then returns; no callback follows.
            new SubServiceInsertTask(subServiceDao).execute(service).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
    }

    @Override
    public void insertServices(List<SubService> list) {

        try {
            // The list is written by the field DAO's insertServices, and onSaveServices follows on
            // the main thread.
            new AllSubServiceInsertTask(subServiceFieldDao, callback).execute(list).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
    }

    @Override
    public void insertFields(List<ServiceField> list) {

        try {
            // Waits for the field batch to be written; onSaveFields is posted afterwards.
            new AllSubServiceFieldsInsertTask(subServiceFieldDao, callback).execute(list).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
    }

    @Override
    public List<SubServiceResponse> selectAllByParentId(Long parentId) {

        try {
            // The list is both returned here and passed to onLoadServices; null means the wait was
            // interrupted or the query threw.
            return new SelectAllSubServiceFieldResponse(subServiceFieldDao, callback).execute(parentId).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }

        return null;
    }

    @Override
    public SubServiceResponse selectOneById(Long id) {

        try {
            // The result comes back only through get(); this task's onPostExecute does not call
            // the callback.
            return new SelectOneSubServiceFieldResponse(subServiceFieldDao, callback).execute(id).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return null;
    }

    private static class SelectOneSubServiceFieldResponse extends AsyncTask<Long, Void, SubServiceResponse> {

        private SubServiceFieldDao serviceFieldDao;
        private SubServiceCallback callback;

        public SelectOneSubServiceFieldResponse(SubServiceFieldDao serviceFieldDao, SubServiceCallback callback) {
            this.serviceFieldDao = serviceFieldDao;
            this.callback = callback;
        }

        @Override
        protected SubServiceResponse doInBackground(Long... id) {
            // Only the first id is looked up.
            return serviceFieldDao.selectOneById(id[0]);
        }

        @Override
        protected void onPostExecute(SubServiceResponse serviceResponses) {
            super.onPostExecute(serviceResponses);
        }
    }

    private static class SelectAllSubServiceFieldResponse extends AsyncTask<Long, Void, List<SubServiceResponse>> {

        private SubServiceFieldDao serviceFieldDao;
        private SubServiceCallback callback;

        public SelectAllSubServiceFieldResponse(SubServiceFieldDao serviceFieldDao, SubServiceCallback callback) {
            this.serviceFieldDao = serviceFieldDao;
            this.callback = callback;
        }


        @Override
        protected List<SubServiceResponse> doInBackground(Long... value) {
            return serviceFieldDao.selectAllByParentId(value[0]);
        }

        @Override
        protected void onPostExecute(List<SubServiceResponse> serviceResponses) {
            super.onPostExecute(serviceResponses);
            // Runs on the main thread after the query; if selectAllByParentId was called on the
            // main thread, this happens after that method has returned.
            callback.onLoadServices(serviceResponses);
        }
    }


    /**
     * Inserts one sub-service through the sub-service DAO, with no completion callback.
     */
    private static class SubServiceInsertTask extends AsyncTask<SubService, Void, Void> {

        private SubServiceDao serviceDao;

        SubServiceInsertTask(SubServiceDao serviceDao) {
            this.serviceDao = serviceDao;
        }

        @Override
        protected Void doInBackground(SubService... services) {
            serviceDao.insert(services[0]);
            return null;
        }
    }

    private static class AllSubServiceInsertTask extends AsyncTask<List<SubService>, Void, Void> {

        private SubServiceFieldDao serviceFieldDao;
        private SubServiceCallback callback;

        AllSubServiceInsertTask(SubServiceFieldDao dao, SubServiceCallback callback) {
            this.serviceFieldDao = dao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(List<SubService>... services) {
            // Only the first list argument is written.
            serviceFieldDao.insertServices(services[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSaveServices();
        }
    }

    /**
     * Writes a list of service fields in one DAO call, then reports onSaveFields on the main
     * thread.
     */
    private static class AllSubServiceFieldsInsertTask extends AsyncTask<List<ServiceField>, Void, Void> {

        private SubServiceFieldDao serviceFieldDao;
        private SubServiceCallback callback;

        AllSubServiceFieldsInsertTask(SubServiceFieldDao dao, SubServiceCallback callback) {
            this.serviceFieldDao = dao;
            this.callback = callback;
        }


        @Override
        protected Void doInBackground(List<ServiceField>... categories) {
            serviceFieldDao.insertFields(categories[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSaveFields();
        }
    }
}
