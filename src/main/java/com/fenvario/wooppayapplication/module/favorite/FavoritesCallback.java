/*
 * Receives a loaded favorites list with a count, or a bare failure.
 */
package com.fenvario.wooppayapplication.module.favorite;

import com.fenvario.wooppayapplication.model.Favorite;

import java.util.List;

public interface FavoritesCallback {
    void onSuccess(List<Favorite> favorites, int counter);
    void onFailure();
}
