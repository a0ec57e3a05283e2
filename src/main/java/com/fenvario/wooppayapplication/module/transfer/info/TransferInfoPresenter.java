/*
 * Loads the transfer categories and decides what the transfer button does. fetchCategories asks
 * ComplexCategoryResponseRepository for categories, with this presenter as the
 * ComplexCategoryCallback. onSelectAll then filters a non-empty result, or falls back to
 * CategoryTreePreloader when the result is empty, and the preloader's result is filtered the same
 * way. Filtered lists go to the CategoryView; onTransferClicked routes the button through the
 * TransferInfoView. The root id used for filtering is read once from PreferenceStore.
 */
package com.fenvario.wooppayapplication.module.transfer.info;

import android.content.Context;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.db.ComplexCategoryCallback;
import com.fenvario.wooppayapplication.model.repository.ComplexCategoryResponseRepository;
import com.fenvario.wooppayapplication.module.category.CategoryView;
import com.fenvario.wooppayapplication.module.preloader.CategoryTreePreloader;
import com.fenvario.wooppayapplication.module.preloader.PreloadListener;
import com.fenvario.wooppayapplication.util.IdentityUtils;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class TransferInfoPresenter implements ComplexCategoryCallback {

    @Inject
    ProfileKeeper profileKeeper;

    private final TransferInfoView view;
    private final int rootId;
    private final CategoryView categoryCallback;
    private CategoryTreePreloader preloader;
    private final Context context;

    public TransferInfoPresenter(Context context, TransferInfoView view, CategoryView callback) {
        this.context = context;
        this.view = view;
        this.categoryCallback = callback;
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().injectTransferInfoView(this);
        this.rootId = new PreferenceStore(context).getInt("transfer_root_id");
    }

    private void loadCategories() {
        // The preloader and its listener are created once and reused on later loads. On success
        // the listener reads the categories back from the preloader.
        if (preloader == null) {
            preloader = new CategoryTreePreloader(context, new PreloadListener() {
                @Override
                public void onSuccess() {
                    filterAndShow(preloader.getCategories());
                }

                @Override
                public void onFailure() {

                }
            });
        }
        preloader.loadCategories();
    }

    // Only categories directly under the transfer root category are shown
    private boolean isRootChild(CategoryResponse response) {
        return response.getParentId() == rootId;
    }

    /**
     * Example: with rootId 5 and items whose parent ids are 5, 7 and 5, two categories are passed
     * on. A non-empty input can still filter down to an empty list, and a null or empty input is
     * passed through unchanged, so the view may receive null.
     */
    private void filterAndShow(List<CategoryResponse> items) {
        if (items != null && !items.isEmpty()) {
            categoryCallback.onCategoriesLoaded(items.stream()
                    .filter(response -> isRootChild(response))
                    .collect(Collectors.<CategoryResponse>toList()));
        } else {
            categoryCallback.onCategoriesLoaded(items);
        }
    }

    void fetchCategories() {
        categoryCallback.onLoadingStarted();
        // A new repository is built on each fetch, and its result comes back through onSelectAll.
        ComplexCategoryResponseRepository repository = new ComplexCategoryResponseRepository((FenvarioApp) context.getApplicationContext(), this);
        repository.getCategories();
    }

    public void onTransferClicked() {
        // Unidentified users get the restriction dialog, followed by the analytics event, instead
        // of the transfer screen.
        if (IdentityUtils.isIdentified(profileKeeper)) {
            view.openTransfer();
        } else {
            view.showIdentRestriction();
            view.logTransferEvent();
        }
    }

    @Override
    public void onCategorySelectById(CategoryResponse categoryResponse) {

    }

    @Override
    public void onSubCategorySelectById(SubCategory subCategory) {

    }

    /**
     * An empty or null result from the repository triggers a load through CategoryTreePreloader
     * rather than showing an empty list.
     */
    @Override
    public void onSelectAll(List<CategoryResponse> categoryResponses) {
        if (categoryResponses == null || categoryResponses.isEmpty()) {
            loadCategories();
        } else {
            filterAndShow(categoryResponses);
        }
    }

    public interface TransferInfoView {
        void showIdentRestriction();
        void logTransferEvent();
        void openTransfer();
    }

}
