package com.fenvario.wooppayapplication.module.payment.processing.card;

import android.annotation.TargetApi;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvario.wooppayapplication.module.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class LinkedCardPaymentWebView extends WebViewClient {

    private BaseActivity activity;
    private final PayByCardWebViewListener listener;

    public LinkedCardPaymentWebView(PayByCardWebViewListener listener, BaseActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Query outcomes: exactly "data=1" reports pre-success, and a query starting with "data=4" is
     * ignored. Any other query is parsed into key/value pairs. Example: "data=2&error_code=51"
     * gives onErrorCardPayment3DS("51").
     */
    private void handle(WebView webView, Uri uri) {
        // If the scheme or host is missing, the getter returns null and this throws a
        // NullPointerException. A message with no query is ignored.
        if (uri.getScheme().equals("js-call") && uri.getHost().equals("message")) {
            if ("data=1".equals(uri.getQuery())) {
                listener.onPreSuccessCardPayment();
            } else if (uri.getQuery() != null && !uri.getQuery().startsWith("data=4")) {
                String[] split = uri.getQuery().split("&");
                Map<String, String> params = new HashMap<>();
                for (String s : split) {
                    String[] split1 = s.split("=");
                    // A piece without exactly one '=' is dropped, for example "flag" or "a=b=c". A
                    // key that appears twice keeps its last value.
                    if (split1.length == 2) {
                        params.put(split1[0], split1[1]);
                    }
                }
                new StringBuilder().append("params - ").append(params);
                if (params.get("error_code") != null) {
                    listener.onErrorCardPayment3DS(params.get("error_code"));
                } else {
                    // A message without an error_code is reported as the generic code "1".
                    listener.onErrorCardPayment3DS("1");
                }
            }
        } else {
            // Because the override returns true, a non-message URL loads only through this
            // explicit call.
            webView.loadUrl(uri.toString());
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures are reported; failed subresources such as images are ignored.
        if (request.isForMainFrame()) {
            listener.onErrorCardPayment3DS("1",
                    "Empty frame. Error with connection while process the operation");
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request.isForMainFrame()) {
            listener.onErrorCardPayment3DS("1",
                    "Empty frame. Error with connection while process the operation");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base WebViewClient cancels the load on an SSL error. This error is reported
        // whichever frame it came from.
        super.onReceivedSslError(view, handler, error);
        listener.onErrorCardPayment3DS("1", "Empty frame. Error with SSL certificate");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Older string-based overload; the URL is parsed so both overloads share one path.
        return shouldOverrideUrlLoading(webView, Uri.parse(url));
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // API 24+ overload, which receives the request's Uri directly.
        return shouldOverrideUrlLoading(webView, request.getUrl());
    }

    private boolean shouldOverrideUrlLoading(WebView webView, final Uri uri) {
        webView.scrollTo(0, 0);
        handle(webView, uri);
        // true tells the WebView the app has handled the navigation itself.
        return true;
    }
}
