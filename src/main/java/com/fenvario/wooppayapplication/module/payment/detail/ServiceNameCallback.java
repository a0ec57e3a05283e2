/*
 * Receives the result of loading a single service by name: the Service, a list of server errors,
 * or a failure message.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.service.Service;

import java.util.List;

/**
 * Outcome of loading one service by its name.
 */
public interface ServiceNameCallback {
    void onServiceLoaded(Service service);

    void onServiceLoadError(List<RequestError> errors);

    void onError(String message);
}
