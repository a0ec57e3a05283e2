/*
 * Holds the enum that picks a service's payment form layout, and a helper that closes the app from
 * any activity.
 */
package com.fenvario.wooppayapplication.common;

import android.app.Activity;

/**
 * Payment form layout kinds, and leaving the app.
 */
public final class PaymentConfig {

    /** Which layout a service's payment form is built with (ServiceFormBuilder.getLayoutType). */
    public enum FieldsType {
        SIMPLE,
        TAX_INFO,
        DEBT_INFO,
        BALANCE_INFO
    }

    private PaymentConfig() {
    }

    /** Closes every activity of the app's task. */
    public static void exitApp(Activity activity) {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        activity.finishAffinity();
    }
}
