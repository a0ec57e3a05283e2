/*
 * Adds nothing to BaseInputConnection; the constructor passes the target view and full-editor flag
 * straight through.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;

/**
 * Plain input connection of the 3-D Secure web view; the web view only sets the keyboard type.
 */
class CustomInputConnection extends BaseInputConnection {

    CustomInputConnection(View targetView, boolean fullEditor) {
        super(targetView, fullEditor);
    }
}
