/*
 * JSON reply to creating a card cashout, giving the cashout, list and delete addresses plus the
 * operation's identifiers; Gson maps the snake_case keys through @SerializedName.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class CreateCardCashoutResponse {
    @SerializedName("cashout_url")
    private String cashoutUrl;
    @SerializedName("list_url")
    private String listUrl;
    @SerializedName("delete_url")
    private String deleteUrl;
    private String uuid;
    private String operationId;

    public CreateCardCashoutResponse(String cashoutUrl, String listUrl, String deleteUrl, String uuid, String operationId) {
        this.cashoutUrl = cashoutUrl;
        this.listUrl = listUrl;
        this.deleteUrl = deleteUrl;
        this.uuid = uuid;
        this.operationId = operationId;
    }

    public String getCashoutUrl() {
        return cashoutUrl;
    }

    public String getListUrl() {
        return listUrl;
    }

    public String getDeleteUrl() {
        return deleteUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setCashoutUrl(String cashoutUrl) {
        this.cashoutUrl = cashoutUrl;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    public void setDeleteUrl(String deleteUrl) {
        this.deleteUrl = deleteUrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }
}
