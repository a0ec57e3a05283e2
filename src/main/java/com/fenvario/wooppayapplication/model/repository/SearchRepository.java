/*
 * Serves search history by extending SearchDao and sending insert, row-limit and select calls to
 * the database DAO through AsyncTasks. insertSearch and limitSearchRows queue their work and
 * return at once. selectSearches runs its task and then blocks on get() until the query result is
 * back. The callback is stored and passed to the select task, but no code here calls it.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.fenvario.wooppayapplication.model.Search;
import com.fenvario.wooppayapplication.model.dao.SearchDao;
import com.fenvario.wooppayapplication.model.db.SearchCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class SearchRepository extends SearchDao {
    private SearchCallback callback;

    private SearchDao dao;

    public SearchRepository(Application application, SearchCallback callback){
        this.callback = callback;
        FenvarioAppDB database = FenvarioAppDB.getDatabase(application);
        this.dao = database.searchDao();
    }


    @Override
    public void insertSearch(Search search) {
        // execute() queues on AsyncTask's serial executor, so an insert followed by
        // limitSearchRows runs in that order.
        new InsertFieldsTaskAsyncTask(dao).execute(search);
    }

    @Override
    public void deleteSearch(Search search) {

    }

    @Override
    public void limitSearchRows() {
        // Queued after any earlier insert, so trimming sees the rows that were just added.
        new SearchRepository.DeleteRowsAsyncTack(dao).execute();
    }

    @Override
    public List<Search> selectLimitedSearches() {
        // Goes to SearchDao's own implementation rather than to the database dao field.
        return super.selectLimitedSearches();
    }

    @Override
    public List<Search> selectSearches() {
        try {
            // get() blocks the calling thread until doInBackground returns. If the wait is
            // interrupted or the task throws, the exception is swallowed and null is returned.
            List<Search> searches = new SelectAllAsyncTask(dao, callback).execute().get();
            return  searches;
        } catch (InterruptedException  | ExecutionException e) {
        }

        return null;
    }

    @Override
    public void deleteAll() {

    }


    private static class InsertFieldsTaskAsyncTask extends AsyncTask<Search, Void, Void> {
        private SearchDao dao;

        InsertFieldsTaskAsyncTask(SearchDao categoryDao) {
            this.dao = categoryDao;
        }

        @Override
        protected Void doInBackground(Search... lists) {
            // Only the first argument is stored; any others passed to execute are ignored.
            dao.insertSearch(lists[0]);
            return null;
        }

    }

    private static class SelectAllAsyncTask extends AsyncTask<String, Void, List<Search>>{

        private SearchDao dao;
        private SearchCallback callback;

        public SelectAllAsyncTask(SearchDao categoryDao, SearchCallback callback){
            this.dao = categoryDao;
            this.callback = callback;
        }

        @Override
        protected List<Search> doInBackground(String... longs) {
            List<Search> searches = dao.selectSearches();
            return searches;
        }

    }

    private static class DeleteRowsAsyncTack extends AsyncTask<Void, Void, Void> {

        private SearchDao searchDao;

        public DeleteRowsAsyncTack(SearchDao searchDao) {
            this.searchDao = searchDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // How many rows remain after trimming is decided by the DAO's query.
            searchDao.limitSearchRows();
            return null;
        }
    }
}
