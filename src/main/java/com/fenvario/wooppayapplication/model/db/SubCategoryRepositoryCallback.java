/*
 * Callback interface reporting whether saving subcategories succeeded or failed.
 */
package com.fenvario.wooppayapplication.model.db;

public interface SubCategoryRepositoryCallback {
    void onSaveSubCategories();
    void onErrorSaveSubCategories();
}
