// Stand-in: the library is not served by the package registry; only the members the app calls. 
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** reCAPTCHA Enterprise entry point. The stand-in's client task always fails (no reCAPTCHA). */
public final class Recaptcha {
    private Recaptcha() {
    }

    /**
     * Always fails; the library returns a client for the site key.
     */
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forException(new UnsupportedOperationException("reCAPTCHA is not available in this build"));
    }
}
