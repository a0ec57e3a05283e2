/*
 * Process-wide store for three lists: bookmaker services, mobile services and promo service names.
 * getInstance creates the single instance on first use with double-checked locking. The lists stay
 * null until a setter fills them. The is...Empty checks treat null and empty alike, and
 * isCouponService tests whether a name is in the promo list.
 */
package com.fenvario.wooppayapplication.model;

import com.fenvario.wooppayapplication.model.service.Service;

import java.util.List;

public class ServiceHolder {

    /**
     * volatile makes the write in getInstance visible to other threads. A thread that sees a
     * non-null instance therefore also sees a fully built object.
     */
    private static volatile ServiceHolder instance;

    private List<Service> bookmakerServiceList;
    private List<Service> mobileServiceList;
    private List<String> promoBigScoreServiceList;

    private ServiceHolder() {
    }

    public static ServiceHolder getInstance() {
        // Copying into a local means the common path reads the volatile field only once.
        ServiceHolder localInstance;
        if ((localInstance = instance) == null) { // first null check

            synchronized (ServiceHolder.class) {

                // Checked again under the lock because two threads can both pass the first check.
                // Without this check, each of them would create its own instance.
                if ((localInstance = instance) == null) { // second null check

                    instance = localInstance = new ServiceHolder();
                }
            }
        }

        return localInstance;
    }

    public List<Service> getBookmakerServiceList() {
        return bookmakerServiceList;
    }

    public List<Service> getMobileServiceList() {
        return mobileServiceList;
    }

    public List<String> getPromoBigScoreServiceList() {
        return promoBigScoreServiceList;
    }

    public boolean isBookmakersEmpty(){
        return bookmakerServiceList == null || bookmakerServiceList.isEmpty();
    }

    /**
     * A null list gives false. Matching uses List.contains, so it is exact and case-sensitive for
     * Strings.
     */
    public boolean isCouponService(String serviceName){
        return promoBigScoreServiceList != null && promoBigScoreServiceList.contains(serviceName);
    }

    public boolean isMobilesEmpty(){
        return mobileServiceList == null || mobileServiceList.isEmpty();
    }

    public boolean isPromoBigScoreEmpty(){
        return promoBigScoreServiceList == null || promoBigScoreServiceList.isEmpty();
    }

    public void setBookmakerServiceList(List<Service> bookmakerServiceList) {
        this.bookmakerServiceList = bookmakerServiceList;
    }

    public void setMobileServiceList(List<Service> mobileServiceList) {
        this.mobileServiceList = mobileServiceList;
    }

    public void setPromoBigScoreServiceList(List<String> promoBigScoreServiceList) {
        this.promoBigScoreServiceList = promoBigScoreServiceList;
    }

}
