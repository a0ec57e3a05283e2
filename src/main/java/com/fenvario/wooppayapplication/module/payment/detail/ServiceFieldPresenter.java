/*
 * Fetches a service with its form fields expanded and reports one of three outcomes to a
 * ServiceLoadCallback: the field list, a service-unavailable signal, or the request errors. The
 * SwipeRefreshLayout is handed to the base presenter along with the context.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

/**
 * Loads the form fields of a service (GET /service/{name} with its fields).
 */
public class ServiceFieldPresenter extends AbstractPresenter {

    private final ServiceLoadCallback callback;

    public ServiceFieldPresenter(Context context, ServiceLoadCallback callback, SwipeRefreshLayout refreshLayout) {
        super(context, refreshLayout);
        this.callback = callback;
    }

    public void loadServiceField(String serviceName) {
        // The name is joined into the path as given, so it must already be valid inside a URL
        // path.
        httpCallService.getDefaultVersion(UUID.randomUUID().toString(),
                "/service/" + serviceName + "?expand=fields", this, Service.class);
    }

    @Override
    public void onSuccess(Object response) {
        // A Service whose fields are null counts the same as a non-Service answer. The screen is
        // told the service is unavailable instead of getting an empty form.
        if (response instanceof Service && ((Service) response).getFields() != null) {
            callback.onGetFields(((Service) response).getFields());
        } else {
            callback.onServiceUnavailable();
        }
    }

    @Override
    public void onError(List<RequestError> errors) {
        // Request errors go straight to the callback, separate from the unavailable case.
        callback.onLoadFieldsError(errors);
    }
}
