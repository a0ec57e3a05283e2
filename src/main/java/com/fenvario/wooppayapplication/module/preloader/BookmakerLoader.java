/*
 * Requests the bookmaker services through the inherited httpCallService. On a list response it
 * stores them in the ServiceHolder singleton, then runs onLoaded.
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
 * Fills ServiceHolder's bookmaker list (wallet shortcuts, replenish partners) from the services of
 * the "bookmakers-and-lotteries" category. onLoaded (may be null) runs once the list is stored.
 */
public class BookmakerLoader extends AbstractPresenter {

    /**
     * per-page=999 asks for every service of the category in a single page.
     */
    private static final String PATH = "/service?category_name=bookmakers-and-lotteries&per-page=999";

    private final Runnable onLoaded;

    public BookmakerLoader(BaseActivity activity, Runnable onLoaded) {
        super(activity, null);
        this.onLoaded = onLoaded;
    }

    public void load() {
        // A new random UUID is passed on every call, so repeated loads never share that value.
        httpCallService.getDefaultVersion(UUID.randomUUID().toString(), PATH, this, Service.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object response) {
        // A response that is not a list is dropped silently: the stored list is left as it was and
        // onLoaded does not run.
        if (response instanceof List) {
            ServiceHolder.getInstance().setBookmakerServiceList((List<Service>) response);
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
