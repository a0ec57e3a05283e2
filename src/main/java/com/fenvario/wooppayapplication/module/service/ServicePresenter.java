/*
 * Decides which service category to show, themes the screen for it and drives search and paging,
 * reporting each outcome to a ServicePresenterView. The category comes from the injected
 * ProfileKeeper. When that has no category, it comes from a persisted profile JSON observed
 * through ProfileKeeperStore, which replaces the injected profile. updateCategories matches the
 * category name against CategoryUiHolder entries and sets darkStyle, which showCategory later
 * passes to the view, so updateCategories must run first for the flag to apply. selectedCategory
 * is taken from the profile once and then reused by search.
 */
package com.fenvario.wooppayapplication.module.service;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ProfileKeeperStore;
import com.fenvario.wooppayapplication.model.CategoryUiHolder;
import com.fenvario.wooppayapplication.model.PaymentScreenDesignData;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.ProfileKeeperPersistObject;

import app.service.ServicePresenter.ServiceListCallback;

public class ServicePresenter {

    /**
     * Snapshot of a category's id and name. The selected category takes precedence over the
     * profile's plain category.
     */
    private static class CategoryInfo {

        private long id;
        private String name;

        public CategoryInfo(long id, String name) {
            this.id = id;
            this.name = name;
        }

        public static CategoryInfo fromProfile(ProfileKeeper profileKeeper) {
            if (profileKeeper.getSelectedCategory() != null) {
                return new CategoryInfo(
                        profileKeeper.getSelectedCategory().getId(),
                        profileKeeper.getSelectedCategory().getName()
                );
            } else if (profileKeeper.getCategory() != null) {
                return new CategoryInfo(
                        profileKeeper.getCategory().getId(),
                        profileKeeper.getCategory().getName()
                );
            } else {
                // Neither category is set; callers treat null as the empty state.
                return null;
            }
        }

        public long getId2() {
            return id;
        }

        public String getName2() {
            return name;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Filled by the app component in the constructor, and may be replaced by onProfileLoaded.
     */
    @javax.inject.Inject
    ProfileKeeper profileKeeper;

    private final AppCompatActivity activity;
    private final ServicePresenterView view;
    private final app.service.ServicePresenter searchPresenter;
    /**
     * Set by applyCategory from the matched entry's theme; it stays false until a match.
     */
    private boolean darkStyle;

    /**
     * Cached on the first showCategory and never recomputed, so later profile changes do not move
     * it. While it is null, search is refused.
     */
    private CategoryInfo selectedCategory;

    /**
     * Injection runs first, so profileKeeper is set before any other call; the application context
     * must be a FenvarioApp.
     */
    public ServicePresenter(ServiceListCallback searchCallback, AppCompatActivity activity, ServicePresenterView view) {
        ((FenvarioApp) activity.getApplicationContext()).getAppComponent().inject(this);
        searchPresenter = new app.service.ServicePresenter(activity, searchCallback);
        this.activity = activity;
        this.view = view;
    }

    private void onProfileLoaded(ProfileKeeperPersistObject profileKeeper) {
        // A null object, null JSON or empty JSON shows the empty state instead of a category.
        if (profileKeeper != null && profileKeeper.getJson() != null && !profileKeeper.getJson().isEmpty()) {
            // The parsed profile replaces the injected one for every later call.
            this.profileKeeper = new Gson().fromJson(profileKeeper.getJson(), ProfileKeeper.class);
            showCategory();
        } else {
            view.showEmptyState();
        }
    }

    private void applyCategory(ServicePresenter.CategoryInfo categoryInfo, boolean[] result, PaymentScreenDesignData.CategoryData data) {
        // Matches by name only. Every matching entry is applied in turn, so the last one sets the
        // final theme and dark flag.
        if (data.getCategoryName().equals(categoryInfo.getName2())) {
            CategoryUiHolder.getInstance().setSelectedCategory(data);
            darkStyle = "dark".equals(data.getTheme());

            // Any match clears the flag, whatever its theme, so a found category is not unknown.
            result[0] = false;

            view.showCategoryTheme(
                    data.getCategoryName(),
                    data.getBackground(),
                    data.getToolbarArrowColor(),
                    darkStyle
            );
        }
    }

    /**
     * Walks the view tree depth-first, enabling or disabling each view and all its descendants.
     */
    public void setEnabledRecursive(View view, boolean enable) {
        view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                setEnabledRecursive(group.getChildAt(idx), enable);
            }
        }
    }

    /**
     * Uses the same precedence as CategoryInfo.fromProfile and returns an empty string when
     * neither category exists; profileKeeper must not be null.
     */
    public String getSelectedCategoryTitle() {
        if (profileKeeper.getSelectedCategory() != null) {
            return profileKeeper.getSelectedCategory().getTitle();
        } else if (profileKeeper.getCategory() != null) {
            return profileKeeper.getCategory().getTitle();
        } else {
            return "";
        }
    }

    public void ensureProfile() {
        // && binds tighter than ||, so the profile is loaded when it is null or when both of its
        // categories are null.
        if (profileKeeper == null || profileKeeper.getSelectedCategory() == null && profileKeeper.getCategory() == null) {
            if (activity != null) {
                // Each loaded object goes to onProfileLoaded, which shows the category or the
                // empty state.
                ProfileKeeperStore.observeKeepers(
                        activity, activity, profileKeeperPersistObject -> onProfileLoaded(profileKeeperPersistObject)
                );
            } else {
                view.showEmptyState();
            }
        } else {
            showCategory();
        }
    }

    public boolean isBookmakersCategory() {
        // Checks only the selected category, not the fallback one, and requires a non-null
        // profile.
        return profileKeeper.getSelectedCategory() != null
                && profileKeeper.getSelectedCategory().getName().equals("bookmakers-and-lotteries");
    }

    /**
     * Applies the theme of every UI entry whose name matches, then asks for the unknown-category
     * screen unless a match cleared the flag.
     */
    void updateCategories() {
        // stays true unless a matching category is applied
        boolean[] result = {true};

        // Without a profile or any category, the flag stays true and the unknown-category screen
        // is shown.
        if (profileKeeper != null && (profileKeeper.getSelectedCategory() != null || profileKeeper.getCategory() != null)) {
            CategoryInfo categoryInfo = CategoryInfo.fromProfile(profileKeeper);

            // With no UI data loaded nothing can match, so the unknown-category screen follows.
            if (CategoryUiHolder.getInstance().getUiData() != null) {
                CategoryUiHolder.getInstance().getUiData().forEach(
                        data -> applyCategory(categoryInfo, result, data)
                );
            }

            // The bookmakers hint does not depend on whether a theme entry matched.
            if (isBookmakersCategory()) {
                view.showBookmakersHint();
            }
        }

        if (result[0]) {
            view.showUnknownCategory();
        }
    }

    public void checkEndOfList(RecyclerView.LayoutManager layoutManager) {
        // A null manager does nothing, and the cast requires a LinearLayoutManager.
        if (layoutManager != null) {
            int itemCount = layoutManager.getItemCount();
            int lastVisibleItemPosition
                    = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

            // True when the last visible position is the last item: 10 items with 9 last visible
            // give 9 >= 9. With no visible rows the position is -1 and an empty list gives -1 >=
            // -1, so a page is requested then too.
            boolean endOfListReached = lastVisibleItemPosition >= itemCount - 1;
            if (endOfListReached) {
                view.loadNextPage();
            }
        }
    }

    /**
     * Always returns false; only empty text triggers the empty-search view.
     */
    public boolean onSearchTextChanged(String newText) {
        if (newText.isEmpty()) {
            view.showEmptySearch();
        }
        return false;
    }

    public boolean onSearchSubmitted(String query) {
        // Needs at least 3 characters and a category cached by showCategory. For example, "tax"
        // with a category starts a search and returns true.
        if (query.length() >= 3 && selectedCategory != null) {
            searchPresenter.searchByTitle(query, selectedCategory.getName2());
            view.showSearching();

            return true;
        } else {
            // A missing category takes precedence over a short query: "ta" with no category
            // reports change_failed, and with a category it reports message_search_error.
            if (selectedCategory == null) {
                view.showError(R.string.change_failed);

                return false;
            }

            view.showError(R.string.message_search_error);

            return false;
        }
    }

    /**
     * No profile, or a profile with neither category, shows the empty state. Otherwise the
     * category screen is shown with the current dark flag.
     */
    public void showCategory() {
        if (this.profileKeeper == null) {
            view.showEmptyState();
        } else {
            if (this.selectedCategory == null) {
                this.selectedCategory = CategoryInfo.fromProfile(this.profileKeeper);
            }

            if (this.selectedCategory == null) {
                view.showEmptyState();
            } else {
                view.showCategoryScreen(
                        profileKeeper,
                        selectedCategory.getId2(),
                        selectedCategory.getName2(),
                        darkStyle
                );
            }
        }
    }

    /**
     * Persists the current profile asynchronously; no view update follows.
     */
    public void openProfile() {
        ProfileKeeperStore.saveKeeperAsync(activity, profileKeeper);
    }

    /**
     * Implemented by the screen; the presenter calls it for every visible outcome.
     */
    public interface ServicePresenterView {

        void showSearching();

        void showEmptyState();

        void showBookmakersHint();

        void showCategoryScreen(
                ProfileKeeper profileKeeper, Long categoryId,
                String categoryName, boolean darkStyle
        );

        void loadNextPage();

        void showError(int textResId);

        void showEmptySearch();

        void showUnknownCategory();

        void showCategoryTheme(String categoryName, String background, int arrowColor, boolean darkStyle);
    }

}
