/*
 * Callback interface that receives the results of category lookups: one category or subcategory by
 * id, or the full list of categories.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;

import java.util.List;

public interface ComplexCategoryCallback {
    void onCategorySelectById(CategoryResponse categoryResponse);
    void onSubCategorySelectById(SubCategory subCategory);
    void onSelectAll(List<CategoryResponse> categoryResponses);
}
