/*
 * Mutable phone and uid pair, filled through the constructor and changeable through setters.
 * toString prints both values in single quotes, and a null value appears as the text null.
 */
package com.fenvario.wooppayapplication.model.identification;

public class CheckPhoneUUIDRequest {
    private String phone;
    private String uid;


    public CheckPhoneUUIDRequest(String phone, String uid) {
        this.phone = phone;
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "CheckPhoneUUIDRequest{" +
                "phone='" + phone + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
