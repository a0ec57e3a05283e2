/*
 * Converts between dp, px and dimension resources using the system display density, and reports
 * screen height and width from the default display, each cached in a static field after the first
 * non-zero reading.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {
    private static int screenHeightCache = 0;
    private static int screenWidthCache = 0;

    public static int dimenToDp(int dimenId, Context context) {
        float dimen = context.getResources().getDimension(dimenId);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // getDimension returns pixels; dividing by density and truncating gives dp, so 24 px at
        // density 3.0 gives 8.
        return (int)(dimen / density);
    }

    public static int dpToPx(int dp) {
        // Truncates toward zero: 3 dp at density 1.5 is 4.5 px and returns 4.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float pxToDp(float px) {
        return px /(Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenHeight(Context context) {
        // Zero means not yet read, so a zero size is read again on the next call; once non-zero,
        // the stored value is returned even if the display size later changes.
        if (screenHeightCache == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            screenHeightCache = point.y;
        }
        return screenHeightCache;
    }

    public static int getScreenWidth(Context context) {
        if (screenWidthCache == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            screenWidthCache = point.x;
        }
        return screenWidthCache;
    }
}
