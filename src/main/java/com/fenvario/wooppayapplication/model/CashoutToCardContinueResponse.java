/*
 * Gson fills status from the reply; it stays 0 when the key is absent.
 */
package com.fenvario.wooppayapplication.model;

/** Reply of /payment/native/transfer-to-card-continue; status 1 means the money was sent. */
public class CashoutToCardContinueResponse {
    private int status;

    public int getStatus() {
        return status;
    }
}
