/*
 * Callback interface that delivers the list of service fields loaded for a request.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.service.ServiceField;

import java.util.List;

public interface FieldsCallback {
    void onGetFields(List<ServiceField> serviceFields);
}
