/*
 * Holds a numeric code and a success flag, both read-only; when never set they keep the defaults 0
 * and false.
 */
package com.fenvario.wooppayapplication.model.identification;

/**
 * Reply of identity/otp: code 0 with success when the eGov SMS was sent.
 */
public class ResponseGetSmsEgov {
    private int code;
    private boolean success;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }
}
