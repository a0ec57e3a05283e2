/*
 * Mutable result holder with an exist flag and an integer code. They read false and 0 until they
 * are set.
 */
package com.fenvario.wooppayapplication.model.identification;

public class CheckPhoneUUIDResponse {
    private boolean exist;

    private int code;

    public int getCode() {
        return code;
    }

    public boolean isExist() {
        return exist;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
