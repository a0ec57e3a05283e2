/*
 * Callbacks the top services presenter uses to show a list, a loading state or errors, where null
 * errors means there is no detail.
 */
package com.fenvario.wooppayapplication.module.topservices;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.TopServicesResponse;

import java.util.List;

public interface TopServicesView {
  void showServices(List<TopServicesResponse> services);
  void showLoading();
  void showError(List<RequestError> errors);
}
