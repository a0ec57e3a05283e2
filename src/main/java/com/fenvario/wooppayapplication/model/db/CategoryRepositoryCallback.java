/*
 * Callback interface through which category saving reports success or failure.
 */
package com.fenvario.wooppayapplication.model.db;

public interface CategoryRepositoryCallback {
    void onSaveCategories();
    void onCategoriesSavingError();
}
