/*
 * Handles back on a sign-in root screen by finishing the activity together with the ones below it
 * in the task.
 */
package com.fenvario.wooppayapplication.common;

import android.app.Activity;

/**
 * Back on a root screen of the sign-in flow leaves the app: every activity of the task is
 * finished, so back does not return to a screen that needs a signed-in user.
 */
public final class BackPressHandler {

    private BackPressHandler() {
    }

    public static void handle(Activity activity) {
        // finishAffinity finishes this activity and every activity below it with the same
        // affinity.
        activity.finishAffinity();
    }
}
