/*
 * Loads favorites from a fixed endpoint through the inherited httpCallService, with this presenter
 * receiving the reply. It passes the callback at most four favorites plus the full count, or a
 * failure when the request fails or the reply is not a list.
 */
package com.fenvario.wooppayapplication.module.favorite;

import android.content.Context;

import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.ArrayList;
import java.util.List;

public class FavoritesRequest extends AbstractPresenter {

    /**
     * Sorted by most recent update first, with service details expanded and a page size of five.
     */
    private static final String FAVORITES_URL = "/favorite?expand=service&sort=-update_time&expand=services.categories,service.promo&per-page=5";

    private FavoritesCallback callback;
    private List<Favorite> favorites;

    public FavoritesRequest(Context context, FavoritesCallback callback) {
        super(context, null);
        this.callback = callback;
        favorites = new ArrayList<>();
    }

    public List<Favorite> getFavorites() {
        return favorites;
    }

    public void loadFavorites() {
        httpCallService.getDefaultVersion(null, FAVORITES_URL, this, Favorite.class);
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.onFailure();
    }

    @Override
    public void onSuccess(Object entity) {
        if (!(entity instanceof List)) {
            callback.onFailure();
            return;
        }

        favorites = (List<Favorite>) entity;

        // With five results, the callback gets items 0 to 3 and a counter of 5; with three
        // results, it gets all three and a counter of 3. getFavorites keeps the whole list either
        // way.
        if (favorites.size() > 4) {
            callback.onSuccess(favorites.subList(0, 4), favorites.size());
        } else {
            callback.onSuccess(favorites, favorites.size());
        }
    }
}
