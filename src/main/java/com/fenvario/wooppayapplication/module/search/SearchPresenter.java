/*
 * Turns search-box input into calls on SearchContract: it filters the stored history, validates
 * and submits queries, runs service searches through ServicePresenter and saves each accepted
 * query to SearchHistoryStore. It also holds the last submitted query, the analytics origin and an
 * optional category. The category is sent with every search until the text is cleared. Search
 * results are not returned here; they go to the callback passed to the constructor.
 */
package com.fenvario.wooppayapplication.module.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.module.search.search_history.SearchHistoryStore;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.service.ServicePresenter;

public class SearchPresenter {

    private final ServicePresenter searchService;
    private final SearchHistoryStore historyStore;
    private final SearchContract view;

    private String searchQuery;
    private String analyticsFrom;

    private String category;

    public SearchPresenter(Context context, ServicePresenter.ServiceListCallback callback, SearchContract view) {
        this.searchService = new ServicePresenter(context, callback);
        this.view = view;
        this.historyStore = new SearchHistoryStore(context);
    }

    /**
     * Keeps the entries that begin with the query (case-sensitive) and reverses them so the newest
     * comes first, since the store appends new queries at the end. For example, [pay, phone, gas]
     * filtered by "p" gives [phone, pay]. Nothing is shown when no history is stored.
     */
    public void filterHistory(String query) {
        if (historyStore.getHistory() != null) {
            List<String> result = new ArrayList<>();
            for (String s : historyStore.getHistory()) {
                if (s.startsWith(query)) {
                    result.add(s);
                }
            }
            Collections.reverse(result);
            view.showSearchHistory(result);
        }
    }

    public String getAnalyticsFrom() {
        return analyticsFrom;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    /**
     * An empty box resets the category and shows the full history; any other text filters it.
     */
    public void onQueryChanged(String newText) {
        if (newText.length() == 0) {
            setCategory(null);
            showHistory();
        }
        if (newText.length() >= 1) {
            filterHistory(newText);
        }
        view.clearResults();
    }

    /**
     * A query shorter than three characters, such as "ab", is rejected with an error toast. An
     * accepted query resets the screen, starts the search, is saved to history and becomes the
     * query reported in analytics.
     */
    public boolean onQuerySubmitted(String query) {
        if (query.length() >= 3) {
            view.onSearchStarted();
            searchServices(query, category);
            saveQueryToHistory(query);
            searchQuery = query;
            return true;
        } else {
            view.showSearchError();
            return false;
        }
    }

    public void saveQueryToHistory(String searchQuery) {
        historyStore.addToHistory(searchQuery);
    }

    public void searchServices(String query, String category) {
        searchService.searchByTitle(query, category);
    }

    /**
     * The view must be an Activity, because its application is reached through a cast.
     */
    public void logSearchEvent(String serviceName) {
        Bundle params = new Bundle();
        params.putString("from", this.analyticsFrom);
        params.putString("seach_query", this.searchQuery);
        params.putString("to_service", serviceName);
        AnalyticsLogger.sendEvent2("search_use", params, (FenvarioApp) ((Activity) view).getApplication());
    }

    public void setAnalyticsFrom(String analyticPropertyFrom) {
        this.analyticsFrom = analyticPropertyFrom;
    }

    public void setSearchQuery(String analyticPropertySearchQuery) {
        this.searchQuery = analyticPropertySearchQuery;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Hides the results list first; when no history is stored, the history list is hidden as well.
     */
    public void showHistory() {
        view.showSuggestions(false);
        List<String> history = historyStore.getHistory();
        if (history == null) {
            view.showProgress(false);
        } else {
            view.showProgress(true);
            view.showSearchHistory(history);
            Collections.reverse(history);
        }
    }

    /**
     * Unlike a submit, this searches without a length check and does not save to history. A null
     * or empty query only stores the category for the next search.
     */
    public void onCategorySelected(String category, CharSequence query) {
        setCategory(category);
        String queryString = query == null ? "" : query.toString();
        if (!queryString.isEmpty()) {
            searchServices(queryString, category);
        }
    }
}
