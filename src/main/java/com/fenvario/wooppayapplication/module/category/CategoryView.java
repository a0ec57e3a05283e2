/*
 * Receives the start of the category load and the resulting list, which may be null or empty.
 */
package com.fenvario.wooppayapplication.module.category;

import com.fenvario.wooppayapplication.model.category.CategoryResponse;

import java.util.List;

public interface CategoryView {
    void onLoadingStarted();

    public void onCategoriesLoaded(List<CategoryResponse> category);
}
