/*
 * Carries a user id, login and device token; Gson reads JSON "user_id" into id and "device_token"
 * into deviceToken, while login keeps its own name. The empty constructor leaves all three null,
 * and the other fills them at once.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class FcmResponse {

    @SerializedName("user_id")
    private Long id;
    private String login;
    @SerializedName("device_token")
    private String deviceToken;

    public FcmResponse() {
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public Long getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public FcmResponse(Long id, String login, String deviceToken) {
        this.id = id;
        this.login = login;
        this.deviceToken = deviceToken;
    }
}
