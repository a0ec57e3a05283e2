/*
 * Fetches a single favorite by id, with its service expanded, and passes it to the callback or
 * reports an error. The response may arrive as a list or as one object, so onSuccess accepts both
 * and takes the first entry of a non-empty list. Anything else, including an empty list, counts as
 * a failed load.
 */
package favorite;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.favorite.add.FavoriteAddCallback;

import java.util.List;

/**
 * Loads one favorite by id (e.g. from a push) and hands it to the callback, which opens its
 * payment.
 */
public class FavoriteAddPresenter extends AbstractPresenter {

    private static final String FAVORITE_BY_ID = "/favorite?id=%d&expand=service.promo";

    private final FavoriteAddCallback callback;

    public FavoriteAddPresenter(Context context, SwipeRefreshLayout swipe, FavoriteAddCallback callback) {
        super(context, swipe);
        this.callback = callback;
    }

    public void loadFavorite(long id) {
        // This presenter is passed as the listener, so the result comes back through onSuccess or
        // onError.
        httpCallService.getDefaultVersion(null, String.format(FAVORITE_BY_ID, id), this, Favorite.class);
    }

    @Override
    public void onSuccess(Object responseData) {
        if (responseData instanceof List && !((List<?>) responseData).isEmpty()) {
            callback.onFavoriteSelected((Favorite) ((List<?>) responseData).get(0));
        } else if (responseData instanceof Favorite) {
            callback.onFavoriteSelected((Favorite) responseData);
        } else {
            callback.onDataReceiveError();
        }
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.onDataReceiveError();
    }
}
