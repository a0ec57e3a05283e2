/*
 * Final login field, sent as the body's only key.
 */
package com.fenvario.wooppayapplication.model;

/**
 * Body of /restore-password/request.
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
