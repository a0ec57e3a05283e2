/*
 * Callbacks for a favorites screen: data loaded, nothing to show, or request errors.
 */
package com.fenvario.wooppayapplication.module.favorite;

import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

public interface FavoritesView {

    void onFavoritesLoaded(List<Favorite> favorites);
    void onEmptyState();
    void showError(List<RequestError> errors);
}
