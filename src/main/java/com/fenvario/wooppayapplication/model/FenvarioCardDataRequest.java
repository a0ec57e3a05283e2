/*
 * Body with the single id of the card whose data is requested.
 */
package com.fenvario.wooppayapplication.model;

public class FenvarioCardDataRequest {
    private final String id;

    public FenvarioCardDataRequest(String id) {
        this.id = id;
    }
}
