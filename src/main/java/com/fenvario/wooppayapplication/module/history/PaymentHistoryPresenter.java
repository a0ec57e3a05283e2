/*
 * Loads payment history page by page from the "/history" endpoint and feeds the results into the
 * adapter, reporting loader, empty and error states to the view. A LoadState value gates
 * loadNextPage, so overlapping requests, or requests after the last or an empty page, are not
 * sent. HistoryQueryBuilder turns the date range and operation type into the base URL, and
 * loadNextPage appends the page size and the next page number. Responses with pagination headers
 * go to onPageLoaded, others go to onHistoryLoaded, and both run on the UI thread. Errors step
 * currentPage back so the next request asks for the same page again.
 */
package com.fenvario.wooppayapplication.module.history;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.history.OperationTypeEnum;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.util.DatePickerUtils;

import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

public class PaymentHistoryPresenter extends AbstractPresenter {
    private static final String TAG = "PaymentHistoryPresenter";
    private final HistoryQueryBuilder queryBuilder;
    /**
     * Default page size, replaced by setPageSize and by onHistoryLoaded.
     */
    private int pageSize = 20;
    /**
     * Number of the last page requested. It is incremented just before each request and
     * decremented on error.
     */
    private int currentPage = 0;
    /**
     * loadNextPage sends a request only from DATA, NONE, REFRESHING or ERROR. LOADING, EMPTY and
     * END block further paging until refresh resets the state.
     */
    enum LoadState{
        NONE,
        REFRESHING,
         LOADING,
         DATA,
         EMPTY,
         END,
         ERROR
    }

    private LoadState loadState = LoadState.NONE;

    private final SwipeRefreshLayout swipeRefresh;
    private final PaymentHistoryAdapter adapter;
    private final PaymentHistoryView view;



    /**
     * When a swipe layout is given, refresh is registered as its pull handler. The fragment later
     * replaces that listener with its own.
     */
    public PaymentHistoryPresenter(Context context,
                                   PaymentHistoryAdapter adapter,
                                   SwipeRefreshLayout swipeRefresh,
                                   PaymentHistoryView view) {
        super(context, swipeRefresh);

        this.swipeRefresh = swipeRefresh;
        this.adapter = adapter;
        if (swipeRefresh != null) {
            this.swipeRefresh.setOnRefreshListener(this::refresh);
        }
        this.view = view;
        queryBuilder = new HistoryQueryBuilder();
    }

    /**
     * Handles a response that came without pagination headers. An empty list sets EMPTY and
     * shows the empty state.
     */
    private void onHistoryLoaded(Object items) {
        // A non-empty list sets page 1 and caps pageSize at 25. For example, 10 items give a page
        // size of 10, and 40 items give 25.
        List<PaymentHistory> paymentHistories = (List<PaymentHistory>) items;

        if (paymentHistories.size() == 0)
        {
            loadState = LoadState.EMPTY;
            showEmpty();
            showLoading(false);
            setRefreshing(false);
            return;
        }
        currentPage = 1;
        pageSize = paymentHistories.size() < 25 ? paymentHistories.size() : 25;
        adapter.addItems(paymentHistories, true);
        ((Activity)getContext()).runOnUiThread(PaymentHistoryPresenter.this::resetAdapterItems);
        showLoading(false);
        loadState = LoadState.DATA;
        adapter.notifyDataSetChanged();
    }

    /**
     * Reaching the last page (currentPage >= pageLimit) sets END, unless page 1 is empty, which
     * sets EMPTY. Other pages set DATA. For example, with pageLimit 3 a response for page 3 sets
     * END and paging stops. A null response also counts as empty.
     */
    private void onPageLoaded(Object items, int currentPage, int pageSize, int pageLimit)
    {
        int oldItemCount = 0;
        if (items != null) {
            if (items instanceof List) {
                this.currentPage = currentPage;
                List<PaymentHistory> paymentHistories =
                        (List<PaymentHistory>) items;
                // Taken before adding, so the inserted range below starts at the old end of the
                // list.
                oldItemCount = adapter.getItems().size();
                new StringBuilder().append("Adapter size:").append(adapter.getItemCount() - 1);
                new StringBuilder().append("Response size:").append(paymentHistories.size());
                // Runs before the branches, so the inserted count covers only entries the adapter
                // does not already hold.
                removeDuplicates(paymentHistories);
                new StringBuilder().append("Response size:").append(paymentHistories.size());
                if (this.currentPage >= pageLimit
                        && !(paymentHistories.size() == 0 && this.currentPage == 1))
                {
                    loadState = LoadState.END;
                    adapter.addItems(paymentHistories, false);
                    adapter.notifyItemRemoved(oldItemCount);
                }
                else if (paymentHistories.size() == 0 && this.currentPage == 1)
                {
                    loadState = LoadState.EMPTY;
                    showEmpty();
                }
                else {
                    loadState = LoadState.DATA;
                    adapter.addItems(paymentHistories, true);
                }
                int insertedCount = paymentHistories.size();
                adapter.notifyItemRangeInserted(oldItemCount, insertedCount);
                adapter.notifyDataSetChanged();
            }
        }
        else
        {
            loadState = LoadState.EMPTY;
            showEmpty();
        }
        showLoading(false);
        setRefreshing(false);
    }

    // Drops items of the response that the adapter already shows
    private void removeDuplicates(List<PaymentHistory> paymentHistories) {
        // With an empty adapter there is nothing to compare. Matching uses List.contains, which
        // relies on PaymentHistory.equals.
        if (adapter.getItemCount() == 0)
            return;
        // The iterator's own remove is needed, because removing from the list during a for-each
        // loop would throw ConcurrentModificationException.
        Iterator<PaymentHistory> paymentHistoryIterator = paymentHistories.iterator();
        while (paymentHistoryIterator.hasNext())
        {
            PaymentHistory paymentHistory = paymentHistoryIterator.next();
            int index = adapter.getItems().indexOf(paymentHistory);
            if (adapter.getItems().contains(paymentHistory)) {
                new StringBuilder().append("Removing item ").append(paymentHistory).append(" at position:").append(index);
                paymentHistoryIterator.remove();
            }
        }
    }

    /**
     * Reports the adapter's whole current range as newly inserted, starting at 0.
     */
    private void resetAdapterItems() {
        adapter.notifyItemRangeInserted(0, adapter.getItemCount());
    }

    private void onHistoryLoadedUi(Object items)
    {
        onHistoryLoaded(items);
    }
    private void onPageLoadedUi(Object items, int currentPage, int pageSize, int pageLimit)
    {
        onPageLoaded(items, currentPage, pageSize, pageLimit);
    }

    /**
     * Null-safe, because the presenter may have been created without a swipe layout.
     */
    private void setRefreshing(boolean isRefreshing) {
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(isRefreshing);
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Setting the page to 0 makes the next request ask for page 1. It is sent only if the current
     * state allows loading.
     */
    public void reset()
    {
        currentPage = 0;
        loadNextPage();
    }

    public void loadNextPage()
    {
        // The full-screen loader is shown only on the very first load (NONE). Refreshes rely on
        // the swipe indicator instead.
        if (loadState == LoadState.DATA || loadState == LoadState.NONE ||
                loadState == LoadState.REFRESHING || loadState == LoadState.ERROR) {
            if (loadState == LoadState.NONE)
                showLoading(true);
            loadState = LoadState.LOADING;
            // The pre-increment means currentPage 0 sends page=1. With page size 15, the built URL
            // ends in "&per-page=15&page=1".
            httpCallService.getDefaultVersion(null, queryBuilder.buildUrl() + "&per-page="
                    + pageSize + "&page=" + ++currentPage, this, PaymentHistory.class);
        }


    }

    /**
     * During LOADING the request is ignored and only the spinner stops. Otherwise the list is
     * cleared, and the REFRESHING state lets reset send page 1.
     */
    public void refresh()
    {
        if (loadState != LoadState.LOADING) {
            loadState = LoadState.REFRESHING;
            setRefreshing(true);
            adapter.clearItems();
            adapter.notifyDataSetChanged();
            reset();
        }
        else {
            setRefreshing(false);
        }
    }

    public void setDateRange(String dateFrom, String dateTo) {
        queryBuilder.setDateRange(dateFrom, dateTo);
    }

    public void setOperationType(OperationTypeEnum operationType) {
        queryBuilder.setOperationType(operationType);
    }

    public void setPageSize(int perPage) {
        pageSize = perPage;
    }

    /**
     * The final %s in both formats takes the operation type's name. Dates arrive as dd.MM.yyyy and
     * are converted to yyyy-MM-dd for the done_from and done_to parameters.
     */
    private static class HistoryQueryBuilder {
        private static final String URL_FORMAT = "/history?"
                + "expand=service.categories,service.promo&status=12,14,19&%s";

        private static final String RANGE_URL_FORMAT = "/history?done_from=%s&done_to=%s"
                + "&expand=service.categories,service.promo&status=12,14,19&%s";

        private String dateFrom, dateTo;
        private OperationTypeEnum operationType;

        public HistoryQueryBuilder() {
            operationType = OperationTypeEnum.ALL;
        }

        private String getOperationName() {
            // A null type falls back to ALL's name, so the query always carries an operation name.
            if (operationType == null)
                return OperationTypeEnum.ALL.getName();
            return operationType.getName();
        }

        public String buildUrl() {
            // If either end is empty, the range is dropped entirely and the unfiltered format is
            // used.
            if (TextUtils.isEmpty(dateFrom) || TextUtils.isEmpty(dateTo)) {
                return String.format(URL_FORMAT, getOperationName());
            }
            String dateFormat = "dd.MM.yyyy";
            String dateFormatTo = "yyyy-MM-dd";

            String dateFromStr = DatePickerUtils.convertDateFormat(dateFrom, dateFormat, dateFormatTo);
            String dateToStr = DatePickerUtils.convertDateFormat(dateTo, dateFormat, dateFormatTo);

            return String.format(RANGE_URL_FORMAT, dateFromStr, dateToStr, getOperationName());
        }

        public void setDateRange(String dateFrom, String dateTo) {
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
        }

        public void setOperationType(OperationTypeEnum operationType) {
            this.operationType = operationType;
        }


    }

    public void showEmpty() {
        view.showEmpty();
    }

    protected void showLoading(boolean loading) {
        view.setLoading(loading);
    }

    @Override
    public void onError(List<RequestError> errors) {
        loadState = LoadState.ERROR;
        currentPage--;
        setRefreshing(false);
        view.showError(errors);
    }

    @Override
    public void onFailure(RequestFailure failure) {
        super.onFailure(failure);
        loadState = LoadState.ERROR;
        currentPage--;
        view.showLoadingState();
    }

    @Override
    public void onSuccess(Object items) {
        ((Activity)getContext()).runOnUiThread(() -> PaymentHistoryPresenter.this.onHistoryLoadedUi(items));
    }

    @Override
    public void onSuccess(Object items, Headers headers) {
        int currentPage = Integer.parseInt(headers.get("X-Pagination-Current-Page"));
        int pageSize = Integer.parseInt(headers.get("X-Pagination-Per-Page"));
        int pageLimit = Integer.parseInt(headers.get("X-Pagination-Page-Count"));
        ((Activity)getContext()).runOnUiThread(()
                -> PaymentHistoryPresenter.this.onPageLoadedUi(items, currentPage,
                pageSize, pageLimit));
    }
}
