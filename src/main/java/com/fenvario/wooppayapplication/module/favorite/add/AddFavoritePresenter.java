/*
 * Drives adding the current service as a favorite. The constructor fills a FavoriteAdd with the
 * service id and field values, and showNameDialog asks the user for a name. The dialog then calls
 * onNameEntered, which sets the title and posts the request, and the outcome goes to the
 * AddFavoriteCallback.
 */
package com.fenvario.wooppayapplication.module.favorite.add;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.Map;

public class AddFavoritePresenter implements AddFavoriteDialog.AddFavoriteListener {

    private final Activity activity;
    private final FenvarioApp fenvarioApp;
    private final String screen;

    private final FavoriteAddRequest addRequest;
    private final Favorite.FavoriteAdd favoriteAdd;
    private final Service service;

    public AddFavoritePresenter(Activity context,
                                Map<String, Object> values,
                                Service service,
                                AddFavoriteCallback addFavoriteCallback,
                                FenvarioApp fenvarioApp,
                                String screen) {
        this.activity = context;
        this.service = service;
        this.fenvarioApp = fenvarioApp;
        this.screen = screen;
        this.favoriteAdd = new Favorite.FavoriteAdd();

        // The id is narrowed to int with intValue, so a null id throws here.
        this.favoriteAdd.setService_id(service.getId().intValue());
        this.favoriteAdd.setValues(values);

        // No SwipeRefreshLayout is passed, so the request runs without a pull-to-refresh
        // indicator.
        this.addRequest = new FavoriteAddRequest(context, null, addFavoriteCallback);
    }

    public void showNameDialog() {
        AddFavoriteDialog dialog = AddFavoriteDialog.newInstance(activity.getString(R.string.convertation_favorites), activity.getString(R.string.favorite_name));
        // The cast requires the activity to be an AppCompatActivity. The listener is attached
        // after show, which still comes before any user tap.
        dialog.show(((AppCompatActivity)activity).getSupportFragmentManager(),"dialog");
        dialog.setListener(this);
    }

    @Override
    public void onNameEntered(String favoriteName) {
        Bundle bundle = new Bundle();
        bundle.putString("service_name", this.service.getName());
        bundle.putString("favorite_name", this.favoriteAdd.getTitle());
        bundle.putString("add_from", this.screen);

        AnalyticsLogger.logEvent("user_add_favorite", new Bundle(), fenvarioApp);
        // The title is set just before posting, so the shared FavoriteAdd carries the most
        // recently entered name.
        this.favoriteAdd.setTitle(favoriteName);

        this.addRequest.addFavorite(this.favoriteAdd);
    }
}
