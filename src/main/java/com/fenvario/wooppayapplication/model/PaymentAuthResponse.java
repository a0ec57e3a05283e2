/*
 * Receives a payment authentication reply through Gson, whose @SerializedName annotations bind the
 * capitalised JSON keys AcsUrl, Code and Reference to camel-case fields. All three are plain
 * strings with setters, and any key missing from the reply leaves its field null.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class PaymentAuthResponse {

    @SerializedName("AcsUrl")
    private String acsUrl;

    @SerializedName("Code")
    private String code;

    @SerializedName("Reference")
    private String reference;

    public String getAcsUrl() {

        return acsUrl;
    }

    public String getCode() {
        return code;
    }

    public String getReference() {
        return reference;
    }

    public void setAcsUrl(String acsUrl) {
        this.acsUrl = acsUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
