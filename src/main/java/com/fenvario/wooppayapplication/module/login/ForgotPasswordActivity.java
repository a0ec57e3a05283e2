/*
 * Shows the web password-reset page in an embedded WebView and covers it with a spinner dialog
 * until the page finishes loading. A random UUID links the spinner opened here to the close call
 * that ForgotPasswordWebView makes in onPageFinished. Back navigation, including any toolbar item,
 * first blanks the WebView and then goes back as usual.
 */
package com.fenvario.wooppayapplication.module.login;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.binding.ActivityForgotPasswordBinding;

import com.fenvario.wooppayapplication.common.ContextWebChromeClient;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.UUID;

public class ForgotPasswordActivity extends BaseActivity{

	private ActivityForgotPasswordBinding binding;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ToolbarHelper.initToolbar(this);
		ToolbarHelper.setLightStatusBar(this);

		// The same id goes to openSpinnerDialog and to the WebViewClient so the client can close
		// exactly this dialog.
		String uuid = UUID.randomUUID().toString();
		getDialogController().openSpinnerDialog(this, uuid);
		// Remote debugging of web contents is switched on only when the app is built with the
		// debuggable flag.
		WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		binding.frame.setWebViewClient(new ForgotPasswordWebView(this, uuid));
		binding.frame.setWebChromeClient(new ContextWebChromeClient(this));
		final WebSettings webSettings = binding.frame.getSettings();
		webSettings.setJavaScriptEnabled(true);
		WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		binding.frame.loadUrl("https://m.wallet.example/site/passwordReset");
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Every menu item is treated as back, not only the home arrow.
		onBackPressed();
		return true;
	}

	@Override
	public void onBackPressed() {
		// Blanking the page is posted through UiThreadHelper, then super.onBackPressed carries on
		// with normal back handling.
		UiThreadHelper.runOnUiThread(this, this::loadBlankPage);
		super.onBackPressed();
	}

	private void loadBlankPage() {
		binding.frame.loadUrl("");
	}
}
