/*
 * Login and password sent in the body of the mobile sign-in request.
 */
package com.fenvario.wooppayapplication.model;

/**
 * Body of POST /auth/mobile.
 */
public class AuthRequest {
    private String login;
    private String password;

    public AuthRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
}
