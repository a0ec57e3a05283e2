/*
 * Posts to a server-supplied action URL and reports the result through CardAttachCallback.
 * Failures and timeouts stop the optional spinner through AbstractPresenter.
 */
package com.fenvario.wooppayapplication.module.card.attach;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Runs the attach step the server asked for: a POST to the given action URL.
 */
public class CardAttachRequester extends AbstractPresenter {

    private final CardAttachCallback callback;

    public CardAttachRequester(Context context, CardAttachCallback callback, SwipeRefreshLayout refreshLayout) {
        super(context, refreshLayout);
        this.callback = callback;
    }

    public void attach(String actionUrl) {
        // The URL is used exactly as given and the empty map is the only payload. The reply body
        // is ignored.
        httpCallService.postGson(UUID.randomUUID().toString(), actionUrl, Collections.emptyMap(), this, Object.class);
    }

    @Override
    public void onSuccess(Object response) {
        callback.onSuccessCardAttach();
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.showError(errors);
    }
}
