/*
 * Gson-mapped request for an e-government SMS code, carrying the uid, two phone numbers and the
 * IIN. Every field keeps its Java name as its JSON key except clientPhone, which maps to
 * client_phone.
 */
package com.fenvario.wooppayapplication.model.identification;

import com.google.gson.annotations.SerializedName;

public class RequestGetSmsEgov {

    private String phone;

    private String iin;

    @SerializedName("client_phone")
    private String clientPhone;

    private String uid;

    public RequestGetSmsEgov() {
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public String getIin() {
        return iin;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Arguments come in the order uid, phone, iin, clientPhone, which differs from the field
     * order, so the two phone strings are easy to swap by mistake.
     */
    public RequestGetSmsEgov(String uid, String phone, String iin, String clientPhone) {
        this.uid = uid;
        this.phone = phone;
        this.iin = iin;
        this.clientPhone = clientPhone;
    }
}
