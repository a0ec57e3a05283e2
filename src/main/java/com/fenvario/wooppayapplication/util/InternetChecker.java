/*
 * Checks connectivity and, when the device is offline, shows a cancelable dialog that offers to
 * open the system settings screen. checkInternet returns whether the device is online.
 */
package com.fenvario.wooppayapplication.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.NetworkChecker;

public class InternetChecker {

    public static boolean checkInternet(Context context) {
        if (!NetworkChecker.isOnline(context)) {
            showNoInternetDialog(context);
            return false;
        }
        return true;
    }

    /**
     * The context must be an Activity, because the cast throws otherwise. The dialog is shown only
     * while that activity is neither finishing nor destroyed, since showing it on a dead window
     * fails.
     */
    public static void showNoInternetDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setMessage(R.string.no_internet)
                .setPositiveButton(R.string.got_to_settings, (dialogInterface, i) -> openSettings(context, dialogInterface, i))
                .setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClick(dialog, which))
                .setOnDismissListener(dialogInterface -> onDismissed(dialogInterface));
        if (!((Activity)context).isFinishing() && !((Activity)context).isDestroyed()) {
            builder.show();
        }

    }

    /**
     * Cancel and dismiss need no extra action, because the dialog closes on its own.
     */
    private static void onCancelClick(DialogInterface dialog, int which) {

    }

    /**
     * Opens the general system settings screen, not a network-specific page.
     */
    private static void openSettings(final Context context, DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }

    private static void onDismissed(DialogInterface dialogInterface) {

    }

}
