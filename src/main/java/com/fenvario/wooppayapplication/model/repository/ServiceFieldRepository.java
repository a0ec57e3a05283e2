/*
 * Stores services and their fields and reads them back as combined ServiceResponse records,
 * delegating to the database's ServiceFieldDao and ServiceDao. Writes are queued AsyncTasks that
 * return at once; the bulk service and field inserts then call onSaveServices or onSaveFields on
 * the main thread, while the single-service insert reports nothing. Reads block on get() and
 * return the result; the list read also passes it to onLoadServices. Because execute() uses
 * AsyncTask's serial executor, inserts and reads run in the order they were requested.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.fenvario.wooppayapplication.model.dao.ServiceDao;
import com.fenvario.wooppayapplication.model.dao.ServiceFieldDao;
import com.fenvario.wooppayapplication.model.db.ServiceCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ServiceFieldRepository extends ServiceFieldDao {
    private static final String TAG = "ServiceFieldRepository";


    /**
     * Shared by every task created here, so completion and load events from different operations
     * all arrive at this one object.
     */
    private ServiceCallback callback;

    private ServiceFieldDao serviceFieldDao;
    private ServiceDao serviceDao;

    public ServiceFieldRepository(Application application, ServiceCallback callback) {
        FenvarioAppDB database = FenvarioAppDB.getDatabase(application);
        this.serviceFieldDao = database.serviceFieldDao();
        this.serviceDao = database.serviceDao();
        this.callback = callback;
    }

    @Override
    public void insert(Service service) {
        // A single service is written through ServiceDao, whereas the bulk insert below goes
        // through ServiceFieldDao. No callback follows this insert.
        new ServiceInsertTask(serviceDao).execute(service);
    }

    @Override
    public void insertServices(List<Service> services) {
        // onSaveServices follows on the main thread once the whole list is written.
        new AllServiceInsertTask(serviceFieldDao, callback).execute(services);
    }

    @Override
    public void insertFields(List<ServiceField> field) {
        // Queued behind any earlier insertServices call, so the fields are written after the
        // services that were requested first.
        new AllServiceFieldsInsertTask(serviceFieldDao, callback).execute(field);
    }

    @Override
    public ServiceResponse selectOneById(Long serviceId) {
        try {
            // Blocks until the row is read and returns null on interruption or failure. This
            // task's onPostExecute only calls super, so no callback fires for single reads.
            ServiceResponse response =
                    new SelectOneServiceFieldResponse(serviceFieldDao, callback).execute(serviceId).get();
            return response;
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }

        return null;
    }

    @Override
    public List<ServiceResponse> selectAllById(Long... parentId) {
        try {
            // The whole varargs array is forwarded, so every id reaches doInBackground. With no
            // ids, the DAO receives an empty array.
            List<ServiceResponse> serviceResponses =
                    new SelectAllServiceFieldResponse(serviceFieldDao, callback).execute(parentId).get();
            return serviceResponses;
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }

        return null;
    }

    private static class AllServiceInsertTask extends AsyncTask<List<Service>, Void, Void> {
        private ServiceFieldDao serviceFieldDao;
        private ServiceCallback callback;

        AllServiceInsertTask(ServiceFieldDao serviceFieldDao, ServiceCallback callback) {
            this.serviceFieldDao = serviceFieldDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(List<Service>... arrayList) {
            // Only the first list passed to execute is written.
            serviceFieldDao.insertServices(arrayList[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSaveServices();
        }
    }

    private static class ServiceInsertTask extends AsyncTask<Service, Void, Void> {
        private ServiceDao serviceDao;
        ServiceInsertTask(ServiceDao serviceDao) {
            this.serviceDao = serviceDao;
        }

        @Override
        protected Void doInBackground(Service... services) {
            serviceDao.insert(services[0]);
            return null;
        }
    }

    private static class AllServiceFieldsInsertTask extends AsyncTask<List<ServiceField>, Void, Void> {
        private ServiceFieldDao serviceFieldDao;
        private ServiceCallback callback;

        AllServiceFieldsInsertTask(ServiceFieldDao serviceFieldDao, ServiceCallback callback) {
            this.serviceFieldDao = serviceFieldDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(List<ServiceField>... categoryArray) {
            // Only the first list passed to execute is written.
            serviceFieldDao.insertFields(categoryArray[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSaveFields();
        }
    }

    private static class SelectOneServiceFieldResponse extends AsyncTask<Long, Void, ServiceResponse> {

        private ServiceFieldDao serviceFieldDao;
        private ServiceCallback callback;

        public SelectOneServiceFieldResponse(ServiceFieldDao serviceFieldDao, ServiceCallback callback) {
            this.serviceFieldDao = serviceFieldDao;
            this.callback = callback;
        }

        @Override
        protected ServiceResponse doInBackground(Long... longs) {
            return serviceFieldDao.selectOneById(longs[0]);
        }

        @Override
        protected void onPostExecute(ServiceResponse serviceResponses) {
            // Nothing besides super runs here, so the loaded response reaches the caller only
            // through get().
            super.onPostExecute(serviceResponses);
        }
    }

    private static class SelectAllServiceFieldResponse extends AsyncTask<Long, Void, List<ServiceResponse>> {

        private ServiceFieldDao serviceFieldDao;
        private ServiceCallback callback;

        public SelectAllServiceFieldResponse(ServiceFieldDao serviceFieldDao, ServiceCallback callback) {
            this.serviceFieldDao = serviceFieldDao;
            this.callback = callback;
        }

        @Override
        protected List<ServiceResponse> doInBackground(Long... longs) {
            // Passes the full array of ids, unlike the other tasks, which read only index 0.
            List<ServiceResponse> serviceResponses = serviceFieldDao.selectAllById(longs);
            return serviceResponses;
        }

        @Override
        protected void onPostExecute(List<ServiceResponse> serviceResponses) {
            super.onPostExecute(serviceResponses);
            // The same list is returned by selectAllById and also sent to onLoadServices on the
            // main thread.
            callback.onLoadServices(serviceResponses);
        }
    }
}
