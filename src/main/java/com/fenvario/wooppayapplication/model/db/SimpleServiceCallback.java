/*
 * Callback interface that delivers a loaded list of plain services and signals that a save has
 * finished.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.service.Service;

import java.util.List;

public interface SimpleServiceCallback {
    void onLoadServices(List<Service> serviceList);
    void onSaveServices();
}
