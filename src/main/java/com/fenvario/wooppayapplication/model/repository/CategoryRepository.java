/*
 * Puts the category DAO from the app database behind the same API and chooses, per method, whether
 * work runs on the calling thread or on an AsyncTask. delete, deleteById and selectById call the
 * DAO directly on the caller's thread. insert, insertCategories and update run in the background
 * and, once the write finishes, report onSaveCategories on the main thread through the callback
 * given at construction. selectAll and selectByName block on the task's get() and return its
 * result, or null on failure. deleteAndInsertAll uses the inherited CategoryDao body rather than
 * the database DAO.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.dao.CategoryDao;
import com.fenvario.wooppayapplication.model.db.CategoryRepositoryCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class CategoryRepository extends CategoryDao {

    private static final String TAG = "CategoryRepository";

    /**
     * Receives all the database work that this repository forwards.
     */
    private CategoryDao categoryDao;
    /**
     * Every write task is given this callback, and each one calls it on the main thread after the
     * write finishes.
     */
    private CategoryRepositoryCallback callback;

    public CategoryRepository(Application application, CategoryRepositoryCallback callback) {
        FenvarioAppDB fenvarioAppDB = FenvarioAppDB.getDatabase(application);
        categoryDao = fenvarioAppDB.categoryDao();
        this.callback = callback;
    }

    @Override
    public void delete(Category category) {
        // Runs on the calling thread, unlike insert and update, which go through tasks.
        categoryDao.delete(category);
    }

    @Override
    public void deleteAll() {
        new DeleteAllAsyncTack(categoryDao).execute();
    }

    @Override
    public void deleteAndInsertAll(List<Category> categories) {
        // Runs the inherited CategoryDao body, not categoryDao, and any overridable method that
        // body calls on this object dispatches to the overrides in this class, such as the
        // background deleteAll and insertCategories.
        super.deleteAndInsertAll(categories);
    }

    @Override
    public void deleteById(long id) {
        categoryDao.deleteById(id);
    }

    @Override
    public void insert(Category category) {
        new InsertAsyncTask(categoryDao, callback).execute(category);
    }


    @Override
    public void insertCategories(List<Category> categories) {
        // Returns at once, and the outcome arrives only through onSaveCategories or
        // onCategoriesSavingError.
        new InsertAllAsyncTask(categoryDao, callback).execute(categories);
    }

    @Override
    public List<Category> selectAll() {
        List<Category> categories = null;
        try {
            // Blocks until the query finishes; if the wait is interrupted or the DAO throws,
            // categories stays null and null is returned.
            categories = new SelectAllAsyncTask(categoryDao, callback).execute().get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return categories;
    }

    @Override
    public LiveData<Category> selectById(Long id) {
        // Passes the DAO's LiveData through unchanged, without wrapping it in a task.
        return categoryDao.selectById(id);
    }

    @Override
    public Category selectByName(String name) {
        Category category = null;
        try {
            // Blocks like selectAll, passes the name as the single execute argument, and returns
            // null if the wait or the query fails.
            category = new SelectOneAsyncTask(categoryDao, callback).execute(name).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return category;
    }

    @Override
    public void update(Category category) {
        new UpdateAsyncTask(categoryDao, callback).execute(category);
    }


    /**
     * Each task instance starts with insertAttemptCount at 0 and retries from inside catch
     * until the insert succeeds or the limit of 10 is reached.
     */
    private static class InsertAllAsyncTask extends AsyncTask<List<Category>, Void, Void> {

        private CategoryDao categoryDao;
        /**
         * Counts retries within this one task. Attempts made with the count at 0 through 9 fail
         * into a retry, so up to 11 inserts are tried before the error callback is called.
         */
        private int insertAttemptCount = 0;
        private CategoryRepositoryCallback callback;

        public InsertAllAsyncTask(CategoryDao categoryDao, CategoryRepositoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(List<Category>... categories) {
            try {
                categoryDao.insertCategories(categories[0]);
            } catch (Exception e) {
                e.printStackTrace();
                if (insertAttemptCount < 10) {
                    insertAttemptCount++;
                    // Recurses on the same worker thread with the same list, and the count
                    // survives between calls because it is a field.
                    return doInBackground(categories);
                } else {
                    // Called from doInBackground, so it runs on the worker thread rather than the
                    // main thread.
                    callback.onCategoriesSavingError();
                }
                return null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread whenever doInBackground returns normally, which includes the
            // path that already called onCategoriesSavingError.
            callback.onSaveCategories();
        }
    }


    private static class InsertAsyncTask extends AsyncTask<Category, Void, Void> {

        private CategoryDao categoryDao;
        private CategoryRepositoryCallback callback;

        public InsertAsyncTask(CategoryDao categoryDao, CategoryRepositoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Category... categories) {
            // Only the first category passed to execute is inserted.
            categoryDao.insert(categories[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSaveCategories();
        }
    }


    private static class UpdateAsyncTask extends AsyncTask<Category, Void, Void> {

        private CategoryDao categoryDao;
        private CategoryRepositoryCallback callback;

        public UpdateAsyncTask(CategoryDao categoryDao, CategoryRepositoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Category... categories) {
            categoryDao.update(categories[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSaveCategories();
        }
    }


    private static class DeleteAllAsyncTack extends AsyncTask<Void, Void, Void> {

        private CategoryDao categoryDao;

        public DeleteAllAsyncTack(CategoryDao categoryDao) {
            this.categoryDao = categoryDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            categoryDao.deleteAll();
            return null;
        }
    }


    private static class SelectAllAsyncTask extends AsyncTask<Void, Void, List<Category>> {

        private CategoryDao categoryDao;
        private CategoryRepositoryCallback callback;

        public SelectAllAsyncTask(CategoryDao categoryDao, CategoryRepositoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        /**
         * The list goes back to the blocked selectAll caller through get().
         */
        @Override
        protected List<Category> doInBackground(Void... voids) {
            return categoryDao.selectAll();
        }
    }


    private static class SelectOneAsyncTask extends AsyncTask<String, Void, Category> {

        private CategoryDao categoryDao;
        private CategoryRepositoryCallback callback;

        public SelectOneAsyncTask(CategoryDao categoryDao, CategoryRepositoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected Category doInBackground(String... strings) {
            // Looks up the name passed to execute, and the result reaches selectByName through
            // get().
            return categoryDao.selectByName(strings[0]);
        }
    }
}
