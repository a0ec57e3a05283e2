/*
 * Loads payment categories for the category screen and keeps only those directly under the root id
 * stored in preferences. loadCategories asks the local repository first. Its onSelectAll answer
 * either filters the list or, when the list is empty, falls back to the category tree preloader.
 * Both paths end in CategoryView.onCategoriesLoaded. The second constructor serves single lookups
 * by id or name, and their results go to a SingleCategoryCallback instead of a view.
 */
package com.fenvario.wooppayapplication.module.category;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.SingleCategoryCallback;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.db.ComplexCategoryCallback;
import com.fenvario.wooppayapplication.model.repository.ComplexCategoryResponseRepository;
import com.fenvario.wooppayapplication.module.preloader.CategoryTreePreloader;
import com.fenvario.wooppayapplication.module.preloader.PreloadListener;

import java.util.List;
import java.util.stream.Collectors;

public class CategoryPresenter implements ComplexCategoryCallback {

    /**
     * Null when the presenter is built through the second constructor, so onSelectAll then drops
     * list results.
     */
    private CategoryView view;
    /**
     * Set only by the second constructor; single-lookup results are ignored when it is null.
     */
    private SingleCategoryCallback singleCallback;
    private final int rootId;
    private static final String TAG = "CategoryPresenter";

    private final Context context;

    CategoryPresenter(Context context, CategoryView view) {
        this.view = view;
        this.context = context;
        // Read once, so a root id changed in preferences later applies only to new presenters.
        this.rootId = new PreferenceStore(context).getInt("general_root_id");
    }

    /**
     * Created on the first fallback and reused afterwards, so it keeps the single listener bound
     * to it.
     */
    private CategoryTreePreloader preloader;

    // Local store is empty: fetch the categories through the preloader instead.
    private void loadPreloader() {
        if (preloader == null) {
            preloader = new CategoryTreePreloader(context, new PreloadListener() {
                @Override
                public void onSuccess() {
                    // Failure is passed on as a null result, so the view leaves its loading state.
                    filterRootCategories(preloader.getCategories());
                }

                @Override
                public void onFailure() {
                    filterRootCategories(null);
                }
            });
        }
        preloader.loadCategories();

    }

    private boolean isRootCategory(CategoryResponse categoryResponse) {
        // Example: with rootId 5, categories whose parent ids are 5, 7 and 5 leave two items.
        return categoryResponse.getParentId() == rootId;
    }

    private void filterRootCategories(List<CategoryResponse> categories) {
        // Null or empty input goes to the view unchanged, so the view must accept null.
        if (categories == null || categories.isEmpty()) {
            view.onCategoriesLoaded(categories);
            return;
        }

        view.onCategoriesLoaded(categories
                .stream()
                .filter(this::isRootCategory)
                .collect(Collectors.toList()));
    }

    void loadCategories() {
        if (view != null) {
            view.onLoadingStarted();
        }

        // A new repository is built for each call and answers through this presenter's
        // ComplexCategoryCallback methods.
        new ComplexCategoryResponseRepository((FenvarioApp) context.getApplicationContext(), this).getCategories();
    }

    public void loadCategoryById(long id){
        new ComplexCategoryResponseRepository((FenvarioApp) context.getApplicationContext(), this).getCategoryById(id);

    }

    public void loadCategoryByName(String name){
        new ComplexCategoryResponseRepository((FenvarioApp) context.getApplicationContext(), this).getCategoryByName(name);

    }

    public void loadSubCategoryById(long id){
        new ComplexCategoryResponseRepository((FenvarioApp) context.getApplicationContext(), this).getSubCategoryById(id);

    }

    @Override
    public void onCategorySelectById(CategoryResponse category) {
        if (singleCallback != null) {
            singleCallback.onLoadCategory(category);
        }

    }

    @Override
    public void onSelectAll(List<CategoryResponse> categories) {
        if (view != null) {
            // Null and empty results both start the preloader fetch.
            if (categories == null || categories.isEmpty()) {
                loadPreloader();
            } else {
                filterRootCategories(categories);
            }
        }
    }

    @Override
    public void onSubCategorySelectById(SubCategory category) {
        if (singleCallback != null) {
            singleCallback.onLoadSubCategory(category);
        }

    }

    /**
     * Leaves view null and does not keep the refresh layout.
     */
    public CategoryPresenter(Context context, SwipeRefreshLayout swipeRefreshLayout, SingleCategoryCallback singleCategoryCallback) {
        this.singleCallback = singleCategoryCallback;
        this.context = context;
        this.rootId = new PreferenceStore(context).getInt("general_root_id");
    }
}
