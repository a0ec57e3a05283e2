/*
 * Loads favorites page by page from one of two endpoints chosen by FavoriteType. It forwards
 * results, empty state, loading state and errors to a FavoriteListView. Taps go through
 * onFavoriteItemClick, which records the selection in the profile keeper. Menu actions go through
 * showFavoriteDialog, which reuses one bottom sheet built in the constructor.
 */
package com.fenvario.wooppayapplication.module.favorite.pagination;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.common.downloader.InfinityServiceAdapter;
import com.fenvario.wooppayapplication.common.downloader.PagedDataLoader;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.favorite.FavoriteBottomSheet;

import java.util.List;

public class FavoritePaginationPresenter extends PagedDataLoader<Favorite> {

    private final FavoriteListView callback;
    private final FavoriteBottomSheet dialog;
    private final FavoriteType type;

    public enum FavoriteType {
        ALL(0, "/favorite?expand=service.promo,service.categories&sort=-update_time"),
        TRANSFER(1, "/favorite/search?service_name=address_transfer&expand=service&sort=-update_time");

        private final int type;
        private final String request;
        FavoriteType(int type, String request) {
            this.type = type;
            this.request = request;
        }

        /**
         * Only 0 maps to ALL; any other value, for example 1, 2 or -1, yields TRANSFER.
         */
        public static FavoriteType convertFromInt(int type) {
            if (type == 0) {
                return FavoriteType.ALL;
            } else {
                return FavoriteType.TRANSFER;
            }
        }

        public String getRequest() {
            return request;
        }

        public int getType() {
            return type;
        }
    }

    public FavoritePaginationPresenter(
            FavoriteType type,
            Activity context,
            InfinityServiceAdapter<FavoriteAdapter.FavoriteViewHolder, Favorite> adapter,
            SwipeRefreshLayout swipe,
            Class<Favorite> generic,
            FavoriteListView callback,
            FavoriteBottomSheet.Listener listener
    ) {
        super(type.getRequest(), context, adapter, swipe, generic);
        this.type = type;
        this.callback = callback;
        // There is one bottom sheet per presenter, and each showFavoriteDialog call rebinds it to
        // the tapped item.
        this.dialog = new FavoriteBottomSheet(context, listener, type);
    }

    @Override
    protected void onPageLoaded(List responseData) {
        callback.onFavoritesLoaded(responseData);
    }

    @Override
    public void showEmptyState() {
        callback.onEmptyState();
    }

    @Override
    protected void showLoading(boolean show) {
        callback.showLoading(show);
    }

    public void loadFirstPage() {
        // Both request strings already contain a query string, so the page size is joined with an
        // ampersand. For example, ALL becomes
        // /favorite?expand=service.promo,service.categories&sort=-update_time&per-page=5.
        httpCallService.getDefaultVersion(null, this.type.getRequest() + "&per-page=5", this, Favorite.class);
    }

    public void onFavoriteItemClick(Favorite item) {
        // Both the item and its service are required. The service is stored before the favorite,
        // and then the view is told. If either is missing, showEmpty is called instead.
        if (item != null && item.getService() != null) {
            profileKeeper.setService(item.getService());
            profileKeeper.setFavorite(item);
            callback.onFavoriteSelected(item);
        } else {
            callback.showEmpty();
        }
    }

    public void showFavoriteDialog(Favorite item) {
        dialog.bind(item);
        dialog.show();
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.showError(errors);
    }

    public FavoriteType getType() {
        return type;
    }
}
