/*
 * Adapts PagedDataLoader to the favorites screen. loadFavorites asks the base class for the next
 * page, and refreshFavorites starts over through onRefresh. Each loaded page goes to the view
 * together with the adapter. An empty result and a failed request both end in showEmpty, so the
 * view sees the same state for either.
 */
package com.fenvario.wooppayapplication.module.transfer.quick;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.common.downloader.InfinityServiceAdapter;
import com.fenvario.wooppayapplication.common.downloader.PagedDataLoader;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

/**
 * Pages the transfer favorites shown as quick transfers on the home screen (the url names the
 * favorite search, e.g. service_name=address_transfer) into the adapter.
 */
public class FavoritesPresenter extends PagedDataLoader<Favorite> {

    public interface FavoritesView {
        void showFavorites(List<Favorite> favorites, InfinityServiceAdapter adapter);

        void showEmpty();
    }

    /**
     * Kept here so that onPageLoaded can hand it to the view with each page.
     */
    private final InfinityServiceAdapter adapter;
    private final FavoritesView view;

    public FavoritesPresenter(String url, Context context, InfinityServiceAdapter adapter, SwipeRefreshLayout swipeRefresh,
                              Class<Favorite> modelClass, FavoritesView view) {
        super(url, context, adapter, swipeRefresh, modelClass);
        this.adapter = adapter;
        this.view = view;
    }

    public void loadFavorites() {
        loadNextPage();
    }

    public void refreshFavorites() {
        onRefresh();
    }

    @Override
    protected void onPageLoaded(List<Favorite> data) {
        view.showFavorites(data, adapter);
    }

    @Override
    public void showEmptyState() {
        view.showEmpty();
    }

    @Override
    protected void showLoading(boolean show) {
    }

    @Override
    public void onError(List<RequestError> error) {
        // The error list is dropped; the view only learns that there is nothing to show.
        view.showEmpty();
    }
}
