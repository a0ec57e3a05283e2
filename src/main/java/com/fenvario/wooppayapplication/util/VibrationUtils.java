package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationUtils {

    public static void vibrate(Context context, int millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 on, one-shot effect with -1, meaning the device's default amplitude;
                // older versions use the deprecated duration call.
                vibrator.vibrate(VibrationEffect.createOneShot(millis, -1));
            } else {
                vibrator.vibrate(millis);
            }
        }
    }
}
