/*
 * Base for the splash-screen preload steps. It holds the listener to report to, the app database
 * and a PreloadState that starts at NONE. Any request error or failure becomes state ERROR and one
 * listener.onFailure call.
 */
package com.fenvario.wooppayapplication.module.preloader;

import android.content.Context;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;

public abstract class BasePreloadTask extends AbstractPresenter {

    protected final PreloadListener listener;
    protected final FenvarioAppDB database;
    protected PreloadState state;

    public BasePreloadTask(Context context, PreloadListener preloadListener) {
        super(context, null);
        listener = preloadListener;
        // Opened through getContext from the parent presenter, so the parent constructor must have
        // run first.
        database = FenvarioAppDB.getDatabase(getContext());
        state = PreloadState.NONE;
    }

    @Override
    public void onError(List<RequestError> errorList) {
        // The error list is not inspected; every error takes the same path as a failure.
        onFailure(null);
    }

    @Override
    public void onFailure(RequestFailure failure) {
        state = PreloadState.ERROR;
        listener.onFailure();
    }

    public enum PreloadState {
          NONE,
          IN_PROGRESS,
          FINISHED,
          ERROR
    }
}
