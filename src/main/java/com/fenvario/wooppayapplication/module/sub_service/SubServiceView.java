/*
 * Callbacks ServiceLoader uses to hand pages, errors, emptiness and the end of loading to the
 * screen.
 */
package com.fenvario.wooppayapplication.module.sub_service;

import com.fenvario.wooppayapplication.model.service.Service;

import java.util.List;

public interface SubServiceView {
    void showServices(List<Service> mServices);

    void onError(String message);

    void showEmpty();

    void hideLoading();
}
