package com.fenvario.wooppayapplication.model;

/**
 * Body of POST /v2/restore-password/request: {"login": phone}.
 */
public class RestorePasswordRequest {
    private final String login;

    public RestorePasswordRequest(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }
}
