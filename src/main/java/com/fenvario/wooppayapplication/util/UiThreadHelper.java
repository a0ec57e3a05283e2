/*
 * Posts an action to an activity's UI thread only while the activity is neither finishing nor
 * destroyed; the other run methods forward to runOnUiThread. dpToPx converts density-independent
 * pixels using the context's display metrics.
 */
package com.fenvario.wooppayapplication.util;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

/**
 * Runs view updates on the UI thread of an activity that is still alive; a null or finishing
 * activity drops the action.
 */
public final class UiThreadHelper {

    private UiThreadHelper() {
    }

    public static void runOnUiThread(Activity activity, Runnable action) {
        // The check happens when posting, not when the action runs, so an action queued just
        // before the activity finishes can still run.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(action);
        }
    }

    /** Same as runOnUiThread. */
    public static void runOnUi(Activity activity, Runnable action) {
        runOnUiThread(activity, action);
    }

    /** Same as runOnUiThread. */
    public static void run(Activity activity, Runnable action) {
        runOnUiThread(activity, action);
    }

    /** Same as runOnUiThread. */
    public static void runSafely(Activity activity, Runnable action) {
        runOnUiThread(activity, action);
    }

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel, e.g. 10 dp at density 2.0 gives 20.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
