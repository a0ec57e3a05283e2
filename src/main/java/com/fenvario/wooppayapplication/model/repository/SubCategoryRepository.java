/*
 * Stores and reads sub-categories by passing each call to the DAO taken from the app database,
 * mostly through small AsyncTask subclasses. Single inserts, updates and batch inserts run on a
 * worker thread and then call onSaveSubCategories on the shared callback on the main thread. The
 * batch insert also retries after failures and calls onErrorSaveSubCategories once its attempts
 * run out. The three select methods start a task and block in get() until it returns, giving null
 * when the wait is interrupted or the task throws. Delete by id and single delete run directly on
 * the caller's thread, while deleteAll runs in the background with no notification.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.dao.SubCategoryDao;
import com.fenvario.wooppayapplication.model.db.SubCategoryRepositoryCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class SubCategoryRepository extends SubCategoryDao {

    private static final String TAG = "SubCategoryRepository";

    /**
     * Every method except deleteAndInsetAll forwards to this DAO; it is set once in the
     * constructor and handed to each task.
     */
    private SubCategoryDao categoryDao;
    private LiveData<List<SubCategory>> categories;
    /**
     * Only the insert, update and batch-insert tasks call it; the select tasks receive it but
     * leave it unused, and deleteAll never gets it.
     */
    private SubCategoryRepositoryCallback callback;

    public SubCategoryRepository(Application application, SubCategoryRepositoryCallback callback) {
        FenvarioAppDB db = FenvarioAppDB.getDatabase(application);
        categoryDao = db.subCategoryDao();
        this.callback = callback;
    }

    @Override
    public void update(SubCategory category) {
        // Returns as soon as the task is queued, so the row may not be updated yet; wait for
        // onSaveSubCategories before reading it back.
        new UpdateAsyncTask(categoryDao, callback).execute(category);
    }

    @Override
    public void deleteById(int userId) {
        // Runs the delete synchronously on whatever thread calls it, unlike deleteAll below.
        categoryDao.deleteById(userId);
    }

    @Override
    public void delete(SubCategory category) {
        categoryDao.delete(category);
    }

    @Override
    public void deleteAll() {
        // Queued on a worker thread with no callback, so callers cannot tell when the table has
        // been emptied.
        new DeleteAllAsyncTack(categoryDao).execute();
    }

    @Override
    public void deleteAndInsetAll(List<SubCategory> entities) {
        // Runs the implementation inherited from SubCategoryDao on this repository object itself,
        // not on the wrapped categoryDao.
        super.deleteAndInsetAll(entities);
    }

    @Override
    public void insert(SubCategory category) {
        // Same flow as update: the call is queued, and onSaveSubCategories follows on the main
        // thread once the row is written.
        new InsertAsyncTask(categoryDao, callback).execute(category);
    }

    @Override
    public void insertSubCategories(List<SubCategory> categories) {
        new InsertAllAsyncTask(categoryDao, callback).execute(categories);
    }

    @Override
    public List<SubCategory> selectAll() {

        try {
            // execute() moves the query off this thread, but get() then blocks the caller until
            // the list is ready.
            return new SelectAllAsyncTask(categoryDao, callback).execute().get();

        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        // Reached only after an interrupt or an exception inside the task, so null here means the
        // query did not complete, not that the table is empty.
        return null;
    }

    @Override
    public SubCategory selectByName(String name) {
        try {
            return new SelectOneByNameTask(categoryDao, callback).execute(name).get();

        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    public LiveData<SubCategory> selectByNameLive(String name) {
        // Hands back the DAO's LiveData directly, without a task, so there is no blocking and no
        // null-on-failure path.
        return categoryDao.selectByNameLive(name);
    }

    @Override
    public SubCategory selectById(Long subCategoryId) {

        try {
            return new SelectOneTask(categoryDao, callback).execute(subCategoryId).get();

        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return null;
    }

    private static class InsertAsyncTask extends AsyncTask<SubCategory, Void, Void> {

        private SubCategoryDao categoryDao;
        private SubCategoryRepositoryCallback callback;

        public InsertAsyncTask(SubCategoryDao categoryDao, SubCategoryRepositoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(SubCategory... categories) {
            // Only the first argument is written; extra ones are ignored, and calling execute()
            // with none would throw before the insert.
            categoryDao.insert(categories[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread after doInBackground returns, so the callback
            // sees the insert already done.
            callback.onSaveSubCategories();
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<SubCategory, Void, Void> {

        private SubCategoryDao categoryDao;
        private SubCategoryRepositoryCallback callback;

        public UpdateAsyncTask(SubCategoryDao categoryDao, SubCategoryRepositoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(SubCategory... categories) {
            categoryDao.update(categories[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSaveSubCategories();
        }
    }

    /**
     * It has no onPostExecute, so nothing is told when the delete ends.
     */
    private static class DeleteAllAsyncTack extends AsyncTask<Void, Void, Void> {

        private SubCategoryDao subCategoryDao;

        public DeleteAllAsyncTack(SubCategoryDao subCategoryDao) {
            this.subCategoryDao = subCategoryDao;
        }

        @Override
        protected Void doInBackground(Void... params) {
            subCategoryDao.deleteAll();
            return null;
        }
    }

    /**
     * The result reaches the caller only through get(), since the stored callback is never called.
     */
    private static class SelectOneByNameTask extends AsyncTask<String, Void, SubCategory> {

        private SubCategoryDao subCategoryDao;
        private SubCategoryRepositoryCallback callback;

        SelectOneByNameTask(SubCategoryDao lastModifiedDao, SubCategoryRepositoryCallback callback) {
            this.subCategoryDao = lastModifiedDao;
            this.callback = callback;
        }

        @Override
        protected SubCategory doInBackground(String... int_time) {
            return subCategoryDao.selectByName(int_time[0]);
        }
    }

    private static class SelectOneTask extends AsyncTask<Long, Void, SubCategory> {

        private SubCategoryDao subCategoryDao;
        private SubCategoryRepositoryCallback callback;

        SelectOneTask(SubCategoryDao lastModifiedDao, SubCategoryRepositoryCallback callback) {
            this.subCategoryDao = lastModifiedDao;
            this.callback = callback;
        }

        @Override
        protected SubCategory doInBackground(Long... int_time) {
            return subCategoryDao.selectById(int_time[0]);
        }
    }

    private static class SelectAllAsyncTask extends AsyncTask<Void, Void, List<SubCategory>> {

        private SubCategoryDao categoryDao;
        private SubCategoryRepositoryCallback callback;

        public SelectAllAsyncTask(SubCategoryDao categoryDao, SubCategoryRepositoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected List<SubCategory> doInBackground(Void... params) {
            return categoryDao.selectAll();
        }
    }


    private static class InsertAllAsyncTask extends AsyncTask<List<SubCategory>, Void, Void> {

        private SubCategoryDao categoryDao;
        private SubCategoryRepositoryCallback callback;
        /**
         * Counts retries for this task instance only, starting at zero, so each new batch gets its
         * own limit.
         */
        private int insertAttemptCount = 0;

        InsertAllAsyncTask(SubCategoryDao categoryDao, SubCategoryRepositoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(List<SubCategory>... categories) {
            try {
                // The whole list goes in one call, so a failure repeats the entire batch, not just
                // the rows that failed.
                categoryDao.insertSubCategories(categories[0]);

            }catch (Exception e) {
                e.printStackTrace();
                // Report an error once the attempt limit is reached, otherwise try the insert again
                if (insertAttemptCount >= 10) {
                    // Worked case: a batch that fails every time is tried with the count at 0
                    // through 10, which is eleven attempts, and this line runs after the eleventh
                    // failure. It runs on the worker thread, and afterwards doInBackground returns
                    // normally, so onPostExecute still calls onSaveSubCategories.
                    callback.onErrorSaveSubCategories();
                } else {
                    ++insertAttemptCount;
                    // The retry goes back through the same try, so repeated failures count toward
                    // the limit and end in the error callback.
                    return doInBackground(categories);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null callback just skips the success notification.
            if (callback != null)
                callback.onSaveSubCategories();
        }

    }
}
