/*
 * A WebView for 3-D Secure pages that gives every focused field phone-number keyboard input and
 * supplies its own CustomInputConnection.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public class WebView3DSec extends WebView {

    public WebView3DSec(@NonNull final Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // This replaces whatever input type the page's field asked for.
        outAttrs.inputType = InputType.TYPE_CLASS_PHONE;
        CustomInputConnection inputConnection = new CustomInputConnection(this, false);
        return inputConnection;
    }
}
