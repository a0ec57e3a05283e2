/*
 * Empty default bodies let a class implement only the add outcome or only the load-by-id outcome,
 * without stubbing the other methods.
 */
package com.fenvario.wooppayapplication.module.favorite.add;

import com.fenvario.wooppayapplication.model.Favorite;

/**
 * The add-favorite outcome plus the outcome of loading one favorite by id (FavoriteAddPresenter).
 * Each implementer handles the half it uses; the other half does nothing.
 */
public interface FavoriteAddCallback extends AddFavoriteCallback {

    @Override
    default void onAddSuccess() {
    }

    @Override
    default void onAddError() {
    }

    default void onFavoriteSelected(Favorite favorite) {
    }

    default void onDataReceiveError() {
    }
}
