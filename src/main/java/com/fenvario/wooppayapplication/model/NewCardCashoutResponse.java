/*
 * success stays false when the key is missing from the reply.
 */
package com.fenvario.wooppayapplication.model;

/** Reply of the cash-out URL after the new card was sent. */
public class NewCardCashoutResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
