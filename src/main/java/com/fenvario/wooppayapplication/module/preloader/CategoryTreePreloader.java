/*
 * Fetches the category tree under two root ids. saveCategories then removes the services of
 * categories that have vanished, replaces the category table and keeps the response. The category
 * save reports back through onSaveCategories or onCategoriesSavingError, which set the preload
 * state and tell the listener. Sub-categories collected by flattenCategories are saved only from
 * onSaveCategories. state becomes IN_PROGRESS when loadCategories sends the request, and later
 * FINISHED or ERROR.
 */
package com.fenvario.wooppayapplication.module.preloader;

import android.app.Application;
import android.content.Context;

import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.dao.ServiceByCategoryDao;
import com.fenvario.wooppayapplication.model.dao.ServiceDao;
import com.fenvario.wooppayapplication.model.db.CategoryRepositoryCallback;
import com.fenvario.wooppayapplication.model.db.SubCategoryRepositoryCallback;
import com.fenvario.wooppayapplication.model.repository.CategoryRepository;
import com.fenvario.wooppayapplication.model.repository.SubCategoryRepository;
import com.fenvario.wooppayapplication.model.service.ServiceByCategory;
import com.fenvario.wooppayapplication.util.CategoryNameCache;

import org.apache.commons.collections4.map.LinkedMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the category tree, replaces the stored categories, then stores the flattened
 * sub-categories.
 */
public class CategoryTreePreloader extends BasePreloadTask implements CategoryRepositoryCallback, SubCategoryRepositoryCallback {

    private final PreferenceStore preferenceStore;
    /**
     * Empty until a response is saved, then the raw top-level response list.
     */
    private List<CategoryResponse> categories;
    /**
     * Filled by flattenCategories and stored by onSaveCategories, so those two must run in that
     * order.
     */
    private final List<SubCategory> subCategories;

    public CategoryTreePreloader(Context context, PreloadListener listener) {
        super(context, listener);

        categories = new ArrayList<>();
        subCategories = new ArrayList<>();

        preferenceStore = new PreferenceStore(context);
    }

    @Override
    public void onSuccess(Object data) {
        // An empty or non-category list counts as an error, so an empty response never wipes the
        // stored categories.
        if (data instanceof List && ((List) data).size() > 0 && ((List) data).get(0) instanceof CategoryResponse) {
            List<CategoryResponse> categoryResponseList = (List<CategoryResponse>) data;

            saveCategories(categoryResponseList);
            saveCategoryNames(categoryResponseList);
        } else {
            onError(null);
        }
    }

    /**
     * Duplicate ids keep the last name seen.
     */
    private void saveCategoryNames(List<CategoryResponse> data) {
        // LinkedMap keeps keys in first-seen order, so the cache follows the response order.
        Map<Long, String> map = new LinkedMap<>();
        for (CategoryResponse response : data) {
            map.put(response.getId(), response.getName());
        }

        CategoryNameCache.setNames(map);
    }

    private void saveCategories(List<CategoryResponse> categoryResponseList) {
        final List<Category> categoryList = new ArrayList<>();

        flattenCategories(categoryResponseList, categoryList);

        // Categories stored locally but absent from the new list have their linked services and
        // links removed before the table is replaced.
        List<Category> existingCategories =  database.categoryDao().selectAll();
        if (!existingCategories.isEmpty()) {
            // removeAll relies on Category.equals to match stored rows against new ones.
            existingCategories.removeAll(categoryList);

            if (!existingCategories.isEmpty()) {
                ServiceDao serviceDao = database.serviceDao();
                ServiceByCategoryDao serviceByCategoryDao = database.serviceByCategoryDao();
                if (!existingCategories.isEmpty()) {
                    for(Category category : existingCategories) {
                        List<ServiceByCategory> serviceByCategories = serviceByCategoryDao.selectAllByCategoryId(category.getId());
                        for (ServiceByCategory servicecategory : serviceByCategories) {
                            // Services are deleted first and the category's link rows after,
                            // because the links are needed to find those services.
                            serviceDao.deleteById(servicecategory.getServiceId());
                        }
                        serviceByCategoryDao.deleteAllByCategoryId(category.getId());
                    }
                }
            }
        }

        // The replace goes through the repository, which answers with onSaveCategories or
        // onCategoriesSavingError.
        new CategoryRepository((Application) getContext().getApplicationContext(), this).deleteAndInsertAll(categoryList);
        categories = categoryResponseList;
    }

    /**
     * Only the direct children of each top-level response are collected; deeper levels are not
     * added here.
     */
    private void flattenCategories(List<CategoryResponse> categoryResponseList, List<Category> categoryList) {
        // Cleared first so that a second load does not append to the previous sub-categories.
        subCategories.clear();

        for (CategoryResponse categoryResponse : categoryResponseList) {
            categoryList.add(categoryResponse.getCategory());

            if (categoryResponse.getChildren() != null) {
                // Inserting at size() appends, so the children keep their response order.
                subCategories.addAll(subCategories.size(), categoryResponse.getChildren());
            }
        }
    }

    public List<CategoryResponse> getCategories() {
        return categories;
    }

    public void loadCategories() {
        // Uses the root ids saved by SummaryPreloader; per-page=999 fetches everything in one
        // page.
        String url = String.format("/service-category?expand=children.children.children&page=1&per-page=999&parent_id=%d,%d"
                , preferenceStore.getInt("general_root_id"), preferenceStore.getInt("transfer_root_id"));
        // Set before the request, so a response handled at once cannot be overwritten by
        // IN_PROGRESS.
        state = PreloadState.IN_PROGRESS;
        httpCallService.getDefaultVersion(null, url, this, CategoryResponse.class);
    }

    @Override
    public void onSaveCategories() {
        SubCategoryRepository subCategoryRepository = new SubCategoryRepository((Application) getContext().getApplicationContext(), this);
        // Sub-categories are saved only after categories succeed, since onSaveCategories runs
        // after the category save.
        subCategoryRepository.deleteAndInsetAll(subCategories);

        // FINISHED is set and the listener told without waiting for the sub-category result.
        state = PreloadState.FINISHED;
        listener.onSuccess();
    }

    @Override
    public void onCategoriesSavingError() {
        // After a failed category save, the sub-categories are never stored.
        state = PreloadState.ERROR;
        listener.onFailure();
    }

    // Sub-category save results do not affect the preload state.
    @Override
    public void onSaveSubCategories() {
    }

    @Override
    public void onErrorSaveSubCategories() {
    }
}
