/*
 * Fetches service lists by category id or name and searches services by title, with each request
 * going through the inherited http call service and this presenter receiving the result. Results
 * reach the ServiceListCallback given at construction. A List response goes to onServicesLoaded
 * and any other response to onNoServices, while both errors and failures reach onServicesError
 * with null.
 */
package app.service;

import android.content.Context;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ServicePresenter extends AbstractPresenter {
    private final ServiceListCallback callback;

    public ServicePresenter(Context context, ServiceListCallback callback) {
        // No refresh container is handed to the base presenter.
        super(context, null);
        this.callback = callback;
    }
    public interface ServiceListCallback {
        void onServicesLoaded(List<ServiceResponse> service);

        void onServicesError(List<RequestError> requestErrors);

        void onNoServices();
    }
    /**
     * The id is joined into the path as text, so a null categoryId yields "category_id=null"; each
     * call sends a new random UUID string as the first argument.
     */
    public void loadByCategoryId(Long categoryId) {
        httpCallService.getDefaultVersion(
                UUID.randomUUID().toString(),
                "/service?expand=instruction,promo&category_id=" + categoryId + "&status=0",
                this,
                ServiceResponse.class);
    }

    public void loadByCategoryName(String requestId, String categoryName) {
        httpCallService.getDefaultVersion(
                requestId,
                "/service?expand=instruction,promo&category_name=" + categoryName + "&status=0",
                this,
                ServiceResponse.class
        );
    }

    public void searchByTitle(String query, String categoryName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", query);

        // The null test runs first, so isEmpty is never called on null; for example,
        // searchByTitle("abc", "") calls searchAll with {title=abc}.
        if(categoryName == null || categoryName.isEmpty()) {
            searchAll(params);
        } else {
            httpCallService.requestWithQuery(
                    null,
                    String.format(
                            "/service/search?category_name=%s&expand=instruction,subject,categories,children,promo", categoryName),
                    params,
                    this,
                    ServiceResponse.class
            );
        }
    }

    public void searchAll(HashMap<String, String> params) {
        httpCallService.requestWithQuery(
                null,
                "/service/search?expand=instruction,promo,subject,categories,children",
                params,
                this,
                ServiceResponse.class
        );
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.onServicesError(null);
    }

    @Override
    public void onFailure(RequestFailure requestFailure) {
        // Failures reuse onError, so the callback cannot tell a connection failure from an error
        // response.
        this.onError(null);
    }

    @Override
    public void onSuccess(Object responseData) {
        // The instanceof check sees only the outer List; the cast to List<ServiceResponse> is
        // unchecked and does not inspect the elements.
        if (responseData instanceof List<?>) {
            callback.onServicesLoaded((List<ServiceResponse>) responseData);
        } else {
            // A null response also lands here.
            callback.onNoServices();
        }
    }
}
