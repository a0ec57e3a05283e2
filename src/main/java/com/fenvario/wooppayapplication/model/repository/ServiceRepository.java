/*
 * Implements ServiceDao by forwarding to the database's ServiceDao, with some calls wrapped in
 * AsyncTasks and others run on the caller's thread. insertAll, deleteAll and selectByName queue
 * background tasks and return at once, while selectAllByCategoryId runs a task and blocks on
 * get(). selectAllById(List), delete, deleteById and insert run directly on the calling thread.
 * Asynchronous results reach SimpleServiceCallback as onSaveServices or onLoadServices. selectAll,
 * selectById and selectAllById(Long[]) return null without querying.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.fenvario.wooppayapplication.model.dao.ServiceDao;
import com.fenvario.wooppayapplication.model.db.SimpleServiceCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ServiceRepository implements ServiceDao {
    private static final String TAG = "ServiceRepository";

    private ServiceDao serviceDao;
    private SimpleServiceCallback callback;

    public ServiceRepository(Application application, SimpleServiceCallback whenRepCallback) {
        FenvarioAppDB database = FenvarioAppDB.getDatabase(application);
        this.serviceDao = database.serviceDao();
        this.callback = whenRepCallback;
    }

    @Override
    public void insertAll(List<Service> services) {
        // Returns before the write finishes; onSaveServices follows on the main thread. services
        // must not be null, since its size is read on the next line.
        new InsertAllServicesTask(serviceDao, callback).execute(services);
        new StringBuilder().append("Saved count of services: ").append(services.size());
    }

    @Override
    public List<Service> selectAll() {
        return null;
    }

    @Override
    public List<Service> selectAllById(List<Long> serviceIds) {
        // Runs the query synchronously on whatever thread calls this method.
        return serviceDao.selectAllById(serviceIds);
    }

    @Override
    public List<Service> selectAllByCategoryId(Long parentId) {
        List<Service> serviceList = null;
        try {
            // Blocks until the query finishes. The task's onPostExecute also sends the list to
            // onLoadServices, which comes after this return when called on the main thread.
            serviceList = new SelectAllByCategoryIdTask(serviceDao, callback).execute(parentId).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        // serviceList stays null when the wait was interrupted or the query threw.
        if (serviceList != null) {
            new StringBuilder().append("Select services: ").append(serviceList.size())
                    .append(", by categoryId = ").append(parentId);
        }
        return serviceList;
    }

    @Override
    public Service selectByName(String serviceName) {
        // Always returns null; the found Service arrives later through onLoadServices.
        new SelectByNameTask(serviceDao, callback).execute(serviceName);
        return null;
    }

    @Override
    public Service selectById(Long serviceId) {
        return null;
    }

    @Override
    public void delete(Service service) {
        // Runs synchronously on the caller's thread, not through a task.
        serviceDao.delete(service);
    }

    @Override
    public void deleteAll() {
        // Queued on the serial executor, so it runs after any earlier queued inserts.
        new DeleteAllAsyncTack(serviceDao).execute();
    }

    @Override
    public void deleteById(long categoryId) {
        // Runs synchronously on the caller's thread.
        serviceDao.deleteById(categoryId);
    }

    @Override
    public void insert(Service service) {
        // Calling doInBackground directly performs the insert on the caller's thread; the task is
        // never executed through AsyncTask, so no background thread is used.
        new InsertServiceTask(serviceDao).doInBackground(service);
    }

    @Override
    public List<ServiceResponse> selectAllById(Long[] parentId) {
        return null;
    }

    private static class InsertServiceTask extends AsyncTask<Service, Void, Void> {
        private ServiceDao dao;
        InsertServiceTask(ServiceDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Service... services) {
            // Only the first service passed is inserted.
            dao.insert(services[0]);
            return null;
        }
    }

    private static class InsertAllServicesTask extends AsyncTask<List<Service>, Void, Void> {
        private ServiceDao dao;
        private SimpleServiceCallback callback;

        InsertAllServicesTask(ServiceDao dao, SimpleServiceCallback callback) {
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(List<Service>... serviceArrays) {
            // Only the first list passed to execute is written.
            dao.insertAll(serviceArrays[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSaveServices();
        }
    }

    private static class SelectByNameTask extends AsyncTask<String, Void, Service> {

        private ServiceDao dao;
        private SimpleServiceCallback callback;

        public SelectByNameTask(ServiceDao dao, SimpleServiceCallback callback) {
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected Service doInBackground(String... strings) {
            return dao.selectByName(strings[0]);
        }

        @Override
        protected void onPostExecute(Service service) {
            super.onPostExecute(service);
            List<Service> serviceList = new ArrayList<>();
            // The single result is wrapped in a one-element list so it fits onLoadServices. If the
            // DAO returned null, that list holds one null element.
            serviceList.add(service);
            callback.onLoadServices(serviceList);
        }
    }

    private static class SelectAllByCategoryIdTask extends AsyncTask<Long, Void, List<Service>> {
        private ServiceDao dao;
        private SimpleServiceCallback callback;

        SelectAllByCategoryIdTask(ServiceDao dao, SimpleServiceCallback callback) {
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected List<Service> doInBackground(Long... categoryId) {
            return dao.selectAllByCategoryId(categoryId[0]);
        }

        @Override
        protected void onPostExecute(List<Service> serviceList) {
            super.onPostExecute(serviceList);
            // Delivered on the main thread, in addition to the value selectAllByCategoryId returns
            // from get().
            callback.onLoadServices(serviceList);
        }
    }

    private static class DeleteAllAsyncTack extends AsyncTask<Void, Void, Void> {

        private ServiceDao serviceDao;

        public DeleteAllAsyncTack(ServiceDao serviceDao) {
            this.serviceDao = serviceDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Removes every service row through the DAO, on the background thread.
            serviceDao.deleteAll();
            return null;
        }
    }

}
