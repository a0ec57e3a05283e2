/*
 * Collects the details of one service visit for analytics: the source, service, payment and bank
 * type, outcome, error, push title, a story-button flag and three click counters. Callers fill the
 * fields with setters and the increase methods as the visit goes on. They then turn the event into
 * an Android Bundle, using getBundleServiceOpen for opening a service and getBundleServiceUse for
 * using one. Both bundles hold only non-null string fields. The counters and the story-button flag
 * appear in toString but in neither bundle.
 */
package com.fenvario.wooppayapplication.model;

import android.os.Bundle;

public class ServiceUseAnalyticsEvent {

    private String from;
    private String service;
    private String paymentType;
    private String bankType;
    private String result;
    private String error;
    private String pushTitle;
    /**
     * Defaults to false and is left out of both bundles.
     */
    private boolean isClickStoryButton;
    /**
     * The counters start at 0 and change only through the increase methods or their setters. No
     * overflow check is made.
     */
    private int countClickableSubCategory;
    private int countClickableService;
    private int countClickableSubService;

    public String getBankType() {
        return bankType;
    }

    /**
     * Carries at most two keys, from and push_title. For example, a from of "push" with a null
     * pushTitle gives a bundle holding only from.
     */
    public Bundle getBundleServiceOpen(){
        Bundle bundle = new Bundle();
        // A null field is skipped, so its key is absent from the bundle rather than mapped to
        // null.
        if (from != null) {
            bundle.putString("from", from);
        }
        if (pushTitle != null) {
            bundle.putString("push_title", pushTitle);
        }
        return bundle;
    }

    /**
     * Can carry up to seven keys, and several of them differ from the field names: service becomes
     * service_name, bankType becomes bank and error becomes error_type. For example, if only
     * service and result are set, the bundle holds just service_name and result.
     */
    public Bundle getBundleServiceUse(){
        Bundle bundle = new Bundle();
        if (from != null) {
            bundle.putString("from", from);
        }
        if (service != null) {
            bundle.putString("service_name", service);
        }
        if (paymentType != null) {
            bundle.putString("payment_type", paymentType);
        }
        if (bankType != null) {
            bundle.putString("bank", bankType);
        }
        if (result != null) {
            bundle.putString("result", result);
        }
        if (error != null) {
            bundle.putString("error_type", error);
        }
        if (pushTitle != null) {
            bundle.putString("push_title", pushTitle);
        }
        return bundle;
    }

    public int getCountClickableService() {
        return countClickableService;
    }

    public int getCountClickableSubCategory() {
        return countClickableSubCategory;
    }

    public int getCountClickableSubService() {
        return countClickableSubService;
    }

    public String getError() {
        return error;
    }

    public String getFrom() {
        return from;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getResult() {
        return result;
    }

    public String getService() {
        return service;
    }

    /**
     * Adds one per click. The same holds for the two methods below.
     */
    public void increaseClickableService(){
        countClickableService++;
    }

    public void increaseClickableSubCategory(){
        countClickableSubCategory++;
    }

    public void increaseClickableSubService(){
        countClickableSubService++;
    }

    public boolean isClickStoryButton() {
        return isClickStoryButton;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setClickStoryButton(boolean clickStoryButton) {
        isClickStoryButton = clickStoryButton;
    }

    public void setCountClickableService(int countClickableService) {
        this.countClickableService = countClickableService;
    }

    public void setCountClickableSubCategory(int countClickableSubCategory) {
        this.countClickableSubCategory = countClickableSubCategory;
    }

    public void setCountClickableSubService(int countClickableSubService) {
        this.countClickableSubService = countClickableSubService;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setService(String service) {
        this.service = service;
    }

    /**
     * Labels the service field as "services" in the output text.
     */
    @Override
    public String toString() {
        return "ServiceUseAnalyticsEvent{" +
                "from='" + from + '\'' +
                ", services='" + service + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", bankType='" + bankType + '\'' +
                ", result='" + result + '\'' +
                ", error='" + error + '\'' +
                ", pushTitle='" + pushTitle + '\'' +
                ", countClickableSubCategory=" + countClickableSubCategory +
                ", countClickableService=" + countClickableService +
                ", countClickableSubService=" + countClickableSubService +
                ", isClickStoryButton=" + isClickStoryButton +
                '}';
    }
}
