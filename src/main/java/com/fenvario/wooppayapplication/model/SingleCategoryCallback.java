/*
 * Callback with one method for a loaded CategoryResponse and another for a loaded SubCategory.
 */
package com.fenvario.wooppayapplication.model;

import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;

public interface SingleCategoryCallback {

    void onLoadCategory(CategoryResponse categoryResponse);

    void onLoadSubCategory(SubCategory subCategory);
}
