/*
 * Edits one favorite, which setFavorite must supply first. rename posts the new title through
 * httpCallService, and delete sends a DELETE with OkHttp directly. A successful rename copies the
 * remembered title onto the same favorite object and reports it; a successful delete reports the
 * favorite captured when the call started. Every failure becomes one error message: the server's
 * first message when present, else a generic string.
 */
package favoriteedit;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.network.HttpClientProvider;
import app.network.OkHttpRequestFactory;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Renames (PUT /favorite/{id} {title}) or deletes (DELETE /favorite/{id}) the favorite chosen in
 * the list; the outcome goes to the listener.
 */
public class FavoriteEditPresenter extends AbstractPresenter {

    private static final String FAVORITE_URL = "https://api.payments.example/v1/favorite/";

    private final EditNameListener listener;
    private Favorite favorite;
    private String newTitle;

    public FavoriteEditPresenter(Context context, EditNameListener listener) {
        super(context, null);
        this.listener = listener;
    }

    public void setFavorite(Favorite favorite) {
        this.favorite = favorite;
    }

    public void rename(String title) {
        // Kept for onSuccess, which applies this title instead of reading the response.
        newTitle = title;
        httpCallService.postJsonWithHeaders(UUID.randomUUID().toString(), "/favorite/" + favorite.getId(),
                Collections.singletonMap("title", title), this, Favorite.class);
    }

    public void delete() {
        // Captured so that a setFavorite call during the request does not change which favorite is
        // reported as deleted.
        final Favorite deleting = favorite;
        final String url = FAVORITE_URL + deleting.getId();
        // Builds the account's GET request with OkHttpRequestFactory and turns it into a DELETE,
        // keeping its headers.
        Request request = new OkHttpRequestFactory(profileKeeper.getAccount()).get(url, false)
                .newBuilder().delete().build();
        // OkHttp runs these callbacks on its own background thread, so the listener is called off
        // the UI thread.
        HttpClientProvider.getClient(url, getContext()).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                onError(null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Only the status code is used, so the body is closed at once.
                response.close();
                if (response.isSuccessful()) {
                    listener.onFavoriteDeleted(deleting);
                } else {
                    onError(null);
                }
            }
        });
    }

    @Override
    public void onSuccess(Object responseData) {
        favorite.setTitle(newTitle);
        listener.onFavoriteUpdated(favorite);
    }

    @Override
    public void onError(List<RequestError> errors) {
        if (errors != null && !errors.isEmpty() && errors.get(0).getMessage() != null) {
            listener.onErrorMessage(errors.get(0).getMessage());
        } else {
            listener.onErrorMessage(getContext().getString(R.string.change_failed));
        }
    }
}
