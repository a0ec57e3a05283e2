// Stand-in: the library is not served by the package registry; only the members the app calls. 
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    public String getAction() {
        return action;
    }
}
