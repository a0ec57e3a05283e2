/*
 * Callback interface that delivers the list of stored searches once they are loaded.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.Search;

import java.util.List;

public interface SearchCallback {

    void getSearches(List<Search> searchList);
}
