/*
 * Callback that receives the text of a tapped search-history row.
 */
package com.fenvario.wooppayapplication.module.search.search_history;

public interface HistoryListener {
    void onHistoryClicked(String query);
}
