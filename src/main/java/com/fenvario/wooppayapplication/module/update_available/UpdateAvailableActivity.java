/*
 * Gate screen for an outdated version, driven by the critical flag and the optional description in
 * the launching intent. The update button tries the store app first and falls back to the store
 * web page. For a non-critical update, both skip and back clear the account in ProfileKeeper and
 * start MainActivity. For a critical update, skip is hidden and back leaves the app.
 */
package com.fenvario.wooppayapplication.module.update_available;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;

import javax.inject.Inject;

import app.ui.binding.UpdateAvailableBinding;

/**
 * Shown by the preloader when the backend marks this version deprecated (extras "critical" and
 * "update_description"). "Update" opens the store page; a non-critical update can be skipped,
 * which goes on to the main screen the way the preloader would.
 */
public class UpdateAvailableActivity extends BaseActivity {

    @Inject
    ProfileKeeper profileKeeper;

    private UpdateAvailableBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpdateAvailableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((FenvarioApp) getApplication()).getAppComponent().injectUpdateAvailableActivity(this);

        boolean critical = getIntent().getBooleanExtra("critical", false);
        String description = getIntent().getStringExtra("update_description");
        if (description != null) {
            binding.description.setText(description);
        }
        binding.skip.setVisibility(critical ? View.GONE : View.VISIBLE);
        binding.skip.setOnClickListener(v -> openMain());
        binding.updateButton.setOnClickListener(v -> openStore());
    }

    @Override
    public void onBackPressed() {
        // A critical update cannot be passed by; back leaves the app instead.
        if (getIntent().getBooleanExtra("critical", false)) {
            // finishAffinity closes this activity and those below it with the same affinity, so
            // the user leaves the app instead of reaching older screens.
            finishAffinity();
        } else {
            openMain();
        }
    }

    private void openStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void openMain() {
        profileKeeper.setAccount(null);
        // NO_HISTORY keeps MainActivity out of the back stack once the user leaves it, and finish
        // removes this screen as well.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
        finish();
    }
}
