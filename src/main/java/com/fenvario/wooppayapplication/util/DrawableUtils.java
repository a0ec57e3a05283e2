/*
 * Applies a SRC_IN color filter to drawables, which keeps each pixel's alpha and replaces its
 * color with the tint.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public class DrawableUtils {

    /**
     * Loads the resource and tints it. A null resource id or a failed load returns null.
     */
    public static Drawable getTintedDrawable(Context context, @androidx.annotation.DrawableRes Integer drawable, int tint) {
        Drawable tinted = null;
        if (drawable != null) {
            tinted = ResourcesCompat.getDrawable(
                    context.getResources(),
                    drawable,
                    null
            );
            if (tinted != null) {
                // mutate gives this drawable its own state, so the filter does not spread to other
                // drawables loaded from the same resource.
                tinted.mutate();
                tinted.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
            }
        }
        return tinted;
    }

    public static Drawable tintDrawable(Drawable drawable, int tint) {
        Drawable tinted = null;
        if (drawable != null) {
            tinted = drawable;
            drawable.mutate();
            tinted.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        }
        return tinted;
    }

}
