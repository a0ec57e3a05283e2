/*
 * Shared base of the presenters that talk to the legacy API. The constructor fills HttpCallService
 * and ProfileKeeper from the application's component, and subclasses start requests with
 * themselves as the reply target. Replies land in the abstract onSuccess and onError. Failures and
 * timeouts go through onFailure, which moves to the main looper before touching the optional
 * SwipeRefreshLayout or showing a toast. The context's application must be a FenvarioApp, because
 * the constructor casts it.
 */
package com.fenvario.wooppayapplication.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;

import java.util.List;

import javax.inject.Inject;

import app.network.HttpCallService;
import okhttp3.Headers;

/**
 * Base of the presenters that call the legacy API through HttpCallService. The reply comes back
 * (on the HTTP thread) as onSuccess with the parsed body, onError with the server's error list,
 * or onFailure when no error list could be had.
 */
public abstract class AbstractPresenter {

    @Inject
    protected HttpCallService httpCallService;

    @Inject
    protected ProfileKeeper profileKeeper;

    protected Context context;

    private final SwipeRefreshLayout refreshLayout;

    public AbstractPresenter(Context context) {
        this(context, null);
    }

    /**
     * Injection runs in the base constructor, so both injected fields are already set when a
     * subclass constructor body runs. A null refreshLayout only means no spinner is stopped on
     * failure.
     */
    public AbstractPresenter(Context context, SwipeRefreshLayout refreshLayout) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().injectModuleView(this);
    }

    public Context getContext() {
        return context;
    }

    /**
     * The screen this presenter works for, or null when it was created with another Context.
     */
    public BaseActivity getActivity() {
        return context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    public HttpCallService getHttpCallService() {
        return httpCallService;
    }

    public ProfileKeeper getProfileKeeper() {
        return profileKeeper;
    }

    public abstract void onSuccess(Object response);

    /**
     * A paged list: the headers carry X-Pagination-*. Presenters that page override this.
     */
    public void onSuccess(Object response, Headers headers) {
        // Without an override, the headers are dropped and only the body reaches
        // onSuccess(Object).
        onSuccess(response);
    }

    public abstract void onError(List<RequestError> errors);

    /**
     * The request did not get an error list back (no connection, or a single error object). The
     * pull-to-refresh spinner is stopped and the message, if any, is shown.
     */
    public void onFailure(RequestFailure failure) {
        // The message is read on the calling thread, so the posted block needs only the string. A
        // null failure gives a null message and no toast.
        final String message = failure != null ? failure.getMessage() : null;
        // Replies arrive on the HTTP thread, while the spinner and Toast must be touched on the
        // main thread, hence the post.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (message != null && !message.isEmpty()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both timeouts pass null, so they only stop the spinner and show no message.
     */
    public void onFailureConnectTimeout() {
        onFailure(null);
    }

    public void onFailureReadTimeout() {
        onFailure(null);
    }
}
