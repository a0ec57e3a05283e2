/*
 * Keeps one MRP record (row id 1) in the local database and falls back to a network request when
 * it can't be read, reporting every outcome through MRPCallback. loadMRP queries the DAO on an IO
 * thread and hands the record to callback.getMRP on the main thread. If that query fails,
 * loadMRPFromAPI sends a request through the inherited httpCallService with this object as the
 * listener, so the reply comes back through onSuccess or onError below. A fetched record is saved
 * with insert and passed to getMRP at once, so the callback can see the value before the save has
 * finished.
 */
package com.fenvario.wooppayapplication.model.repository;

import android.content.Context;

import io.reactivex.rxjava3.annotations.NonNull;

import com.fenvario.wooppayapplication.model.MRP;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.dao.MRPDao;
import com.fenvario.wooppayapplication.model.db.MRPCallback;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MrpRepository extends AbstractPresenter {

    /**
     * Request path passed to httpCallService by loadMRPFromAPI.
     */
    private final static String MRP_REQUEST = "/payment/get-mrp-amount";
    private final static String TAG = "MrpRepository";
    private final MRPCallback callback;
    private final MRPDao dao;

    /**
     * The database is looked up with the application context, not the context given here, while
     * the given context still goes to the superclass.
     */
    public MrpRepository(Context context, MRPCallback callback) {
        super(context, null);
        this.dao = FenvarioAppDB.getDatabase(context.getApplicationContext()).mrpDao();
        this.callback = callback;
    }

    public void deleteMRP() {
        // defer creates the delete Completable only at subscription, which subscribeOn moves onto
        // the IO thread. The observer below ignores completion and errors, so neither is reported
        // to the callback.
        Completable.defer(() -> dao.deleteMRPById(1))
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });

    }

    public void insert(MRP mrp) {
            // The save runs on the IO thread and its result is delivered on the main thread as
            // onSuccessSaveMRP or onErrorSaveMRP. The Disposable is not kept, so the save can't be
            // cancelled from here.
            dao.insert(mrp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onComplete() {
                            callback.onSuccessSaveMRP();
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            callback.onErrorSaveMRP();
                        }
                    });
    }

    public void loadMRP() {
        // Any error from this Single, whatever its cause, leads to loadMRPFromAPI, so a failed
        // local read turns into a network fetch instead of an error callback.
        dao.loadMRPById(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<MRP>() {
                    @Override
                    public void onSuccess(MRP mrp) {
                        callback.getMRP(mrp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadMRPFromAPI();
                    }
                });
    }

    public void loadMRPFromAPI() {
        // MRP.class is the type the service is asked to produce, and passing this makes the
        // onSuccess and onError overrides below the receivers of the reply.
        httpCallService.getDefaultVersion(null, MRP_REQUEST, this, MRP.class);
    }


    @Override
    public void onSuccess(Object object) {
        // A reply of any other type, including null, is treated as a failure and goes through
        // onError(null) to onErrorGetMRP.
        if (object instanceof MRP) {
            MRP mrp = (MRP) object;
            // insert is asynchronous, so getMRP on the next line runs without waiting for the save
            // to complete.
            insert(mrp);
            callback.getMRP(mrp);
        } else {
            onError(null);
        }
    }

    @Override
    public void onError(List<RequestError> errorList) {
        // The contents of errorList are not examined, and a null list is accepted; every failure
        // ends in the same onErrorGetMRP call.
        callback.onErrorGetMRP();
    }

}
