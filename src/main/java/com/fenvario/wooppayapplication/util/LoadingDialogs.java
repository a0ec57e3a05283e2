/*
 * Builds, but does not show, a dialog whose only content is a ProgressBar. Back presses and
 * outside touches cannot close it, so the caller must dismiss it. Its window background is made
 * transparent when a window exists.
 */
package com.fenvario.wooppayapplication.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A non-cancelable dialog with a spinner, shown while a screen loads.
 */
public final class LoadingDialogs {

    private LoadingDialogs() {
    }

    public static Dialog create(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
