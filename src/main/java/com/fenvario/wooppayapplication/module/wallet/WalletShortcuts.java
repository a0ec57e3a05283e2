/*
 * Backs the wallet's shortcut sheets and the games shortcut. It loads the user's favorites into
 * the favorite sheet and bookmaker services into the service sheet, and it opens the games
 * category. It passes itself to each request it starts and implements the matching callbacks,
 * which hand the data to a dialog or store a choice in ProfileKeeper and start an activity. The
 * caller builds the two dialogs; this class only fills and shows them.
 */
package com.fenvario.wooppayapplication.module.wallet;

import android.content.Intent;

import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.model.SingleCategoryCallback;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.category.CategoryPresenter;
import com.fenvario.wooppayapplication.module.favorite.FavoritesCallback;
import com.fenvario.wooppayapplication.module.favorite.FavoritesRequest;
import com.fenvario.wooppayapplication.module.service.BaseServicePresenter;
import com.fenvario.wooppayapplication.module.service.ServiceActivity;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity;

import java.util.List;

import bookmaker.BookmakerServicesRequest;
import bottomsheet.FavoriteBottomSheetDialog;
import bottomsheet.ServiceBottomSheetDialog;
import analytics.service.AnalyticsTracker;

/**
 * One object serves as the favorites callback, the service view and the category callback, so all
 * results from the shortcut requests arrive here.
 */
public class WalletShortcuts implements FavoritesCallback, BaseServicePresenter.ServiceView, SingleCategoryCallback {
    private final BaseActivity context;
    private final FavoriteBottomSheetDialog favoriteDialog;
    private final ServiceBottomSheetDialog serviceDialog;
    private final ProfileKeeper profileKeeper;

    public WalletShortcuts(BaseActivity context, FavoriteBottomSheetDialog favoriteBottomSheetDialog, ServiceBottomSheetDialog serviceBottomSheetDialog, ProfileKeeper profileKeeper) {
        this.context = context;
        this.favoriteDialog = favoriteBottomSheetDialog;
        this.serviceDialog = serviceBottomSheetDialog;
        this.profileKeeper = profileKeeper;
    }

    @Override
    public void showErrors(List<RequestError> errorList) {

    }

    @Override
    public void renderServices(List<Service> services) {
        // Fills the service sheet in the same way as the cached path in loadShortcuts.
        serviceDialog.showServices(services);
    }

    @Override
    public void onSuccess(List<Favorite> response, int size) {
        // The list and the size are passed to the favorite sheet unchanged.
        favoriteDialog.showFavorites(response, size);
    }

    @Override
    public void onFailure() {
        // A failed favorites load leaves the sheet in its empty state rather than showing an
        // error.
        favoriteDialog.showEmpty();
    }

    public void loadShortcuts(){
        // The favorites request takes this object as its callback, so its result arrives in
        // onSuccess or onFailure.
        new FavoritesRequest(context, this).loadFavorites();
        // Bookmaker services are cached; request them only when the cache is empty
        if(ServiceHolder.getInstance().isBookmakersEmpty()){
            new BookmakerServicesRequest(context, this).load();
        } else {
            // A cached list is shown at once, with no request sent.
            serviceDialog.showServices(ServiceHolder.getInstance().getBookmakerServiceList());
        }

    }

    public void showServiceDialog() {
        serviceDialog.show();
    }

    public void showFavoriteDialog() {
        favoriteDialog.show();
    }

    public void openMainCategory() {
        // The analytics event is logged before the category load starts.
        AnalyticsTracker.startEvent(profileKeeper, "main_category");
        // Loads the games category, passing null as the second argument; the result is handled by
        // onLoadCategory below.
        new CategoryPresenter(context, null, this).loadCategoryByName("games");
    }

    @Override
    public void onLoadCategory(CategoryResponse category) {
        // Example: a games category with children stores the category and its children, then opens
        // SubCategoryActivity. With null or empty children, only the category is stored and
        // ServiceActivity opens.
        if (category.getChildren() != null && !category.getChildren().isEmpty()) {
            profileKeeper.setCategory(category);
            profileKeeper.setSubCategories(category.getChildren());
            Intent intent = new Intent(context, SubCategoryActivity.class);
            context.startActivity(intent);
        } else {
            profileKeeper.setCategory(category);
            Intent intent = new Intent(context, ServiceActivity.class);
            context.startActivity(intent);
        }

    }

    @Override
    public void onLoadSubCategory(SubCategory category) {
        // Stores the chosen subcategory as the selected category before the services screen
        // starts.
        profileKeeper.setSelectedCategory(category);
        Intent intent = new Intent(context, ServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Click callbacks for the shortcut sheets. WalletView extends this interface, and
     * WalletPresenter wires the sheet handlers to these methods.
     */
    public interface ShortcutsView {
        void onFavoriteClicked(Favorite favorite);

        void onAddFavoriteRequested();

        void onSearchRequested(String query);

        void onSearchRequestedFavorite(Favorite favorite);

        void onServiceSelected(Service service);
    }


}
