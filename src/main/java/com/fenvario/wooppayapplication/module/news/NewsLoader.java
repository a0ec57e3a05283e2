/*
 * Requests news of one content type from the "/news" endpoint, with the service expanded, and
 * hands the outcome to a NewsView. The inherited HTTP service calls onSuccess or onError on this
 * presenter.
 */
package com.fenvario.wooppayapplication.module.news;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;

public class NewsLoader extends AbstractPresenter {

    private NewsView view;

    public NewsLoader(final Context context, final SwipeRefreshLayout loader, final NewsView view) {
        super(context, loader);
        this.view = view;
    }

    public void loadNewsByType(final String type, final Object modelList) {
        // Only the runtime class of modelList is used, as the type the response is read into.
        httpCallService.getDefaultVersion(null,
                "/news?expand=service&content_type=" + type, this, modelList.getClass());
    }

    @Override
    public void onError(final List<RequestError> errorList) {
        view.onNewsError(errorList);
    }

    @Override
    public void onSuccess(final Object modelList) {
        // Only a null result counts as empty; a non-null empty list still goes to onNewsLoaded.
        if (modelList != null) {
            view.onNewsLoaded((List) modelList);
        } else {
            view.onNewsEmpty();
        }
    }
}
