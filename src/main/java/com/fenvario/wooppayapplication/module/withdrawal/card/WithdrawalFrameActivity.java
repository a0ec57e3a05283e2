package com.fenvario.wooppayapplication.module.withdrawal.card;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ContextWebChromeClient;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.dialog.ActionDialogFragment;
import com.fenvario.wooppayapplication.model.Withdrawal;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ui.binding.WithdrawalFrameBinding;

public class WithdrawalFrameActivity extends BaseActivity {

    private static final String FRAME_URL_EXTRA = "frame_url";
    private static final String OPERATION_ID_EXTRA = "operation_id";
    private static final String AMOUNT_EXTRA = "AMOUNT";
    private static final String COMMISSION_EXTRA = "COMMISSION";
    private static final String ACCOUNT_EXTRA = "ACCOUNT";

    private String frameUrl, operationId, amount, commission, account;

    private WithdrawalFrameBinding binding;

    /**
     * Throws NullPointerException for a null withdrawal; the frame URL it supplies must also be
     * non-null, or loadFrameUrl throws later.
     */
    public static Intent createIntent(Context context, Withdrawal withdrawal, String amount, String commission, String account) {
        if (withdrawal == null) {
            throw new NullPointerException("parameter withdrawal not be null");
        }

        Intent intent = new Intent(context, WithdrawalFrameActivity.class);
        intent.putExtra(FRAME_URL_EXTRA, withdrawal.getFrame());
        intent.putExtra(OPERATION_ID_EXTRA, withdrawal.getOperationId());
        intent.putExtra(AMOUNT_EXTRA, amount);
        intent.putExtra(COMMISSION_EXTRA, commission);
        intent.putExtra(ACCOUNT_EXTRA, account);
        return intent;
    }

    private void handleUrl(WebView parentLayout, Uri uri) {
        if (uri.getScheme().equals("js-call") && uri.getHost().equals("message")) {
            // data=1 means success; data=4 and a message with no query are ignored and show
            // nothing; any other value shows the error parameter.
            if (uri.getQuery() == null) {
                // no query: nothing to show
            } else if (uri.getQuery().startsWith("data=1")) {
                openSuccessScreen();
            } else if (!uri.getQuery().startsWith("data=4")) {
                String[] params = uri.getQuery().split("&");
                Map<String, String> query = new HashMap<>();
                for (String param : params) {
                    String[] listParam = param.split("=");
                    if (listParam.length == 2) {
                        query.put(listParam[0], listParam[1]);
                    }
                }
                showErrorDialog(query.get("error"));
            }
        } else {
            // Links that are not a js-call message are loaded in this WebView, not in another app.
            parentLayout.loadUrl(uri.toString());
        }
    }

    private void readExtras(Intent intent) {
        frameUrl = intent.getStringExtra(FRAME_URL_EXTRA);
        operationId = intent.getStringExtra(OPERATION_ID_EXTRA);
        amount = intent.getStringExtra(AMOUNT_EXTRA);
        commission = intent.getStringExtra(COMMISSION_EXTRA);
        account = intent.getStringExtra(ACCOUNT_EXTRA);
    }

    /**
     * Any find result, whatever its count, scrolls the page back to the top.
     */
    private void onFindResult(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        binding.webView.scrollTo(0, 0);
    }

    private void onDialogClose(View view) {
        finish();
    }

    private void showDialogMessage(String message) {
        // Not cancelable; the only button finishes this screen.
        ActionDialogFragment dialog = ActionDialogFragment.newInstance(R.layout.dialog_fragment_neutral_button, message);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "dialog");

        dialog.setNeutralListener(this::onDialogClose);
    }

    private void openSuccessScreen() {
        // Builds the same success payload as the card withdrawal screen, with payment_type 1, and
        // finishes so that Back skips the web page.
        Map<String, String> data = new HashMap<>();
        data.put("amount", amount);
        data.put("account", account);

        startActivity(new Intent(WithdrawalFrameActivity.this, SuccessPaymentActivity.class)
                .putExtra("data", new Gson().toJson(data))
                .putExtra("PARAM_COMMISSION", commission)
                .putExtra("payment_type", 1));
        finish();
    }

    private void loadFrameUrl() {
        // A missing frame URL extra ends onCreate with this exception.
        if (frameUrl == null) {
            throw new NullPointerException("parameter frameUrl not be null");
        }

        String uuid = UUID.randomUUID().toString();
        // The same uuid is given to CustomWebView, which hides this loading indicator when a page
        // finishes.
        getDialogController().showLoading(this, uuid);
        this.binding.webView.setWebViewClient(new CustomWebView(this, uuid));

        this.binding.webView.setWebChromeClient(new ContextWebChromeClient(this));
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.loadUrl(frameUrl);
        // The listener is set before the search starts, so every find result reaches onFindResult.
        this.binding.webView.setFindListener(this::onFindResult);
        this.binding.webView.findAllAsync("Продолжить оплату");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WithdrawalFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarHelper.setLightStatusBar(this);
        ToolbarHelper.initToolbar(this);

        readExtras(getIntent());

        loadFrameUrl();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home returns to MainActivity, clearing activities above it and reusing it if it is
            // on top, instead of going back one step.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void showErrorDialog(String message) {
        // Posts to the UI thread before showing the dialog.
        WithdrawalFrameActivity.this.runOnUiThread(() -> showDialogMessage(message));
    }

    /**
     * Hides the loading indicator on page finish and sends every navigation to handleUrl.
     */
    private class CustomWebView extends WebViewClient {

        private BaseActivity hostActivity;
        private String uuid;

        public CustomWebView(BaseActivity hostActivity, String uuid) {
            this.hostActivity = hostActivity;
            this.uuid = uuid;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (hostActivity != null) {
                hostActivity.getDialogController().hideLoading(hostActivity, uuid);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView parentLayout, String url) {
            // Both overloads route to one handler: older platform versions give a URL string,
            // newer ones a request.
            return shouldOverrideUrlLoading(parentLayout, Uri.parse(url));
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView parentLayout, WebResourceRequest request) {
            return shouldOverrideUrlLoading(parentLayout, request.getUrl());
        }

        /**
         * Always returns true, so the WebView never navigates on its own; handleUrl loads ordinary
         * links itself, and each navigation first scrolls to the top.
         */
        private boolean shouldOverrideUrlLoading(WebView parentLayout, final Uri uri) {
            binding.webView.scrollTo(0, 0);
            WithdrawalFrameActivity.this.handleUrl(parentLayout, uri);
            return true;
        }

    }
}
