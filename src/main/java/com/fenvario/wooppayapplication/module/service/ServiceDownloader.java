/*
 * Paged loader for one category's services that fills its adapter from the local database and
 * writes each page from the network back to it. The super constructor gets the service endpoint
 * query built from the category name. loadPage reads the cached rows on a new thread and passes
 * them to handleFirstPage. onPageLoaded saves the page on another thread, recording the services,
 * their category links and a last-modified time for the category, and then notifies the listener.
 * The results list gathers both cached and downloaded items for getResults.
 */
package com.fenvario.wooppayapplication.module.service;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.common.downloader.InfinityServiceAdapter;
import com.fenvario.wooppayapplication.common.downloader.PagedDataLoader;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.category.LastModifiedCategory;
import com.fenvario.wooppayapplication.model.dao.LastModifiedCategoryDao;
import com.fenvario.wooppayapplication.model.dao.ServiceByCategoryDao;
import com.fenvario.wooppayapplication.model.dao.ServiceDao;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceByCategory;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceDownloader extends PagedDataLoader<ServiceResponse> {

    private final Long categoryId;
    private final ServiceDao serviceDao;
    private final ServiceByCategoryDao serviceByCategoryDao;
    private final LastModifiedCategoryDao lastModifiedCategoryDao;

    /**
     * Filled from the worker threads started by loadPage and onPageLoaded; getResults returns this
     * same list object, not a copy.
     */
    private final List<ServiceResponse> results = new ArrayList<>();

    private final ServiceActionListener listener;

    ServiceDownloader(Context context, Long categoryId, String categoryName,
                      InfinityServiceAdapter adapter, SwipeRefreshLayout swipeRefreshLayout, ServiceActionListener listener) {
        // The category name is joined into the query string as is; the request also expands
        // instruction, children and promo and filters on status 0.
        super("/service?category_name=" + categoryName + "&expand=instruction,children,promo&status=0",
                context, adapter, swipeRefreshLayout, ServiceResponse.class, true);
        this.listener = listener;
        this.categoryId = categoryId;

        serviceDao = FenvarioAppDB.getDatabase(getContext()).serviceDao();
        serviceByCategoryDao = FenvarioAppDB.getDatabase(getContext()).serviceByCategoryDao();
        lastModifiedCategoryDao = FenvarioAppDB.getDatabase(getContext()).lastModifiedCategoryDao();
    }

    private void loadFromDatabase() {
        // Two-step lookup: the link table gives the service ids for categoryId, then the services
        // are fetched by that id array; no links give an empty array.
        List<ServiceByCategory> select = serviceByCategoryDao.selectAllByCategoryId(categoryId);
        Long[] serviceIds = new Long[select.size()];
        for (int i = 0; i < select.size(); i++) {
            serviceIds[i] = select.get(i).getServiceId();
        }
        List byIds = new ArrayList<>(serviceDao.selectAllById(serviceIds));

        results.addAll(byIds);

        handleFirstPage(byIds);

        // Loading is hidden here only when the cache had rows; with an empty cache the indicator
        // waits for the network page or a failure.
        if (listener != null && byIds.size() != 0) {
            listener.hideLoading();
        }
    }

    private void saveToDatabase(List<ServiceResponse> responseData) {
        List<ServiceByCategory> categoryServices = new ArrayList<>();
        List<Service> services = new ArrayList<>();

        // Walks a copy of the page; each response adds one Service and one link to categoryId and
        // is appended to results.
        for (ServiceResponse next : new ArrayList<>(responseData)) {
            results.add(next);
            services.add(next.getService());
            categoryServices.add(new ServiceByCategory(next.getId(), categoryId));
        }

        serviceDao.insertAll(services);
        serviceByCategoryDao.insertAllServicesByCategory(categoryServices);

        // After both inserts, the category is stamped with the device's current time in yyyy-MM-dd
        // HH:mm:ss form.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LastModifiedCategory lastModifiedCategory = new LastModifiedCategory(categoryId.longValue(), dateFormat.format(new Date()));
        lastModifiedCategoryDao.insert(lastModifiedCategory);
    }

    @Override
    protected void loadPage(int page) {
        // The page number is ignored: each call reads the whole cached category off the main
        // thread.
        new Thread(this::loadFromDatabase).start();
    }

    @Override
    protected void onPageLoaded(List<ServiceResponse> responseData) {
        // Saving runs on its own thread while hideLoading is called at once, without waiting for
        // the inserts to finish.
        new Thread(() -> saveToDatabase(responseData)).start();

        if (listener != null) {
            listener.hideLoading();
        }
    }

    @Override
    public void showEmptyState() {
        listener.setRefreshing(true);
    }

    @Override
    protected void showLoading(boolean isActive) {
        // Content is shown only when loading turns off; an active state changes nothing here.
        if (!isActive) {
            listener.showContent();
        }
    }

    public List<ServiceResponse> getResults() {
        return results;
    }

    @Override
    public void onError(List<RequestError> errors) {
        // Request errors are routed through onFailure with no details, so the base failure
        // handling and showContent both run.
        onFailure(null);
    }

    @Override
    public void onFailure(RequestFailure failure) {
        super.onFailure(failure);

        if (listener != null) {
            listener.showContent();
        }
    }
}
