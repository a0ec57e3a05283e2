/*
 * Callback interface for subservice storage: it delivers loaded subservice responses and signals
 * when subservices or their fields are saved.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.service.SubServiceResponse;

import java.util.List;

public interface SubServiceCallback {
    void onLoadServices(List<SubServiceResponse> serviceResponseList);

    void onSaveServices();

    void onSaveFields();
}
