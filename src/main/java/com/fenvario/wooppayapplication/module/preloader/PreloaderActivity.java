/*
 * Splash screen that runs the preload through PreloaderPresenter while the logo animates. It then
 * leaves for the main screen, the restore flow of CompleteSignUpActivity or the update screen.
 * onStart creates the animator and starts the preload, and each regain of window focus starts the
 * preload again. The end of the grow-then-shrink animation calls presenter.onDependencyReady, and
 * openMainScreen opens the main screen only once the animator reports the shown state. In
 * onCreate, push data in the launch intent goes to PushMessageHandler, and a restore intent saves
 * the phone under RESTORING_LOGIN.
 */
package com.fenvario.wooppayapplication.module.preloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.sms_receive.SmsSignatureProvider;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpActivity;
import com.fenvario.wooppayapplication.module.update_available.UpdateAvailableActivity;
import com.fenvario.wooppayapplication.refactoring.mobservices.push.PushManager;
import com.fenvario.wooppayapplication.util.PushMessageHandler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.ui.binding.ActivityPreloaderBinding;

public class PreloaderActivity extends BaseActivity implements PreloaderView, LogoAnimator.AnimationCallback {
    public static final String ONBOARDING_OFF = "ONBOARDING_OFF";
    @Inject
    ProfileKeeper profileKeeper;
    private PreloaderPresenter presenter;
    private LogoAnimator animator;
    private FenvarioApp app;
    private ActivityPreloaderBinding binding;
    /**
     * Set in onCreate from the IS_RESTORE_INTENT extra; when true, openMain starts
     * CompleteSignUpActivity instead of MainActivity.
     */
    private boolean isRestoreIntent = false;

    private void closeScreen() {
        finish();
    }

    private void onRetryClick(View view) {
        presenter.startPreload();
    }

    private void onSettingsClick(View view) {
        openSettings();
    }

    private void onCloseClick(View view) {
        closeScreen();
    }

    private void openSettings() {
        startActivity(new Intent("android.settings.SETTINGS"));
    }

    /**
     * Clears the ProfileKeeper account before leaving. Launch extras are copied to the main intent
     * only when they contain favorite_id. FLAG_ACTIVITY_NO_HISTORY keeps MainActivity out of the
     * history stack once the user leaves it. On a restore intent the prepared main intent is not
     * used, and only the restore screen starts, with IS_RESTORE_INTENT true. The splash finishes
     * in both cases.
     */
    private void openMain() {
        Intent intent = new Intent();
        profileKeeper.setAccount(null);
        intent.setClass(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("favorite_id")) {
            intent.putExtras(getIntent());
        }
        if (isRestoreIntent) {
            Intent restoreIntent = new Intent(this, CompleteSignUpActivity.class);
            restoreIntent.putExtra("IS_RESTORE_INTENT", true);
            startActivity(restoreIntent);
        } else {
            startActivity(intent);
        }
        finish();
    }

    /**
     * Showing swaps the header image and starts the no-network animation; hiding stops that
     * animation and removes the layout.
     */
    private void showNoConnection(boolean show) {
        if (show) {
            binding.header.setImageDrawable(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.bg_no_connection, null));
            binding.noNetworkAnimation.playAnimation();
            binding.layoutNoNetworkConnection.setVisibility(View.VISIBLE);
        } else {
            binding.noNetworkAnimation.cancelAnimation();
            binding.layoutNoNetworkConnection.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding also clears the logo animation, which is posted to the UI thread through the
     * animator.
     */
    private void showLogo(boolean show) {
        if (show) {
            binding.preloaderLayoutImage.setVisibility(View.VISIBLE);
            binding.header.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            animator.clearAnimation();
            binding.preloaderLayoutImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showLogo(true);
        showNoConnection(false);
        // Starts the grow phase, whose chain ends in onShowAnimationEnd.
        animator.playGrow();
    }

    @Override
    public void showUpdateDialog(boolean isCriticalUpdate, String description) {
        // The critical flag and the description go to UpdateAvailableActivity as extras, and the
        // splash finishes.
        startActivity(new Intent(this, UpdateAvailableActivity.class).putExtra("critical", isCriticalUpdate)
                .putExtra("update_description", description));
        finish();
    }

    @Override
    public void onReset() {
        // Reached on the network thread, once for each preload step that failed.
        runOnUiThread(() -> {
            // Because of the isFinishing check, only the first of several failures shows the toast
            // and finishes the screen.
            if (!isFinishing()) {
                Toast.makeText(this, getString(R.string.try_later), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public void onShowAnimationEnd() {
        // Tells the presenter that the logo has finished showing.
        presenter.onDependencyReady();
    }

    @Override
    public void onHideAnimationEnd() {
    }

    public void onCloseRequested() {
        finish();
    }

    @Override
    public void openMainScreen() {
        // Preloading can finish before the grow-then-shrink animation does. In that case nothing
        // happens here, and the animation's end opens the main screen; once it is opened (the
        // splash finishing), a later step's completion opens nothing more. Steps end on the
        // network thread and on the UI thread, so the check runs on the UI thread, one at a time.
        runOnUiThread(() -> {
            if (animator.isShownState() && !isFinishing()) {
                openMain();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreloaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new StringBuilder().append("onCreateView: signature for sms ")
                .append(new SmsSignatureProvider(this).getAppSignatures().get(0));
        (app = (FenvarioApp) getApplication()).getAppComponent().injectPreloaderActivity(this);
        Window window = getWindow();
        ToolbarHelper.setup(this);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        presenter = new PreloaderPresenter(this);

        // Forward push data delivered through the launch intent
        if (getIntent().getStringExtra("action") != null && getIntent().getStringExtra("target") != null) {
            // Only action and target are required; a missing title or body becomes an empty
            // string.
            String title = getIntent().getStringExtra("title");
            String body = getIntent().getStringExtra("body");
            PushManager.Notification notification = new PushManager.Notification(
                    title == null ? "" : title, body == null ? "" : body);
            Map<String, String> data = new HashMap<>();
            data.put("target", getIntent().getStringExtra("target"));
            data.put("action", getIntent().getStringExtra("action"));
            PushManager.RemoteMessage message = new PushManager.RemoteMessage(notification, data);
            PushMessageHandler.handlePushMessage(profileKeeper, message);
        }

        new StringBuilder().append("onCreate: ").append(getIntent());
        // The phone extra is stored in PreferenceStore under RESTORING_LOGIN, and openMain later
        // sees isRestoreIntent.
        if (getIntent() != null && getIntent().getBooleanExtra("IS_RESTORE_INTENT", false)) {
            isRestoreIntent = true;
            new PreferenceStore(this).putString("RESTORING_LOGIN", getIntent().getStringExtra("PHONE"));
        }

        binding.retryButton.setOnClickListener(this::onRetryClick);
        binding.goToSettings.setOnClickListener(this::onSettingsClick);
        binding.exit.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropped so the view tree is not kept after destruction.
        binding = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilt on every start, after the binding exists and before startPreload, because
        // showLoading and showLogo use it.
        animator = new LogoAnimator(this, binding.preloaderLayoutImage, this);
        presenter.startPreload();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Every regain of focus, such as coming back from the settings screen, restarts the
        // preload. With onStart and the first focus both calling it, startPreload can run twice in
        // a row.
        if (hasFocus) {
            presenter.startPreload();
        }
    }

    @Override
    public void showNoConnection() {
        showLogo(false);
        showNoConnection(true);
    }

    @Override
    public void showRetry() {
        // Retry reuses the no-connection layout, whose retry button calls startPreload.
        showNoConnection();
    }
}
