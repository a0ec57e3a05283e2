/*
 * Receives taps on a favorite row, either on the row itself or on its menu icon.
 */
package com.fenvario.wooppayapplication.module.favorite.pagination;

import com.fenvario.wooppayapplication.model.Favorite;

public interface FavoriteClickListener {
    void onMenuClicked(Favorite favorite);
    void onFavoriteClicked(Favorite favorite);
}
