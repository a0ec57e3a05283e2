/*
 * Vibrates the device once for a given number of milliseconds, and does nothing if no vibrator
 * service is returned.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationUtils {

    /**
     * Requires the VIBRATE permission. On API 26 and above, millis must be positive, because
     * createOneShot rejects zero or less.
     */
    public static void vibrate(Context context, int millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 on, a one-shot effect; older versions use the deprecated duration call.
                vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(millis);
            }
        }
    }
}
