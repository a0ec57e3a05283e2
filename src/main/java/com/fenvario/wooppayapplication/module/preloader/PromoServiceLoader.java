/*
 * Fetches promotional services from "/coupon/get-promo-service" and publishes them to the
 * ServiceHolder singleton. onSuccess merges the service lists of all PromoServices items in a list
 * response into one list and stores it in place of the previous one; an empty response stores an
 * empty list. Errors and failures are ignored, and a response that is not a List changes nothing.
 */
package com.fenvario.wooppayapplication.module.preloader;

import android.content.Context;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.PromoServices;

import java.util.ArrayList;
import java.util.List;

public class PromoServiceLoader extends AbstractPresenter {


    public PromoServiceLoader(Context context) {
        super(context);
    }


    private static void addPromoServices(List list, PromoServices promoServices) {
        // A PromoServices with a null or empty service list adds nothing.
        if (!(promoServices.getServices() == null || promoServices.getServices().isEmpty())) {
            list.addAll(promoServices.getServices());
        }
    }

    public void loadPromoServices() {
        httpCallService.getDefaultVersion(null, "/coupon/get-promo-service", this, PromoServices.class);
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof List){
            List promoServiceList = new ArrayList<>();
            List<?> list = (List<?>)object;
            if (!list.isEmpty()) {
                // Each element must be a PromoServices for the cast to succeed; items are appended
                // in response order.
                list.forEach((obj) -> addPromoServices(promoServiceList, (PromoServices) obj));
            }
            // The list is set even when empty, so an empty response clears the promotions held
            // before.
            ServiceHolder.getInstance().setPromoBigScoreServiceList(promoServiceList);
        }
    }

    @Override
    public void onError(List<RequestError> errorList) {

    }

    @Override
    public void onFailure(RequestFailure failure) {

    }
}
