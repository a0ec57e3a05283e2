/*
 * Builds a 500 ms shake: a 10-pixel x translation that CycleInterpolator(7) swings back and forth
 * seven times.
 */
package com.fenvario.wooppayapplication.util;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class ShakeAnimationUtils {
    public static TranslateAnimation createShakeAnimation() {
        final TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
}
