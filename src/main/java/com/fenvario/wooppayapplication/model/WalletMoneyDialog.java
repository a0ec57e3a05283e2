/*
 * Shows wallet-balance error dialogs through IconButtonDialogFragment. The not-enough-money dialog
 * has a replenish button that opens ReplenishActivity and passes the caller's service type as the
 * "REPLENISH_TYPE" extra. The check-error dialog has one OK button with no action attached. Both
 * methods do nothing when the activity is null, finishing or destroyed. Both cast the activity to
 * AppCompatActivity to reach its support fragment manager.
 */
package com.fenvario.wooppayapplication.model;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.module.replenish.ReplenishActivity;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

public class WalletMoneyDialog {

    /**
     * Delegates with service type 0, so the replenish screen receives 0 under "REPLENISH_TYPE".
     */
    public static void showNotEnoughMoneyDialog(final Activity activity) {
        showNotEnoughMoneyDialog(activity, 0);
    }

    public static void showNotEnoughMoneyDialog(final Activity activity, int typeOfService) {
        // A late call, such as from a network callback after the screen has closed, falls through
        // here and shows nothing.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            final IconButtonDialogFragment newFragment = IconButtonDialogFragment
                    .newInstance(
                            activity.getString(R.string.error_occurred),
                            activity.getString(R.string.not_enough_balance),
                            0,
                            new IconButtonDialogFragment.DialogButton(activity.getString(R.string.make_replenish), () -> UiThreadHelper.runOnUiThread(activity, () -> {
                                // Runs only when the button is tapped, and is first posted to the
                                // UI thread through UiThreadHelper. typeOfService is captured when
                                // the dialog is built, not read at tap time.
                                Intent intent = new Intent(activity, ReplenishActivity.class);
                                intent.putExtra("REPLENISH_TYPE", typeOfService);
                                activity.startActivity(intent);
                            })),
                            null,
                            IconButtonDialogFragment.DialogType.ERROR);

            // The cast throws ClassCastException for an Activity that is not an AppCompatActivity.
            // Both dialogs use the same fragment tag.
            newFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    public static void showCheckMoneyErrorDialog(final Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Only a title is passed: the message is null and the OK button carries a null action.
            final IconButtonDialogFragment newFragment = IconButtonDialogFragment
                    .newInstance(
                            activity.getString(R.string.error_on_wallet_balance_check),
                            null,
                            0,
                            new IconButtonDialogFragment.DialogButton(activity.getString(R.string.ok), null),
                            null,
                            IconButtonDialogFragment.DialogType.ERROR);

            newFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

}
