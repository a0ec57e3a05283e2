package com.fenvario.wooppayapplication.module.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivity;

import javax.inject.Inject;

import app.ui.binding.ActivityDeeplinkBinding;
import kotlin.Unit;

/**
 * Entry point of app and dynamic links. The link's "service", "category" and "story" query
 * parameters are left in ProfileKeeper (serviceNameFromLink, categoryFromLink, idStoryFromLink),
 * which MainActivity and the wallet consume after the normal start through the preloader. A
 * dynamic (short) link is resolved through the mobile services first.
 */
public class DeepLinkActivity extends BaseActivity {

    @Inject
    ProfileKeeper profileKeeper;

    private ActivityDeeplinkBinding binding;
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeeplinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FenvarioApp app = (FenvarioApp) getApplication();
        app.getAppComponent().injectDeepLinkActivity(this);

        Uri data = getIntent().getData();
        if (data != null) {
            readLink(data);
        }
        // A resolved dynamic link replaces what the plain link said; without one (none, or it could
        // not be resolved) null arrives and the app starts as for a plain link.
        app.getInfrasystemService().getDynamicLink().getLink(this, link -> {
            if (link != null) {
                readLink(link);
            }
            openPreloader();
            return Unit.INSTANCE;
        });
        if (data != null && !isDynamicLinkHost(data)) {
            openPreloader();
        }
    }

    private static boolean isDynamicLinkHost(Uri uri) {
        String host = uri.getHost();
        return host != null && (host.endsWith("page.link") || host.endsWith("app.goo.gl")
                || host.contains("agconnect.link"));
    }

    private void readLink(Uri link) {
        if (link.getQueryParameter("service") != null) {
            profileKeeper.setServiceNameFromLink(link.getQueryParameter("service"));
        }
        if (link.getQueryParameter("category") != null) {
            profileKeeper.setCategoryFromLink(link.getQueryParameter("category"));
        }
        if (link.getQueryParameter("story") != null) {
            profileKeeper.setIdStoryFromLink(link.getQueryParameter("story"));
        }
    }

    private void openPreloader() {
        if (started) {
            return;
        }
        started = true;
        startActivity(new Intent(this, PreloaderActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
