/*
 * Callback interface signalling that top services have been saved.
 */
package com.fenvario.wooppayapplication.model.db;

public interface TopServicesRepositoryCallback {
    void onSaveTopServices();
}
