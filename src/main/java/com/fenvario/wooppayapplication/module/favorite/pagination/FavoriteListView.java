/*
 * Extends the favorites view with the callbacks the paged favorites list needs for its empty,
 * selection and loading states.
 */
package com.fenvario.wooppayapplication.module.favorite.pagination;

import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.module.favorite.FavoritesView;

public interface FavoriteListView extends FavoritesView {
    void showEmpty();
    void onFavoriteSelected(Favorite favorite);
    void showLoading(boolean isLoading);
}
