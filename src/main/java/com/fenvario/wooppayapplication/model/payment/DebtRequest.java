/*
 * Carries a debt query request made of a service name, written as service_name, plus a free-form
 * map of field values whose keys and value types are left to the caller.
 */
package com.fenvario.wooppayapplication.model.payment;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class DebtRequest {
    private Map<String, Object> fields;
    @SerializedName("service_name")
    private String serviceName;

    public DebtRequest() {
    }

    public Map<String, Object> getFields() {
        return this.fields;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setFields(Map<String, Object> fields) {
        this.fields = fields;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Keeps a reference to the given map rather than a copy, so later changes the caller makes to
     * it show up in this request.
     */
    public DebtRequest(String serviceName, Map<String, Object> fields) {
        this.serviceName = serviceName;
        this.fields = fields;
    }
}
