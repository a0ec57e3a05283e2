package com.fenvario.wooppayapplication.module.card.attach.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvario.wooppayapplication.module.BaseActivity;

import java.util.HashMap;
import java.util.Map;


public class CardAttachWebView extends WebViewClient {

    private static final String TAG = "CardAttachWebView";

    private BaseActivity activity;
    private CardAttachWebViewCallback cardAttachWebViewCallback;
    private String uuid;

    /**
     * Throws ClassCastException unless the context is a BaseActivity that also implements
     * CardAttachWebViewCallback; uuid selects the dialog that onPageFinished closes.
     */
    public CardAttachWebView(Context context, String uuid) {
        this.activity = (BaseActivity) context;
        this.cardAttachWebViewCallback = (CardAttachWebViewCallback) context;
        this.uuid = uuid;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity != null) {
            activity.getDialogController().closeDialog(activity, uuid);
        }
        super.onPageFinished(view, url);
    }

    /**
     * Entry point that takes a string; parsing it here lets both overloads share one path.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverrideUrlLoading(view, Uri.parse(url));
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl());
    }

    /**
     * Returning true stops WebView from following the link itself, so handle must either report
     * the message or call loadUrl for ordinary pages to load.
     */
    private boolean shouldOverrideUrlLoading(final WebView webView, final Uri url) {
        webView.scrollTo(0, 0);
        handle(webView, url);
        return true;
    }

    private void handle(final WebView webView, Uri url) {
        // getScheme() and getHost() can be null for URLs without those parts, which throws a
        // NullPointerException here. A message with no query reports nothing.
        if (url.getScheme().equals("js-call") && url.getHost().equals("message")) {
            if (url.getQuery() == null) {
                // no query reports nothing
            } else if (url.getQuery().equals("data=1")) {
                cardAttachWebViewCallback.onCardAttached();
            } else if (url.getQuery().startsWith("data=1&reference=")) {
                // replaceAll treats the prefix as a regular expression and removes every match, so
                // "data=1&reference=ab12" yields "ab12".
                String reference = url.getQuery().replaceAll("data=1&reference=", "");
                cardAttachWebViewCallback.onCardAttachedWithReference(reference);
            } else if (url.getQuery().startsWith("data=4")) {
                // data=4 reports nothing
            } else {
                // Any other query is split into key=value pairs, and segments without exactly one
                // "=" are dropped. For example, "data=2&error=bad" passes "bad" to onAttachError,
                // and a query with no error key passes null.
                String[] segments = url.getQuery().split("&");
                Map<String, String> queryMap = new HashMap<>();
                for (String segment : segments) {
                    String[] pair = segment.split("=");
                    if (pair.length == 2) {
                        queryMap.put(pair[0], pair[1]);
                    }
                }
                new StringBuilder().append("handle: ").append(queryMap.get("error"));
                cardAttachWebViewCallback.onAttachError(queryMap.get("error"));
            }
            // Runs after every js-call message branch, including no query and data=4, and follows
            // any success or error callback.
            cardAttachWebViewCallback.onAttachFinished();
        } else {
            webView.loadUrl(url.toString());
        }
    }
}
