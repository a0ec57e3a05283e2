/*
 * Builds the query string once: UUID "u1" and operationId "42" give "?UUID=u1&operationId=42",
 * with the values inserted unchanged.
 */
package com.fenvario.wooppayapplication.model;

public class CashoutToCardContinueRequest {

    private final String request;

    public CashoutToCardContinueRequest(String UUID, String operationId) {
        this.request = "?UUID=" + UUID + "&operationId=" + operationId;
    }

    public String getRequest() {
        return request;
    }
}
