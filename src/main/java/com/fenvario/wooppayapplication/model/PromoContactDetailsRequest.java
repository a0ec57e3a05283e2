/*
 * Request body pairing a free-text detail with an optional operation id, which Gson sends under
 * the key operation_id.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class PromoContactDetailsRequest {
    private String detail;

    @SerializedName("operation_id")
    private String operationId;

    /**
     * Joins name and phone into one detail string with fixed labels; a null name or phone is
     * written as the text "null" by string concatenation.
     */
    public PromoContactDetailsRequest(String phone, String name, String operationId) {
        this.detail = "Имя: "+name + " , Номер:" + phone ;
        this.operationId = operationId;
    }

    /**
     * Leaves operationId null, and Gson's default settings omit null fields when serializing.
     */
    public PromoContactDetailsRequest(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }
}
