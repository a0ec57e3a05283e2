/*
 * Implementers receive the field list, a list of request errors, or a notice that the service
 * cannot be served.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.service.ServiceField;

import java.util.List;

/**
 * Callbacks for loading a service's fields
 */
public interface ServiceLoadCallback {

    void onLoadFieldsError(List<RequestError> requestErrors);

    void onGetFields(List<ServiceField> fields);

    void onServiceUnavailable();

}
