/*
 * Loads a list page by page over HTTP and feeds it into an InfinityServiceAdapter, with a
 * LoadState field deciding whether another request may start. loadNextPage advances currentPage
 * and requests baseUrl with per-page and page parameters. The paged reply arrives in onSuccess
 * with headers, which reads the pagination headers and runs handleResponse on the UI thread.
 * handleResponse drops rows already shown, reports the page to onPageLoaded, and appends it with
 * or without a trailing loading row. A reply without headers goes through handleFirstPage instead.
 */
package com.fenvario.wooppayapplication.common.downloader;

import android.app.Activity;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

public abstract class PagedDataLoader<T> extends AbstractPresenter {

    private final static String TAG = "g";
    private InfinityServiceAdapter adapter;
    private String baseUrl;
    private Class<T> modelClass;
    private SwipeRefreshLayout swipeRefresh;
    private int perPage = 20;
    /**
     * Last page requested or loaded; 0 means none, so the next request asks for page 1.
     */
    private int currentPage = 0;
    private LoadState state = LoadState.NONE;
    /**
     * When true, loadNextPage calls loadPage(currentPage) instead of the HTTP request and does not
     * advance the page; handleFirstPage turns it off.
     */
    private boolean fromDatabase;

    public PagedDataLoader(String baseUrl, Context context, InfinityServiceAdapter adapter, SwipeRefreshLayout swipeRefresh, Class<T> modelClass) {
        this(baseUrl, context, adapter, swipeRefresh, modelClass, false);
    }

    public PagedDataLoader(String baseUrl, Context context, InfinityServiceAdapter adapter, SwipeRefreshLayout swipeRefresh, Class<T> modelClass, boolean fromDatabase) {
        super(context, swipeRefresh);

        this.baseUrl = baseUrl;
        this.modelClass = modelClass;
        this.swipeRefresh = swipeRefresh;
        this.adapter = adapter;
        this.fromDatabase = fromDatabase;
        if (null != swipeRefresh) {
            swipeRefresh.setOnRefreshListener(this::onRefresh);
        }
    }

    private void handleResponse(Object response, int currentPage, int currentPerPage, int totalPageCount) {
        if (adapter != null) {
            if (response != null) {
                if (response instanceof List) {
                    this.currentPage = currentPage;
                    // Size before this page is appended, used as the start of the inserted range.
                    int itemCount = adapter.getItems().size();
                    // Mutates the reply list itself, so onPageLoaded and the adapter see only rows
                    // not already present.
                    removeDuplicates((List<T>)response);
                    onPageLoaded((List<T>) response);
                    // The last page is reached unless it is an empty first page, which counts as
                    // EMPTY instead. With 3 pages, page 3 ends paging and is appended without a
                    // placeholder, while page 2 keeps one.
                    if (this.currentPage>=totalPageCount && !(((List<T>) response).size()==0 && this.currentPage==1)) {
                        state = LoadState.END;
                        adapter.appendItems((List<T>) response, false);
                        adapter.notifyItemRemoved(itemCount);
                    } else if (((List<T>) response).size()==0 && this.currentPage==1){
                        state = LoadState.EMPTY;
                        showEmptyState();
                    } else {
                        state = LoadState.DATA;
                        adapter.appendItems((List<T>) response, true);
                    }
                    adapter.notifyItemRangeInserted(itemCount, ((List<T>) response).size());
                }
            } else {
                state = LoadState.EMPTY;
                showEmptyState();
            }
            showLoading(false);
            setRefreshing(false);
        } else {
            // With no adapter, the reply is only handed to onPageLoaded, with no state change.
            onPageLoaded((List<T>) response);
        }
    }

    private void removeDuplicates(List<T> response) {
        if (adapter.getItemCount() == 0) return;
        Iterator<T> iterator = response.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            int i = adapter.getItems().indexOf(item);
            if (adapter.getItems().contains(item)) {
                iterator.remove();
            }
        }
    }

    private void notifyAdapterChanged() {
        adapter.notifyItemRangeInserted(0, adapter.getItemCount());
    }

    private void dispatchSuccess(Object response) {
        handleFirstPage(response);
    }

    private void dispatchPageResponse(Object response, int currentPage, int currentPerPage, int totalPageCount) {
        handleResponse(response, currentPage, currentPerPage, totalPageCount);
    }

    private void setRefreshing(boolean value) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(value);
        }
    }

    protected void handleFirstPage(Object response) {
        fromDatabase = false;
        List<T> items = (List<T>) response;
        // An empty first reply is not shown as empty: the state goes back to NONE so loadNextPage
        // accepts the call and requests currentPage + 1 over HTTP.
        if (items.size() == 0) {
            state = LoadState.NONE;
            loadNextPage();
        } else {
            currentPage = 1;
            adapter.appendItems(items, true);
            ((Activity) getContext()).runOnUiThread(this::notifyAdapterChanged);
            showLoading(false);
            state = LoadState.DATA;
        }
    }

    protected abstract void showLoading(boolean show);

    public abstract void showEmptyState();

    protected abstract void onPageLoaded(List<T> data);

    public int getPerPage() {
        return perPage;
    }

    public void reload() {
        // Reset to 0 because loadNextPage increments before requesting.
        currentPage = 0;
        loadNextPage();
    }

    protected void loadPage(int pageNumber) {
        return;
    }

    public void loadNextPage() {
        // LOADING, EMPTY and END ignore the call, so a request in flight is not duplicated and
        // nothing is asked for after the last page or an empty result.
        if (state == LoadState.DATA || state == LoadState.NONE || state == LoadState.REFRESHING || state==LoadState.ERROR) {

            if (state == LoadState.NONE) {
                showLoading(true);
            }

            state = LoadState.LOADING;
            if (fromDatabase) loadPage(currentPage);
            else {
                currentPage++;
                httpCallService.getDefaultVersion(null, baseUrl + "&per-page=" + perPage + "&page=" + currentPage, this, modelClass);
            }
        }
    }

    public void onRefresh() {
        // During a load the refresh is refused and only the spinner is stopped, so the running
        // request keeps its page.
        if (state != LoadState.LOADING) {
            state = LoadState.REFRESHING;
            setRefreshing(true);
            adapter.clearItems();
            adapter.notifyDataSetChanged();
            reload();
        } else {
            setRefreshing(false);
        }
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    @Override
    public abstract void onError(List<RequestError> error);

    @Override
    public void onFailure(RequestFailure failure) {
        super.onFailure(failure);
        state = LoadState.ERROR;
        // Steps back so the next loadNextPage retries the same page: a failure on page 3 leaves
        // currentPage at 2, and the retry increments it back to 3.
        currentPage--;
    }

    @Override
    public void onSuccess(Object response) {
        ((Activity) getContext()).runOnUiThread(() -> dispatchSuccess(response));
    }

    @Override
    public void onSuccess(Object response, Headers headers) {
        // Each of the three headers must be present and an integer, or Integer.parseInt throws
        // before anything is dispatched.
        int currentPage = Integer.parseInt(headers.get("X-Pagination-Current-Page"));
        int currentPerPage = Integer.parseInt(headers.get("X-Pagination-Per-Page"));
        int totalPageCount = Integer.parseInt(headers.get("X-Pagination-Page-Count"));
        ((Activity) getContext()).runOnUiThread(() -> dispatchPageResponse(response, currentPage, currentPerPage, totalPageCount));
    }

    /**
     * NONE means nothing is loaded yet, DATA that more pages remain, END that the last page is
     * shown, EMPTY that the first page had no rows, and ERROR that the last request failed and may
     * be retried.
     */
    enum LoadState {
        NONE, REFRESHING, LOADING, DATA, EMPTY, END, ERROR
    }
}
