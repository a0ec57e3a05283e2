/*
 * Payment check payload that Gson reads from and writes to JSON, extending Check with the service
 * name, the entered field values, an operation id, a favourite name, a raw JSON token and an
 * approval flag. It implements Serializable, so it can go through Java serialization.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class CheckData extends Check implements Serializable {
    @SerializedName("service_name")
    private String serviceName;
    /**
     * Starts as an empty HashMap, so getFields is non-null until setFields replaces it, possibly
     * with null; the values are untyped Objects.
     */
    @SerializedName("fields")
    private Map<String, Object> fields = new HashMap<>();
    @SerializedName("operation_id")
    private String operationId;
    @SerializedName("favorite_name")
    private String favoriteName;

    private JsonObject token;

    /**
     * Stays false when the JSON key approve_by_wsa is missing.
     */
    @SerializedName("approve_by_wsa")
    private boolean approveByWsa = false;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    public void setFields(Map<String, Object> fields) {
        this.fields = fields;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getFavoriteName() {
        return favoriteName;
    }

    public JsonObject getToken() {
        return token;
    }

    public void setToken(JsonObject token) {
        this.token = token;
    }

    public void setFavoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
    }

    public boolean isApproveByWsa() {
        return approveByWsa;
    }

    public void setApproveByWsa(boolean approveByWsa) {
        this.approveByWsa = approveByWsa;
    }

    /**
     * Lists every field except token.
     */
    @Override
    public String toString() {
        return "CheckData{" +
                "serviceName='" + serviceName + '\'' +
                ", fields=" + fields +
                ", operationId='" + operationId + '\'' +
                ", favoriteName='" + favoriteName + '\'' +
                ", approveByWsa='" + approveByWsa + '\'' +
                '}';
    }
}
