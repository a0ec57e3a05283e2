package com.fenvario.wooppayapplication.model;

import com.google.gson.m_2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import n9.c_2;

public class CheckData extends Check implements Serializable {
    @c_2("service_name")
    private String serviceName;
    @c_2("fields")
    private Map<String, Object> fields = new HashMap<>();
    @c_2("operation_id")
    private String operationId;
    @c_2("favorite_name")
    private String favoriteName;

    private m_2 token;

    /**
     * Defaults to false when the JSON leaves this field out, provided the deserializer keeps field
     * initializers.
     */
    @c_2("approve_by_wsa")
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

    public m_2 getToken() {
        return token;
    }

    public void setToken(m_2 token) {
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
     * Leaves out the token, and fields is printed through the map's own toString.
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
