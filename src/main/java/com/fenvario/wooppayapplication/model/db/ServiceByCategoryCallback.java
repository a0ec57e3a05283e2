/*
 * Callback interface that delivers services grouped by category after loading, and signals that
 * such services were saved.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.service.ServiceByCategory;

import java.util.List;

public interface ServiceByCategoryCallback {
    void onLoadServicesByCategory(List<ServiceByCategory> serviceByCategoryList);
    void onSaveServicesByCategory();
}
