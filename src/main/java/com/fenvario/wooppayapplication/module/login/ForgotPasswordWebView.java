/*
 * WebViewClient for the password-reset screen. It closes the activity's spinner dialog whenever a
 * page finishes and keeps every link navigation inside the same WebView, scrolled back to the top.
 * Both shouldOverrideUrlLoading variants, the request-based one and the string-based one, pass the
 * URL to one private helper.
 */
package com.fenvario.wooppayapplication.module.login;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvario.wooppayapplication.module.BaseActivity;

public class ForgotPasswordWebView extends WebViewClient{

	private static final String TAG = "ForgotPasswordWebView";

	private BaseActivity activity;
	private String uuid;

	public ForgotPasswordWebView(final Context context, final String uuid) {
		// The context must be a BaseActivity, otherwise this cast throws ClassCastException.
		activity = (BaseActivity) context;
		this.uuid = uuid;
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		// onPageFinished runs for every page loaded, so closeDialog can be called again with the
		// same uuid after the first page.
		if (activity !=null ) {
			activity.getDialogController().closeDialog(activity, uuid);
		}
		super.onPageFinished(view, url);
	}

	@TargetApi(Build.VERSION_CODES.N)
	@Override
	public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest request) {
		return shouldOverrideUrlLoading(webView, request.getUrl());
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
		return shouldOverrideUrlLoading(webView, Uri.parse(url));
	}

	private boolean shouldOverrideUrlLoading(final WebView webView, final Uri uri) {
		webView.scrollTo(0, 0);
		// Returning true tells WebView the app has handled the URL, and the explicit loadUrl then
		// opens it in this same view; for example, a tapped link to another path stays in the
		// embedded page instead of leaving the app.
		webView.loadUrl(uri.toString());
		return true;
	}

}
