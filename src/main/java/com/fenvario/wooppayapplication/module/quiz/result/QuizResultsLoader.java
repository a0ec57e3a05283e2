/*
 * Pages through "/quiz/results" into a QuizResultsAdapter using a small state machine.
 * loadNextPage sends a request only in the NONE, DATA, REFRESHING or ERROR state, so scroll events
 * during a request, or after END or EMPTY, do nothing. The page counter goes up before each
 * request and back down on error, so a retry asks for the same page. Results arrive through the
 * headers overload of onSuccess, which reads the page count and handles the page on the activity's
 * UI thread. One analytics event is sent per loader, on its first outcome.
 */
package com.fenvario.wooppayapplication.module.quiz.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.quiz.Quiz;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.quiz.result.view.QuizResultsAdapter;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

public class QuizResultsLoader extends AbstractPresenter {

    /**
     * NONE is before any load, LOADING means a request is in flight, DATA means more pages remain,
     * END means the last page arrived, EMPTY means there are no results, and ERROR means the last
     * request failed.
     */
    enum LoadState {
        NONE, REFRESHING, LOADING, DATA, EMPTY, END, ERROR
    }

    public enum ResultsSource {
        HOME_PAGE, ALERT
    }

    public interface ResultsView {
        void setLoadingVisible(boolean visible);
        void showResults();
        void showEmptyState();
    }

    private final SwipeRefreshLayout refreshLayout;
    private final ResultsSource source;
    private QuizResultsAdapter adapter;
    private ResultsView view;
    private LoadState state = LoadState.NONE;
    private boolean analyticsSent;
    /**
     * Number of the last page requested; 0 means none yet, so the first request asks for page 1.
     */
    private int page;
    private int pageSize = 10;
    private FenvarioApp app;

    public QuizResultsLoader(Context context,
                             SwipeRefreshLayout refreshLayout,
                             ResultsView view,
                             QuizResultsAdapter adapter,
                             ResultsSource source) {
        super(context, refreshLayout);
        this.view = view;
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        this.source = source;
        this.app = (FenvarioApp) context.getApplicationContext();
    }

    /**
     * Goes through the state gate in loadNextPage, so it does nothing while a request is in
     * flight.
     */
    public void reset() {
        page = 0;
        loadNextPage();
    }

    public void loadNextPage() {
        if (state == LoadState.DATA || state == LoadState.NONE || state == LoadState.REFRESHING || state == LoadState.ERROR) {
            // Only the very first load shows the full loader; later pages use the list's progress
            // row, and refreshes use the swipe spinner.
            if (state == LoadState.NONE) {
                showLoading(true);
            }
            state = LoadState.LOADING;
            // For example, after page 2 has loaded, the next call asks for "per-page=10&page=3".
            page++;
            httpCallService.getDefaultVersion(null,
                    "/quiz/results?per-page=" + pageSize + "&page=" + page,
                    this,
                    Quiz.class);
        }
    }

    public void refresh() {
        // A refresh during a request is refused and its spinner is stopped at once.
        if (state != LoadState.LOADING) {
            // REFRESHING is set before reset so the gate lets the request through even after END
            // or EMPTY.
            state = LoadState.REFRESHING;
            setRefreshing(true);
            adapter.clear();
            adapter.notifyDataSetChanged();
            reset();
        } else {
            setRefreshing(false);
        }
    }

    public void showEmpty() {
        view.showEmptyState();
    }

    @Override
    public void onError(List<RequestError> errorList) {
        state = LoadState.ERROR;
        // Steps back so a retry asks for the same page: a failure on page 3 leaves page at 2, and
        // the next loadNextPage requests 3 again.
        page--;
        view.showResults();
        ((Activity) getContext()).runOnUiThread(() -> setRefreshing(false));

        if (!analyticsSent) {
            trackResults(false);
        }
    }

    @Override
    public void onFailure(RequestFailure requestFailure) {
        state = LoadState.ERROR;
        page--;
        view.showResults();
        ((Activity) getContext()).runOnUiThread(() -> setRefreshing(false));

        if (!analyticsSent) {
            trackResults(false);
        }
    }

    /**
     * Results are handled only by the overload with headers; this one ignores its argument.
     */
    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onSuccess(Object object, Headers headers) {

        if (!analyticsSent) {
            trackResults(true);
        }

        // The header must be present and numeric, or parseInt throws; it is read before the work
        // moves to the UI thread.
        final int pageCount = Integer.parseInt(headers.get("X-Pagination-Page-Count"));
        ((Activity) getContext()).runOnUiThread(() -> handlePage(object, pageCount));
    }

    private void handlePage(Object object, int pageCount) {
        onPageLoaded(object, pageCount);
    }

    private void trackResults(boolean wasLoaded) {
        Bundle params = new Bundle();
        params.putBoolean("results_loaded", wasLoaded);
        // Sends the source as "home_page" or "alert".
        params.putString("from", source.name().toLowerCase());
        AnalyticsLogger.sendEvent2("check_quiz_results", params, app);
        // Stays set through refreshes, so only the first outcome of this loader is ever tracked.
        analyticsSent = true;
    }

    /**
     *
     * @param object list of received quizzes
     * @param pageCount amount of quiz pages. This param gets from response headers
     */
    private void onPageLoaded(Object object, int pageCount) {

        if (object != null) {
            if (object instanceof List) {
                int oldSize = adapter.getItemCount();
                List<Quiz> quizzes = (List<Quiz>) object;

                // Remove duplicates
                removeExisting(quizzes);

                // The last-page check comes first, so a first page that is also the last ends as
                // END even when it is empty; the sheet then shows its empty layout because the
                // adapter count is 0.
                if (page >= pageCount) {
                    state = LoadState.END;
                    // No progress row is added, and the position where the old progress row sat is
                    // refreshed.
                    adapter.addPage(quizzes, false);
                    adapter.notifyItemChanged(oldSize);
                } else if (quizzes.size() == 0 && page == 1) {
                    state = LoadState.EMPTY;
                    showEmpty();
                } else {
                    state = LoadState.DATA;
                    // true appends a null progress row, which the adapter renders as a spinner
                    // until the next page replaces it.
                    adapter.addPage(quizzes, true);
                }

                adapter.notifyItemRangeInserted(oldSize, quizzes.size());
                adapter.notifyDataSetChanged();
            }

        } else {
            // A null response is treated as no results.
            state = LoadState.EMPTY;
            showEmpty();
        }
        // Both loaders are hidden whichever branch ran.
        showLoading(false);
        setRefreshing(false);
    }

    /**
     * This method is needed to filter already loaded items
     * @param quizzes quizzes from last page
     */
    private void removeExisting(List<Quiz> quizzes) {
        // Nothing loaded yet
        if (adapter.getItemCount() == 0) {
            return;
        }

        // Removes through the iterator so the caller's list is filtered in place without a
        // ConcurrentModificationException; matching depends on Quiz.contains/equals semantics.
        Iterator<Quiz> iterator = quizzes.iterator();
        while (iterator.hasNext()) {
            Quiz quiz = iterator.next();
            if (adapter.getQuizzes().contains(quiz)) {
                iterator.remove();
            }
        }
    }

    private void setRefreshing(boolean refreshing) {
        // The swipe layout may be null, in which case this does nothing.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    private void showLoading(boolean visible) {
        view.setLoadingVisible(visible);
    }
}
