/*
 * The three fields default to 0 and null when Gson finds no matching keys.
 */
package com.fenvario.wooppayapplication.model;

/**
 * A failed call that carries no error list: a single error object
 * {"name", "message", "code", "status"} or a transport failure (status 0).
 */
public class RequestFailure {
    private int code;
    private String message;
    private int status;

    public RequestFailure() {
    }

    public RequestFailure(int code, String message, int status) {
        this.code = code;
        this.message = message;
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter, used to put the HTTP status on a parsed body.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
