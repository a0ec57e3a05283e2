/*
 * Callbacks the search presenter uses to drive the screen's history, progress, errors and results.
 */
package com.fenvario.wooppayapplication.module.search;

import java.util.List;

public interface SearchContract {
    void showSearchHistory(List<String> searchHistoryList);

    void showProgress(boolean visible);

    void showSearchError();

    void clearResults();

    void showSuggestions(boolean visible);

    void onSearchStarted();
}
