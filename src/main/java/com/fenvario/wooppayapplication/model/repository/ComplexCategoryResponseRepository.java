/*
 * Serves category responses, single categories and subcategories from the complex-category DAO,
 * and runs every DAO call on an AsyncTask while the caller blocks on get(). Each of the four read
 * methods returns what its task produced, and that task also passes the same value to the callback
 * on the main thread after it finishes. The four insert methods wait for the insert as well, so
 * when one returns, the write has either finished or failed. Every interruption or execution
 * failure is caught, so reads then return null and inserts return without a signal.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.dao.ComplexCategoryDao;
import com.fenvario.wooppayapplication.model.db.ComplexCategoryCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ComplexCategoryResponseRepository extends ComplexCategoryDao {

    private static final String TAG = "CCResponseRepository";

    /**
     * Handed to each task through its constructor, because the tasks are static nested classes
     * with no access to the outer instance.
     */
    private ComplexCategoryDao categoryDao;
    /**
     * Passed only to the select tasks, which call it from onPostExecute.
     */
    private ComplexCategoryCallback callback;

    public ComplexCategoryResponseRepository(Application application, ComplexCategoryCallback callback) {
        FenvarioAppDB fenvarioAppDB = FenvarioAppDB.getDatabase(application);
        categoryDao = fenvarioAppDB.complexCategoryDao();
        this.callback = callback;
    }

    @Override
    public List<CategoryResponse> getCategories() {
        List<CategoryResponse> categoryResponses = null;
        try {
            // When this is called on the main thread, onSelectAll can only run after this method
            // returns, because onPostExecute is queued to that same thread; the callback then
            // receives the list that was already returned here.
            categoryResponses = new SelectAllCategoryResponse(categoryDao, callback).execute().get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return categoryResponses;
    }

    @Override
    public CategoryResponse getCategoryById(long id) {
        CategoryResponse categoryResponse = null;
        try {
            // The id goes into the task's constructor rather than into execute, which is why the
            // task's params type is Void.
            categoryResponse = new SelectCategoryResponseById(categoryDao, callback, id).execute().get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return categoryResponse;
    }

    @Override
    public CategoryResponse getCategoryByName(String name) {
        CategoryResponse categoryResponse = null;
        try {
            // Uses the same blocking pattern as the id lookup, keyed by name instead.
            categoryResponse = new SelectCategoryResponseByName(categoryDao, callback, name).execute().get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return categoryResponse;
    }

    @Override
    public SubCategory getSubCategoryById(long id) {
        SubCategory subCategory = null;
        try {
            subCategory = new SelectSubCategoryResponseById(categoryDao, callback, id).execute().get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
        return subCategory;
    }

    @Override
    public void insert(Category category) {
        try {
            // Waiting on get() makes the insert synchronous for the caller even though the DAO
            // call runs on a worker thread.
            new CategoryInsertTask(categoryDao).execute(category).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
    }

    @Override
    public void insertCategories(List<Category> categories) {
        try {
            // Blocks until the whole list has been written by a single DAO call.
            new AllCategoryInsertTask(categoryDao).execute(categories).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
    }

    @Override
    public void insertSubCategories(List<SubCategory> subCategories) {
        try {
            new AllSubCategoryInsertTask(categoryDao).execute(subCategories).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
    }

    @Override
    public void insertSubCategory(SubCategory subCategory) {
        try {
            // Uses the same blocking insert as insertSubCategories, for one subcategory.
            new SubCategoryInsertTask(categoryDao).execute(subCategory).get();
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
        }
    }

    /**
     * Insert tasks hold only the DAO and no callback, because the caller waits on get() instead.
     */
    private static class CategoryInsertTask extends AsyncTask<Category, Void, Void> {

        private ComplexCategoryDao complexCategoryDao;

        CategoryInsertTask(ComplexCategoryDao complexCategoryDao) {
            this.complexCategoryDao = complexCategoryDao;
        }

        @Override
        protected Void doInBackground(Category... categories) {
            // Only the first category passed to execute is inserted.
            complexCategoryDao.insert(categories[0]);
            return null;
        }
    }


    private static class SubCategoryInsertTask extends AsyncTask<SubCategory, Void, Void> {

        private ComplexCategoryDao complexCategoryDao;

        SubCategoryInsertTask(ComplexCategoryDao complexCategoryDao) {
            this.complexCategoryDao = complexCategoryDao;
        }

        @Override
        protected Void doInBackground(SubCategory... categories) {
            complexCategoryDao.insertSubCategory(categories[0]);
            return null;
        }
    }


    private static class AllCategoryInsertTask extends AsyncTask<List<Category>, Void, Void> {

        private ComplexCategoryDao complexCategoryDao;

        AllCategoryInsertTask(ComplexCategoryDao complexCategoryDao) {
            this.complexCategoryDao = complexCategoryDao;
        }

        @Override
        protected Void doInBackground(List<Category>... categories) {
            // The list arrives as the first varargs element, since execute is always given exactly
            // one list here.
            complexCategoryDao.insertCategories(categories[0]);
            return null;
        }
    }

    private static class AllSubCategoryInsertTask extends AsyncTask<List<SubCategory>, Void, Void> {

        private ComplexCategoryDao complexCategoryDao;

        AllSubCategoryInsertTask(ComplexCategoryDao complexCategoryDao) {
            this.complexCategoryDao = complexCategoryDao;
        }

        @Override
        protected Void doInBackground(List<SubCategory>... categories) {
            complexCategoryDao.insertSubCategories(categories[0]);
            return null;
        }
    }

    /**
     * Reads every category response and hands the list both to the blocked get() caller and to
     * onSelectAll.
     */
    private static class SelectAllCategoryResponse extends AsyncTask<Void, Void, List<CategoryResponse>> {
        private ComplexCategoryDao categoryDao;
        private ComplexCategoryCallback callback;

        public SelectAllCategoryResponse(ComplexCategoryDao categoryDao, ComplexCategoryCallback callback) {
            this.categoryDao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected List<CategoryResponse> doInBackground(Void... voids) {
            return categoryDao.getCategories();
        }

        @Override
        protected void onPostExecute(List<CategoryResponse> categoryResponses) {
            super.onPostExecute(categoryResponses);
            callback.onSelectAll(categoryResponses);
        }
    }


    private static class SelectCategoryResponseById extends AsyncTask<Void, Void, CategoryResponse> {
        private ComplexCategoryDao categoryDao;
        private ComplexCategoryCallback callback;
        /**
         * Fixed for each task instance, because a new task is built for every lookup.
         */
        private long id;

        public SelectCategoryResponseById(ComplexCategoryDao categoryDao, ComplexCategoryCallback callback, long id) {
            this.categoryDao = categoryDao;
            this.callback = callback;
            this.id = id;
        }

        @Override
        protected CategoryResponse doInBackground(Void... voids) {
            // Runs on the worker thread, using the id captured when the task was built.
            return categoryDao.getCategoryById(id);
        }

        @Override
        protected void onPostExecute(CategoryResponse categoryResponses) {
            super.onPostExecute(categoryResponses);
            callback.onCategorySelectById(categoryResponses);
        }
    }


    private static class SelectCategoryResponseByName extends AsyncTask<Void, Void, CategoryResponse> {
        private ComplexCategoryDao categoryDao;
        private ComplexCategoryCallback callback;
        private String name;

        public SelectCategoryResponseByName(ComplexCategoryDao categoryDao, ComplexCategoryCallback callback, String name) {
            this.categoryDao = categoryDao;
            this.callback = callback;
            this.name = name;
        }

        @Override
        protected CategoryResponse doInBackground(Void... voids) {
            return categoryDao.getCategoryByName(name);
        }

        @Override
        protected void onPostExecute(CategoryResponse categoryResponses) {
            super.onPostExecute(categoryResponses);
            // Reports a name lookup through onCategorySelectById, the same callback method the id
            // lookup uses, so a receiver cannot tell the two apart by method.
            callback.onCategorySelectById(categoryResponses);
        }
    }


    private static class SelectSubCategoryResponseById extends AsyncTask<Void, Void, SubCategory> {
        private ComplexCategoryDao categoryDao;
        private ComplexCategoryCallback callback;
        private long id;

        public SelectSubCategoryResponseById(ComplexCategoryDao categoryDao, ComplexCategoryCallback callback, long id) {
            this.categoryDao = categoryDao;
            this.callback = callback;
            this.id = id;
        }

        @Override
        protected SubCategory doInBackground(Void... voids) {
            return categoryDao.getSubCategoryById(id);
        }

        @Override
        protected void onPostExecute(SubCategory subCategory) {
            super.onPostExecute(subCategory);
            // Delivers the same subcategory that getSubCategoryById returns, on the main thread.
            callback.onSubCategorySelectById(subCategory);
        }
    }

}
