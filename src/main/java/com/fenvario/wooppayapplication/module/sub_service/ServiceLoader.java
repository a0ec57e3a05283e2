/*
 * Paged loader for the children of one service, built on PagedDataLoader. Its request path carries
 * the parent id, expands children, instruction and promo, and fixes the status filter. The base
 * class fetches the pages and feeds the adapter. The overrides here pass each loaded page, the
 * empty state, the end of loading and errors on to the SubServiceView.
 */
package com.fenvario.wooppayapplication.module.sub_service;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.downloader.InfinityServiceAdapter;
import com.fenvario.wooppayapplication.common.downloader.PagedDataLoader;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.SubService;

import java.util.ArrayList;
import java.util.List;

public class ServiceLoader extends PagedDataLoader<Service> {

    private SubServiceView view;

    ServiceLoader(Context context, Long serviceId, InfinityServiceAdapter serviceAdapter, SwipeRefreshLayout refreshLayout, SubServiceView view) {
        super("/service?parent_id=" + serviceId + "&expand=children,instruction,promo&status=0", context, serviceAdapter, refreshLayout, Service.class);
        this.view = view;
    }

    @Override
    protected void onPageLoaded(List<Service> data) {
        view.showServices(data);
    }

    @Override
    public void showEmptyState() {
        view.showEmpty();
    }

    @Override
    protected void showLoading(boolean show) {
        // Only the end of loading is forwarded; showing the indicator is left to the fragment.
        if (!show)
            view.hideLoading();
    }

    /**
     * Lets the fragment show already-held SubService objects without a request; order is kept, and
     * a null list throws.
     */
    public List<Service> toServices(List<SubService> subServices) {
        List<Service> list = new ArrayList<>();
        for (SubService subService : subServices) {
            list.add(subService.convertToService());
        }
        return list;
    }

    @Override
    public void onError(List<RequestError> errors) {
        // The base failure handling runs first with no RequestFailure, then the view receives a
        // message.
        onFailure(null);
        // Only the first error is used; an empty list falls back to the default message.
        if (errors != null && !errors.isEmpty() && errors.get(0) != null)
            view.onError(errors.get(0).getMessage());
        else view.onError(getContext().getString(R.string.change_failed));
    }

    @Override
    public void onFailure(RequestFailure requestFailure) {
        super.onFailure(requestFailure);
    }
}
