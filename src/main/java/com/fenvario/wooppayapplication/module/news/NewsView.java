/*
 * Receives the result of a news request: a loaded list, errors, or no data.
 */
package com.fenvario.wooppayapplication.module.news;

import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

public interface NewsView {

    void onNewsLoaded(final List news);

    void onNewsError(final List<RequestError> errorList);

    void onNewsEmpty();
}
