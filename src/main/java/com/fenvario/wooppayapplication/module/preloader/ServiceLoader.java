/*
 * Requests the mobile-category services through the inherited httpCallService. On a list response
 * it stores them in the ServiceHolder singleton before running onLoaded.
 */
package com.fenvario.wooppayapplication.module.preloader;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.BaseActivity;

import java.util.List;
import java.util.UUID;

/**
 * Fills ServiceHolder's mobile operator list (mobile payments, operation details) from the services of
 * the "mobile" category. onLoaded (may be null) runs once the list is stored.
 */
public class ServiceLoader extends AbstractPresenter {

    /**
     * expand=categories asks for each service's categories as well, and per-page=999 fetches the
     * whole category in one page.
     */
    private static final String PATH = "/service?category_name=mobile&expand=categories&per-page=999";

    private final Runnable onLoaded;

    public ServiceLoader(BaseActivity activity, Runnable onLoaded) {
        super(activity, null);
        this.onLoaded = onLoaded;
    }

    public void load() {
        // Each call sends a fresh random UUID, so no two loads share it.
        httpCallService.getDefaultVersion(UUID.randomUUID().toString(), PATH, this, Service.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object response) {
        // A response that is not a list leaves the stored list unchanged and skips onLoaded.
        if (response instanceof List) {
            ServiceHolder.getInstance().setMobileServiceList((List<Service>) response);
            if (onLoaded != null) {
                onLoaded.run();
            }
        }
    }

    @Override
    public void onError(List<RequestError> errors) {
        // The list stays empty; the preloader asks again on the next start.
    }
}
