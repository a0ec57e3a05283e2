/*
 * Fetches one service with its categories expanded and reports the result to a
 * ServiceNameCallback. A Service answer goes to onServiceLoaded, and a non-Service answer or a
 * server error goes to onServiceLoadError. A transport failure goes to onError after the base
 * presenter has handled it.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

/**
 * Loads one service by its name (GET /service/{name}), for screens opened from a push, a link or
 * a QR code that know only the name.
 */
public class ServiceNameLoader extends AbstractPresenter {

    private final ServiceNameCallback callback;

    public ServiceNameLoader(Context context, ServiceNameCallback callback, SwipeRefreshLayout refreshLayout) {
        super(context, refreshLayout);
        this.callback = callback;
    }

    public void load(String serviceName) {
        // The name is joined into the path as given, so it must already be valid inside a URL
        // path.
        httpCallService.getDefaultVersion(UUID.randomUUID().toString(),
                "/service/" + serviceName + "?expand=categories", this, Service.class);
    }

    /**
     * Does exactly what load does.
     */
    public void loadByName(String serviceName) {
        load(serviceName);
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof Service) {
            callback.onServiceLoaded((Service) response);
        } else {
            // A non-Service answer is reported with a null error list, so the callback must accept
            // null.
            callback.onServiceLoadError(null);
        }
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.onServiceLoadError(errors);
    }

    @Override
    public void onFailure(RequestFailure failure) {
        // The base handling runs first. The callback then gets the failure's message, or null when
        // the failure object itself is null.
        super.onFailure(failure);
        callback.onError(failure != null ? failure.getMessage() : null);
    }
}
