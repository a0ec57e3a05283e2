/*
 * Loads the top services list from a local database cache or over HTTP and reports to a
 * TopServicesView. loadServices checks a ProfileKeeper flag: when it is set it reads the cache,
 * otherwise it starts a request and shows loading. A successful non-empty response is saved
 * through the repository and shown. The repository's onSaveTopServices sets the flag, while every
 * error or failure clears it so the next load fetches again.
 */
package com.fenvario.wooppayapplication.module.topservices;

import android.app.Application;
import android.content.Context;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.TopServicesResponse;
import com.fenvario.wooppayapplication.model.db.TopServicesRepositoryCallback;
import com.fenvario.wooppayapplication.model.repository.TopServicesRepository;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.ArrayList;
import java.util.List;

public class TopServicesPresenter extends AbstractPresenter implements
    TopServicesRepositoryCallback {

  private TopServicesView view;
  private TopServicesRepository repository;

  public TopServicesPresenter(Context context, TopServicesView bView) {
    super(context, null);
    this.view = bView;
    // The repository gets this presenter as its callback, so finished saves report back through
    // onSaveTopServices.
    repository = new TopServicesRepository(
        (Application) getContext().getApplicationContext(), this);
  }

  private void saveServices(List<TopServicesResponse> array) {
    // A null response becomes an empty list; otherwise a copy is handed to cleanAndInsertAll.
    List<TopServicesResponse> services = array == null
        ? new ArrayList<>()
        : new ArrayList<>(array);
    repository.cleanAndInsertAll(services);
  }

  public void fetchServices() {
    httpCallService.getDefaultVersion(
        null,
        "/service-top?sort=priority&platform=mobile",
        this,
        TopServicesResponse.class
    );
  }

  public List<TopServicesResponse> loadCachedServices() {
    return repository.selectAll();
  }

  public void loadServices() {
    if (profileKeeper.isTopServicesInDB()) {
      List<TopServicesResponse> services = loadCachedServices();
      // When the flag is set but the cache is null or empty, an error is shown and nothing is
      // fetched.
      if (services != null && services.size() > 0) {
        view.showServices(services);
      } else {
        view.showError(null);
      }
    } else {
      fetchServices();
      // Loading is shown right after the request starts; the result arrives later in onSuccess,
      // onError or onFailure.
      view.showLoading();
    }
  }

  @Override
  public void onError(List<RequestError> errors) {
    profileKeeper.setTopServicesInDB(false);
    view.showError(errors);
  }

  @Override
  public void onFailure(RequestFailure failure) {
    super.onFailure(failure);
    profileKeeper.setTopServicesInDB(false);
    view.showError(null);
  }

  // =================== Repository callback ====================
  @Override
  public void onSaveTopServices() {
    // The flag is set only once the save has finished, so a load before then fetches again.
    profileKeeper.setTopServicesInDB(true);
  }

  @Override
  public void onSuccess(Object responseData) {
    if (responseData instanceof List) {
      List<TopServicesResponse> array = (List<TopServicesResponse>) responseData;
      // Only the first element's type is checked. An empty list or any other payload falls through
      // to onError(null), which clears the flag and shows a generic error.
      if (array.size() > 0 && array.get(0) instanceof TopServicesResponse) {
        saveServices(array);
        view.showServices(array);
        return;
      }
    }
    onError(null);
  }
}
