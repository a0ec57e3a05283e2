/*
 * Gson reads errorCode from the "code" key.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

/**
 * One item of the error list the API sends with a non-2xx status:
 * [{"field": "login", "message": "...", "code": 3003}].
 */
public class RequestError {
    private String field;
    private String message;
    @SerializedName("code")
    private int errorCode;

    /**
     * Gson uses the no-argument constructor; the three-argument one builds errors inside the app.
     */
    public RequestError() {
    }

    public RequestError(String field, String message, int errorCode) {
        this.field = field;
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
