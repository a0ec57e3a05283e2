/*
 * Placeholder drawable that draws nothing while its inner drawable is null and otherwise passes
 * each draw call to that inner drawable.
 */
package com.fenvario.wooppayapplication.common.parse_image;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class WrappedImageDrawable extends BitmapDrawable {

    protected Drawable drawable;

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);

        }
    }
}
