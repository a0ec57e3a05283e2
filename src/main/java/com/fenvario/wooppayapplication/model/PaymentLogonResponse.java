/*
 * Gson target for a logon reply whose single key AuthLink binds to authLink, which stays null when
 * the key is absent.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class PaymentLogonResponse {

    @SerializedName("AuthLink")
    private String authLink;

    public String getAuthLink() {
        return authLink;
    }

    public void setAuthLink(String authLink) {
        this.authLink = authLink;
    }
}
