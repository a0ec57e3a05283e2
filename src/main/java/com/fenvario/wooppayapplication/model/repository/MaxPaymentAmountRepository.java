/*
 * Reads and writes the maximum payment amount for each user status through a DAO whose calls
 * return RxJava Completable and Single sources. insert starts the write without waiting and does
 * not act on its outcome. loadMaxPaymentAmountByUserStatus gives the given callback either the
 * stored amount or an empty signal.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.content.Context;
import android.util.Log;

import io.reactivex.rxjava3.annotations.NonNull;

import com.fenvario.wooppayapplication.model.MaxPaymentAmount;
import com.fenvario.wooppayapplication.model.dao.MaxPaymentAmountDao;
import com.fenvario.wooppayapplication.model.db.MaxPaymentAmountCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Uses RxJava: DAO work is subscribed on Schedulers.io() and observed on the Android main thread.
 */
public class MaxPaymentAmountRepository {

    //TAG
    private static final String TAG = "MaxPaymentAmountRepo";

    //DAO object
    private final MaxPaymentAmountDao dao;

    public MaxPaymentAmountRepository(Context context) {
        // getDatabase receives the application context, so the shared database does not hold on to
        // the context passed in, such as an activity.
        this.dao = FenvarioAppDB.getDatabase(context.getApplicationContext()).maxPaymentAmountDao();
    }

    public void insert(MaxPaymentAmount maxPaymentAmount) {
        // maxPaymentAmount is dereferenced here before any DAO call, so a null argument fails on
        // the caller's thread.
        Log.d(TAG, "insert: max payment " + maxPaymentAmount.getMaxPaymentAmount() +
                " for status " + maxPaymentAmount.getUserStatus());
        dao.insert(maxPaymentAmount).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    public void loadMaxPaymentAmountByUserStatus(int userStatus, final MaxPaymentAmountCallback callback) {
        Log.d(TAG, "loadMaxPaymentAmountByUserStatus: with user status " + userStatus);
        dao.loadMaxPaymentAmountByUserStatus(userStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.observers.DisposableSingleObserver<MaxPaymentAmount>() {
                    @Override
                    public void onSuccess(MaxPaymentAmount maxPaymentAmount) {
                        // Runs on the main thread because of observeOn, so the callback can touch
                        // the UI.
                        callback.getMaxPaymentAmount(maxPaymentAmount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error from the Single ends up here, whatever its cause, so the
                        // callback cannot tell a missing row from a failed query.
                        callback.onEmptyMaxPaymentAmount();
                    }
                });
    }
}
