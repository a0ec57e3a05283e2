/*
 * Drives the wallet home screen by splitting its work among helper objects that share one injected
 * ProfileKeeper: BalancePresenter for the balance, WalletShortcuts for the favorite and service
 * sheets, WalletTransferPresenter for recent transfers, QuizPresenter for the list and
 * WalletPromoInteractor for promos. loadHome starts every helper, and later screen events are
 * forwarded to the matching helper. Category, favorite and service choices are written into
 * ProfileKeeper before a screen is opened or shown, so the next screen can read them from there.
 */
package com.fenvario.wooppayapplication.module.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.News;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.SingleCategoryCallback;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.ErrorView;
import com.fenvario.wooppayapplication.module.category.CategoryPresenter;
import com.fenvario.wooppayapplication.module.promo.NewsActionHandler;
import com.fenvario.wooppayapplication.module.quiz.QuizPresenter;
import com.fenvario.wooppayapplication.module.service.ServiceActivity;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity;
import com.fenvario.wooppayapplication.module.transfer.quick.FavoriteAdapter;
import com.fenvario.wooppayapplication.module.transfer.quick.FavoritesPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import bottomsheet.FavoriteBottomSheetDialog;
import bottomsheet.ServiceBottomSheetDialog;

/**
 * Being a SingleCategoryCallback lets this presenter be handed, as `this`, to NewsActionHandler in
 * openPromo and handlePromoAction.
 */
public class WalletPresenter implements SingleCategoryCallback {
    private static final String TAG = "WalletPresenter";
    private final BalancePresenter favoriteHelper;
    private final WalletTransferPresenter transferHelper;
    private final WalletShortcuts shortcuts;
    private final QuizPresenter quizHelper;
    private final WalletView view;
    @Inject
    ProfileKeeper profileKeeper;
    private final Context context;
    private final WalletPromoInteractor promoInteractor;

    public WalletPresenter(BaseActivity context, WalletView view, Activity activity) {
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().inject(this);
        this.view = view;
        this.context = context;
        this.favoriteHelper = new BalancePresenter(context, view, profileKeeper);
        // Favorite sheet handlers: a picked favorite goes to view.onFavoriteClicked, the add
        // action to notifyShortcutsAdd and the search action to openSearch. The service sheet
        // reports choices to view.onServiceSelected.
        this.shortcuts = new WalletShortcuts(context, new FavoriteBottomSheetDialog(context, view::onFavoriteClicked, view1 -> notifyShortcutsAdd(view, view1), view1 -> openSearch(view, view1), profileKeeper), new ServiceBottomSheetDialog(context, view::onServiceSelected, profileKeeper), profileKeeper);
        // The transfer list is a FavoritesPresenter over the address_transfer favorite search,
        // with the service expanded and the most recently updated first (sort=-update_time).
        // Tapping an item calls view.onSearchRequestedFavorite; the adapter's second handler opens
        // the transfer screen.
        this.transferHelper = new WalletTransferPresenter(new FavoritesPresenter("/favorite/search?service_name=address_transfer&expand=service&sort=-update_time", context, new FavoriteAdapter(view::onSearchRequestedFavorite, view1 -> openTransfer(view, view1)), null, Favorite.class, view), view, profileKeeper);
        this.quizHelper = new QuizPresenter(context, activity, view);
        this.promoInteractor = new WalletPromoInteractor(context);
    }

    /**
     * These static helpers adapt click handlers that receive a View; the clicked View is ignored
     * and only the WalletView is called.
     */
    private static void notifyShortcutsAdd(WalletView view, View itemView) {
        view.onAddFavoriteRequested();
    }

    private static void openSearch(WalletView view, View it) {
        // Search opens with an empty query rather than one taken from the clicked item.
        view.onSearchRequested("");
    }

    private static void openTransfer(WalletView view, View it) {
        view.showTransfer();
    }

    /**
     * Each call starts its own helper's load and reports to the view through that helper; none of
     * these steps reads another's result here.
     */
    public void loadHome(RecyclerView recyclerView) {
        favoriteHelper.refreshBalance();
        shortcuts.loadShortcuts();
        transferHelper.loadTransfers();
        quizHelper.attachRecyclerView(recyclerView);
        loadPromos();
    }

    public void loadPromos() {
        // The request runs on the RxJava io scheduler, and the result is delivered on the Android
        // main thread because both handlers touch the view.
        promoInteractor.getPromos()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNews, this::handleNewsError);
    }

    private void handleNews(List newsList) throws Throwable {
        // A non-empty list shows the promos. An empty list shows the empty state, and the
        // interactor also sends an empty list when the first element is not a News.
        if (!newsList.isEmpty()) {
            view.showPromos(newsList);
        } else {
            view.showNoPromos();
        }
    }

    private void handleNewsError(Throwable throwable) throws Throwable {
        // Any failure in the fetch ends in the same empty state as having no promos.
        view.showNoPromos();
    }

    public void refreshTransfer() {
        transferHelper.refreshTransfers();
    }

    @Override
    public void onLoadCategory(CategoryResponse category) {
        // Example: a category with two children stores the category and both children, then opens
        // SubCategoryActivity. Null or empty children store only the category and open
        // ServiceActivity directly.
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
        // The chosen subcategory is stored as the selected category before the services screen
        // starts, so that screen can read it.
        profileKeeper.setSelectedCategory(category);
        Intent intent = new Intent(context, ServiceActivity.class);
        context.startActivity(intent);
    }

    public void showTransferAlert() {
        // The identity check and the status alert are handled by WalletTransferPresenter.
        transferHelper.onTransferClick();
    }

    public void openPromo(News news, FenvarioApp app, Activity activity) {
        // Runs the news action first, then shows the promo with isLanding set to true.
        NewsActionHandler.handleNewsAction(news, activity, app, this, profileKeeper);
        view.showPromo(true, news);
    }

    public void openPromoAction(News news, FenvarioApp app, Activity activity) {
        // Needs no subscribeOn because getPromoAction builds its result with Observable.just, so
        // the value already exists; observeOn only moves the handling to the main thread.
        promoInteractor.getPromoAction(news)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promoAction -> handlePromoAction(news, activity, app, promoAction));
    }

    private void handlePromoAction(News news, Activity activity, FenvarioApp app, WalletPromoInteractor.PromoAction promoAction) throws Throwable {
        // GO_TO_ACTION runs the news action and shows the promo with false. VIEW_LANDING shows the
        // landing page for the news carried in the action. NOTHING matches neither branch, so the
        // screen stays as it is.
        if (WalletPromoInteractor.PromoActionType.GO_TO_ACTION == promoAction.getType()) {
            NewsActionHandler.handleNewsAction(news, activity, app, this, profileKeeper);
            this.view.showPromo(false, news);
        } else if (WalletPromoInteractor.PromoActionType.VIEW_LANDING == promoAction.getType()) {
            view.showPromoLanding(promoAction.getNews());
        }
    }

    public void showFavoriteSearch() {
        // Forwards to the balance helper's loadBalance.
        favoriteHelper.loadBalance();
    }

    public void showFavoritesSheet() {
        // Forwards to the balance helper's toggleBalanceVisibility.
        favoriteHelper.toggleBalanceVisibility();
    }

    public void showServiceSheet() {
        shortcuts.showServiceDialog();
    }

    public void showFavoriteSheet() {
        shortcuts.showFavoriteDialog();
    }

    public void openMainCategory() {
        shortcuts.openMainCategory();
    }

    public void openFavorite(Favorite it) {
        // A favorite without a service cannot be opened, so the view shows its no-service state
        // instead.
        if (it.getService() == null)
            view.showNoService();
        else {
            Service service = it.getService();
            // The service and the favorite are both stored before view.showService, so the screen
            // that follows can read them from ProfileKeeper.
            profileKeeper.setService(service);
            profileKeeper.setFavorite(it);
            view.showService(service);
        }
    }

    public void loadBookmarkCategory() {
        // Uses a one-off CategoryPresenter, passing null as its second argument; only
        // onLoadCategory does any work in this callback.
        new CategoryPresenter(context, null, new SingleCategoryCallback() {
            @Override
            public void onLoadCategory(CategoryResponse category) {
                // Each link is checked because any of them may be missing. Example: if bookmakers
                // has children [A, B], A is stored as the selected category; with no children, the
                // previous selection is kept.
                if (category != null && category.getChildren() != null && !category.getChildren().isEmpty() && category.getChildren().get(0) != null) {
                    profileKeeper.setSelectedCategory(category.getChildren().get(0));
                }
            }

            @Override
            public void onLoadSubCategory(SubCategory subCategory) {

            }
        }).loadCategoryByName("bookmakers");

    }

    public void setService(Service service) {
        profileKeeper.setService(service);
    }

    /**
     * Drops the stored category choice, so a service without categories is not opened under the
     * previously chosen one.
     */
    public void clearCategories() {
        profileKeeper.setCategory(null);
        profileKeeper.setSelectedCategory(null);
    }

    /**
     * The contract the wallet screen implements. It combines every helper's view interface, so the
     * same WalletView instance can be passed to all of them.
     */
    public interface WalletView extends ErrorView, BalancePresenter.BalanceView, WalletShortcuts.ShortcutsView, FavoritesPresenter.FavoritesView, WalletTransferPresenter.WalletTransferView, QuizPresenter.QuizPresenterView {
        void showService(Service service);

        void showPromo(boolean isLanding, News it);

        void showPromoLanding(News it);

        void showTransfer();

        void showNoService();

        void showPromos(List<News> newsList);

        void showNoPromos();
    }
}
