/*
 * Turns JavaScript alerts in the in-app web pages into AlertDialogs and passes the user's answer
 * back to the page.
 */
package com.fenvario.wooppayapplication.common;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

/**
 * WebChromeClient of the in-app web pages: JavaScript alerts are shown as dialogs of the screen's
 * context.
 */
public class ContextWebChromeClient extends WebChromeClient {

    private final Context context;

    public ContextWebChromeClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (context == null) {
            // Returning false leaves the alert to the WebView's default handling when there is no
            // context to show a dialog on.
            return false;
        }
        // OK confirms and cancelling cancels the JsResult, so the page script waiting on the alert
        // continues either way.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setOnCancelListener(dialog -> result.cancel())
                .show();
        return true;
    }
}
