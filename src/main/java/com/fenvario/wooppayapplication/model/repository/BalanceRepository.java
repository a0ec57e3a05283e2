/*
 * Wraps the balance DAO from the app database so that each operation runs on an AsyncTask worker
 * thread. delete, deleteAll and insertBalance start a task and return at once without waiting for
 * it. select starts a task and then blocks on get() until the DAO result comes back. Each call
 * builds a new task that holds the same DAO. The application is kept only to reach crash reporting
 * when that blocking read fails.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.os.AsyncTask;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.model.dao.BalanceDao;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;

import java.util.concurrent.ExecutionException;

public class BalanceRepository implements BalanceDao {

    private static final String TAG = "BalanceRepository";

    private BalanceDao balanceDao;
    /**
     * In the shown code this is used only in select, to reach the crash reporter through
     * AppServices.
     */
    private FenvarioApp application;

    public BalanceRepository(FenvarioApp application) {
        FenvarioAppDB fenvarioAppDB = FenvarioAppDB.getDatabase(application);
        balanceDao = fenvarioAppDB.balanceDao();

        this.application = application;
    }

    @Override
    public void delete(Balance balance) {
        new DeleteAsyncTask(balanceDao, balance).execute();
    }

    @Override
    public void deleteAll() {
        new DeleteAllAsyncTack(balanceDao).execute();
    }

    @Override
    public void insertBalance(Balance balance) {
        new InsertAsyncTask(balanceDao).execute(balance);
    }

    @Override
    public Balance select() {
        // Stays null when the wait is interrupted or the DAO throws, so callers must handle a null
        // balance.
        Balance result = null;
        try {
            // get() blocks the calling thread until doInBackground returns, which turns the async
            // task into a synchronous read.
            result = new SelectAsyncTask(balanceDao).execute().get();
        } catch (ExecutionException | InterruptedException e) {
            // The failure is recorded to Crashlytics and not rethrown, so select still returns
            // normally with null.
            AppServices.get(application).getCrashlytics().recordException(e);
            e.getMessage();
        }
        return result;
    }

    private static class InsertAsyncTask extends AsyncTask<Balance, Void, Void> {

        private BalanceDao balanceDao;

        InsertAsyncTask(BalanceDao balanceDao) {
            this.balanceDao = balanceDao;
        }

        @Override
        protected Void doInBackground(Balance... balances) {
            // Only the first balance passed to execute is inserted, so execute must receive at
            // least one.
            balanceDao.insertBalance(balances[0]);
            return null;
        }
    }

    private static class DeleteAsyncTask extends AsyncTask<Void, Void, Balance> {

        private BalanceDao balanceDao;
        private Balance balance;

        DeleteAsyncTask(BalanceDao balanceDao, Balance balance) {
            this.balanceDao = balanceDao;
            this.balance = balance;
        }

        /**
         * Declared to return Balance but always returns null, and the balance to delete comes from
         * the constructor rather than from execute.
         */
        @Override
        protected Balance doInBackground(Void... voids) {
            balanceDao.delete(balance);
            return null;
        }
    }


    private static class DeleteAllAsyncTack extends AsyncTask<Void, Void, Void> {

        private BalanceDao balanceDao;

        public DeleteAllAsyncTack(BalanceDao balanceDao) {
            this.balanceDao = balanceDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            balanceDao.deleteAll();
            return null;
        }
    }


    private static class SelectAsyncTask extends AsyncTask<Void, Void, Balance> {

        private BalanceDao balanceDao;

        SelectAsyncTask(BalanceDao balanceDao) {
            this.balanceDao = balanceDao;
        }

        @Override
        protected Balance doInBackground(Void... voids) {
            return balanceDao.select();
        }
    }

}
