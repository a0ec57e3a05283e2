/*
 * Callback interface for service storage: it delivers loaded service responses and signals when
 * services or their fields are saved.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.service.ServiceResponse;

import java.util.List;

public interface ServiceCallback {
    void onLoadServices(List<ServiceResponse> serviceResponseList);

    void onSaveServices();

    void onSaveFields();
}
