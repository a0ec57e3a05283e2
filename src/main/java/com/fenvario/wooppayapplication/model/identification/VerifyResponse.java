/*
 * Holds a numeric code and two flags, identified and success, each with a getter and setter. Until
 * they are set, they keep the Java defaults of 0 and false, so an unset flag reads as false.
 */
package com.fenvario.wooppayapplication.model.identification;

/*
 * Class represents server response for identity verification call
 */
public class VerifyResponse {
    private int code;
    private boolean identified;
    private boolean success;

    public int getCode() {
        return code;
    }

    public boolean isIdentified() {
        return identified;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIdentified(boolean identified) {
        this.identified = identified;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
