/*
 * Gson-mapped data for a QR payment: amount, order id from order_id, service name from
 * service_name, and extra entries from add_info as a list of key-value maps.
 */
package com.fenvario.wooppayapplication.model;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class QrService {

    /**
     * Boxed Double, so a missing amount stays null instead of becoming 0.
     */
    private Double amount;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("add_info")
    private List<Map<String, Object>> addInfo = null;
    @SerializedName("service_name")
    private String serviceName;

    public List<Map<String, Object>> getAddInfo() {
        return addInfo;
    }

    public Double getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setAddInfo(List<Map<String, Object>> addInfo) {
        this.addInfo = addInfo;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
