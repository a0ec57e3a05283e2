/*
 * Posts a FavoriteAdd as JSON to the favorite endpoint and maps the outcome onto
 * AddFavoriteCallback. A success goes to onAddSuccess, and an error list goes to onAddError.
 */
package com.fenvario.wooppayapplication.module.favorite.add;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

public class FavoriteAddRequest extends AbstractPresenter {

    private final AddFavoriteCallback callback;

    public FavoriteAddRequest(Context context, SwipeRefreshLayout swipe, AddFavoriteCallback callback) {
        super(context, swipe);
        this.callback = callback;
    }

    public void addFavorite(Favorite.FavoriteAdd favoriteAdd) {
        // A new random UUID string is passed as the first argument on each call. This object
        // handles the response, which is parsed as a Favorite.
        this.httpCallService.postJson(UUID.randomUUID().toString(), "/favorite", favoriteAdd, this, Favorite.class);
    }

    @Override public void onSuccess(Object responseData) {
        callback.onAddSuccess();
    }

    @Override public void onError(List<RequestError> errors) {
        callback.onAddError();
    }
}
