/*
 * Shows commission details in a dialog with no icon and a single acknowledge button, titled from
 * resources.
 */
package com.fenvario.wooppayapplication.util;

import android.app.Activity;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;

public class CommissionDialogUtils {

    /**
     * A null activity shows nothing. A non-null one must be an AppCompatActivity, because the cast
     * used to get its fragment manager throws otherwise.
     */
    public static void showCommissionInfo(Activity context, String commissionInfo) {
        if (context != null) {
            // Html.fromHtml strips markup from commissionInfo, and trim removes leading and
            // trailing whitespace before the text becomes the message.
            IconButtonDialogFragment dialogFragment = IconButtonDialogFragment.newInstance(
                    context.getString(R.string.commission_info),
                    Html.fromHtml(commissionInfo).toString().trim(),
                    0,
                    new IconButtonDialogFragment.DialogButton(
                            context.getString(R.string.understand),
                            CommissionDialogUtils::onUnderstandClick),
                    null,
                    IconButtonDialogFragment.DialogType.NO_ICON);
            dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    private static void onUnderstandClick() {

    }
}
