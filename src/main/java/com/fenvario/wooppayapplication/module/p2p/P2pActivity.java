/*
 * Loads a payment page into a WebView and routes every navigation the page starts through
 * handleUrl. onCreate makes one random id, uses it to show a progress indicator, and hands the
 * same id to the WebViewClient so onPageFinished hides that indicator. Links with scheme "js-call"
 * and host "message" are treated as messages from the page, and "data=1" closes the screen. Any
 * other URL is loaded back into the same WebView.
 */
package com.fenvario.wooppayapplication.module.p2p;

import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.fenvario.wooppayapplication.common.ContextWebChromeClient;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;

import app.network.ApiBase;
import app.ui.binding.ActivityP2pBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class P2pActivity extends BaseActivity {

    private static final String tag = "P2pActivity";
    /**
     * Passed through ApiBase.page before onCreate loads it.
     */
    private static final String processingUrl = "https://processing.wallet.example/p2p";
    private static final String pciUrl = "https://pci-ws.wallet.example/p2p";

    private ActivityP2pBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityP2pBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);

        // One id ties showProgress here to hideProgress in CustomWebView, so both calls refer to
        // the same progress indicator.
        final String uuid = UUID.randomUUID().toString();
        binding.frame.setWebViewClient(new CustomWebView(this, uuid));
        binding.frame.setWebChromeClient(new ContextWebChromeClient(this));
        binding.frame.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of WebView content is on only when the app is built with the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        getDialogController().showProgress(this, uuid);
        binding.frame.loadUrl(ApiBase.page(processingUrl));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // True is returned for every item, so items other than home are consumed and nothing
        // happens.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * WebViewClient that hides the progress indicator when a page finishes and sends all
     * navigation into handleUrl.
     */
    private class CustomWebView extends WebViewClient {

        private BaseActivity activity;
        private String uuid;

        public CustomWebView(BaseActivity activity, String uuid) {
            this.activity = activity;
            this.uuid = uuid;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, not just the first, and uses the same id each time.
            if (activity != null)
                activity.getDialogController().hideProgress(activity, uuid);
            super.onPageFinished(view, url);
        }

        /**
         * Both overloads lead to the private Uri version: this one is called on older platforms,
         * the request-based one from API N.
         */
        @SuppressWarnings("deprecation")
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
         * Returns true so the WebView does not load the URL itself; handleUrl loads ordinary URLs
         * with loadUrl, and message URLs never load. The frame is scrolled to the top first.
         */
        private boolean shouldOverrideUrlLoading(WebView webView, final Uri uri) {

            binding.frame.scrollTo(0, 0);
            handleUrl(webView, uri);
            return true;
        }
    }

    private void handleUrl(final WebView webView, final Uri uri) {

        new StringBuilder().append("handle1: ").append(uri.getScheme());
        if (uri.getScheme().equals("js-call") && uri.getHost().equals("message")) {

            // The query must be exactly "data=1" to close the screen; a message with no query
            // is ignored.
            if ("data=1".equals(uri.getQuery())) {
                onBackPressed();
            }
            else if (uri.getQuery() != null && !uri.getQuery().startsWith("data=4")) {

                String[] keyValues = uri.getQuery().split("&");
                Map<String, String> parameters = new HashMap<>();
                for (String keyValue : keyValues) {
                    String[] k = keyValue.split("=");
                    if (k.length == 2) {
                        parameters.put(k[0], k[1]);
                    }
                }

            }

        } else {
            // The WebView loads the same URL itself, after shouldOverrideUrlLoading returned true.
            webView.loadUrl(uri.toString());
        }

    }
}
