/*
 * Shared presenter logic that serves a category's services from the local database when it can,
 * and otherwise asks the network request handler for them. The constructor builds the three
 * repositories only when the activity has an application context. Every database path checks them
 * for null, so without a context the presenter falls back to the network. loadServices turns the
 * subclass's getCategoryName into a category id, reads cached services by that id and hands a
 * non-empty result to the subclass's showServices. saveServices stores a network response together
 * with its category links, and the callback overrides are empty hooks for subclasses.
 */
package com.fenvario.wooppayapplication.module.service;

import android.app.Activity;
import android.app.Application;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.db.ServiceByCategoryCallback;
import com.fenvario.wooppayapplication.model.db.SimpleServiceCallback;
import com.fenvario.wooppayapplication.model.db.SubCategoryRepositoryCallback;
import com.fenvario.wooppayapplication.model.repository.ServiceByCategoryRepository;
import com.fenvario.wooppayapplication.model.repository.ServiceRepository;
import com.fenvario.wooppayapplication.model.repository.SubCategoryRepository;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceByCategory;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.service.ServicePresenter.ServiceListCallback;

/**
 * Implements the network and repository callback interfaces itself, so this one instance is passed
 * as the listener to all three repositories and to the request handler it builds.
 */
public abstract class BaseServicePresenter implements ServiceListCallback, SimpleServiceCallback,
        ServiceByCategoryCallback, SubCategoryRepositoryCallback {

    private static final String TAG = "AbstractService";

    private final ServiceView serviceView;
    private final app.service.ServicePresenter requestHandler;

    private SubCategoryRepository subCategoryRepository;
    private ServiceRepository serviceRepository;
    private ServiceByCategoryRepository serviceByCategoryRepository;

    public BaseServicePresenter(Activity activity, ServiceView serviceView) {
        if (activity != null && activity.getApplicationContext() != null) {
            // The application context is cast to FenvarioApp, so this constructor needs the app's
            // own application class; the sub-category repository gets the same object typed as
            // Application.
            FenvarioApp application = (FenvarioApp) activity.getApplicationContext();
            this.subCategoryRepository = new SubCategoryRepository((Application) activity.getApplicationContext(), this);
            this.serviceRepository = new ServiceRepository(application, this);
            this.serviceByCategoryRepository = new ServiceByCategoryRepository(application, this);
        }

        // The request handler is built even when the activity or its context is null, so network
        // loading still works when the repositories were never created.
        requestHandler = new app.service.ServicePresenter(activity, this);

        this.serviceView = serviceView;
    }

    @Override
    public void onSaveSubCategories() {
    }

    @Override
    public void onErrorSaveSubCategories() {
    }

    @Override
    public void onSaveServices() {
    }

    @Override
    public void onSaveServicesByCategory() {
    }

    @Override
    public void onLoadServices(List<Service> services) {
    }

    @Override
    public void onLoadServicesByCategory(List<ServiceByCategory> serviceByCategories) {
    }

    /**
     * Looks the category up by name in the sub-category table. It returns null when the repository
     * is missing, no row matches, or the row has no id, and callers treat null as nothing cached.
     */
    public Long getCategoryId() {
        if (subCategoryRepository != null) {
            SubCategory subCategory = subCategoryRepository.selectByName(getCategoryName());
            if (subCategory != null && subCategory.getId() != null) {
                return subCategory.getId();
            }
        }
        return null;
    }

    public abstract String getCategoryName();

    /**
     * A missing repository, an unknown category or an empty cached list each lead to
     * loadFromNetwork, so a cache miss always ends in a request.
     */
    public void loadServices() {
        if (serviceRepository != null && serviceByCategoryRepository != null) {
            Long categoryId = getCategoryId();
            if (categoryId != null) {
                List<Service> selectServiceList = serviceRepository.selectAllByCategoryId(categoryId);
                if (selectServiceList != null && !selectServiceList.isEmpty()) {
                    showServices(selectServiceList);
                } else {
                    loadFromNetwork();
                }
            } else {
                loadFromNetwork();
            }
        } else {
            loadFromNetwork();
        }
    }

    public void loadFromNetwork() {
        requestServices(false);
    }

    public void requestServices(boolean showDialog) {
        // A fresh random UUID string is passed as the first argument only when showDialog is true,
        // and null otherwise; the request itself is keyed by the subclass's category name.
        requestHandler.loadByCategoryName(showDialog ? UUID.randomUUID().toString() : null, getCategoryName());
    }

    /**
     * Each response yields its Service. When the category id is known, it also yields a
     * ServiceByCategory link from the response id to that category. Three responses in a known
     * category give three services and three links; in an unknown category they give three
     * services and no links. The returned list keeps the response order.
     */
    public List<Service> saveServices(List<ServiceResponse> responseData) {
        List<ServiceByCategory> serviceByCategories = new ArrayList<>();
        Long subCategoryId = getCategoryId();
        List<Service> services = new ArrayList<>();
        for (ServiceResponse serviceResponse : responseData) {
            services.add(serviceResponse.getService());
            if (subCategoryId != null) {
                serviceByCategories.add(new ServiceByCategory(serviceResponse.getId(), subCategoryId));
            }
        }

        if (serviceRepository != null) {
            serviceRepository.insertAll(services);
        }

        if (serviceByCategoryRepository != null) {
            serviceByCategoryRepository.insertAllServicesByCategory(serviceByCategories);
        }

        return services;
    }

    public abstract void showServices(List<Service> selectServiceList);

    public ServiceView getServiceView() {
        return serviceView;
    }

    /**
     * Screen callbacks used by concrete presenters; this class only stores the view and hands it
     * out through getServiceView.
     */
    public interface ServiceView {
        void renderServices(List<Service> serviceResponses);

        void showErrors(List<RequestError> errors);
    }
}
