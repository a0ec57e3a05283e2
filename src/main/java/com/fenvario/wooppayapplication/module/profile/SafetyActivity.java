/*
 * Security settings screen: a fingerprint sign-in switch plus entries for changing email, password
 * and PIN, setting the lock timer and archiving the account. State lives in a PreferenceStore
 * under the "PIN" and "auth_with_fingerprint" keys, and the PIN buttons are refreshed on every
 * resume. The email, password and archive screens are launched through result launchers registered
 * in onCreate, and some of their results close this screen. The PIN screen is started without
 * waiting for a result.
 */
package com.fenvario.wooppayapplication.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.github.ajalt.reprint.core.Reprint;

import app.ui.binding.SafetyBinding;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.profile.archive.ArchiveProfileActivity;
import com.fenvario.wooppayapplication.module.profile.change_pass_or_email.ChangeEmailOrPasswordActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

public class SafetyActivity extends BaseActivity {

    private FenvarioApp app;
    private SafetyBinding binding;
    private ActivityResultLauncher<Intent> changeEmailLauncher;
    private ActivityResultLauncher<Intent> changePasswordLauncher;
    private ActivityResultLauncher<Intent> archiveLauncher;
    private PreferenceStore settings;

    /**
     * Created on the first tap and kept, so later taps show the same dialog instance.
     */
    private LockTimerDialog profileMenu;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, so after PinActivity stores a PIN the create and change buttons
        // swap without restarting this screen.
        updatePinState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SafetyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);
        app = (FenvarioApp) getApplicationContext();
        app.getAppComponent().inject(this);
        // Has to exist before updatePinState below, which reads the "PIN" key.
        settings = new PreferenceStore(this);

        updatePinState();
        // The switch is set before its listener is attached, so showing the stored state neither
        // rewrites the preference nor sends an analytics event.
        binding.buttonSwitch.setChecked(settings.getBoolean("auth_with_fingerprint"));
        binding.buttonSwitch.setOnCheckedChangeListener(this::onFingerprintToggled);
        // With no fingerprint hardware or no enrolled fingerprint, the row keeps whatever
        // visibility the layout gives it.
        if (Reprint.isHardwarePresent() && Reprint.hasFingerprintRegistered())
            binding.touchIdLayout.setVisibility(View.VISIBLE);
        // AndroidX requires result launchers to be registered before the activity is started, so
        // these calls stay in onCreate, ahead of any launch.
        registerEmailChangeLauncher();
        registerPasswordChangeLauncher();
        registerArchiveLauncher();

        binding.changeEmail.setOnClickListener(this::onChangeEmailClick);
        binding.changePassword.setOnClickListener(this::onChangePasswordClick);
        binding.createPin.setOnClickListener(this::onCreatePinClick);
        binding.changePin.setOnClickListener(this::onPinClick);
        binding.setLockTimer.setOnClickListener(this::onProfileMenuClick);
        binding.archiveAccount.setOnClickListener(this::onArchiveClick);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    private void updatePinState() {
        // An empty stored PIN shows only the create button; any other value shows only the change
        // button.
        if (settings.getString("PIN").equalsIgnoreCase("")) {
            binding.createPin.setVisibility(View.VISIBLE);
            binding.changePin.setVisibility(View.GONE);
        } else {
            binding.createPin.setVisibility(View.GONE);
            binding.changePin.setVisibility(View.VISIBLE);
        }
    }

    private void onFingerprintToggled(CompoundButton buttonView, boolean isChecked) {
        // Both branches remove the key before writing it, then send the new value in the
        // biometrical_auth_change event.
        if (isChecked) {
            settings.remove("auth_with_fingerprint");
            settings.putBoolean("auth_with_fingerprint", true);
            logBiometricChange(true);
        } else {
            settings.remove("auth_with_fingerprint");
            settings.putBoolean("auth_with_fingerprint", false);
            logBiometricChange(false);
        }
    }

    private void onChangeEmailClick(View view) {
        openChangeEmail();
    }

    private void onChangePasswordClick(View view) {
        openChangePassword();
    }

    private void onCreatePinClick(View view) {
        openCreatePin();
    }

    private void onPinClick(View view) {
        openPinSettings();
    }

    private void onProfileMenuClick(View view) {
        showProfileMenu();
    }

    private void onArchiveClick(View view) {
        openArchive();
    }

    private void onEmailChangeResult(ActivityResult result) {
        // A confirmed change from the email change screen closes this screen.
        if (result.getResultCode() == ChangeEmailOrPasswordActivity.RESULT_CHANGED) finish();
    }

    private void onPasswordChangeResult(ActivityResult result) {
        // A confirmed change from the password change screen closes this screen.
        if (result.getResultCode() == ChangeEmailOrPasswordActivity.RESULT_CHANGED) finish();
    }

    private void onArchiveResult(ActivityResult result) {
        // Either of these two result codes from the archive screen closes this screen; any other
        // result leaves it open.
        if (result.getResultCode() == 9002 || result.getResultCode() == 9003) finish();
    }

    private void openChangeEmail(){
        // Only the email change sends an analytics event before launching; the password change
        // does not.
        AnalyticsLogger.sendEvent2("change_email", new Bundle(), app);
        Intent intent = new Intent(this, ChangeEmailOrPasswordActivity.class)
                .putExtra(ChangeEmailOrPasswordActivity.EXTRA_STATE, ChangeEmailOrPasswordActivity.MODE_EMAIL);
        changeEmailLauncher.launch(intent);
    }

    private void openChangePassword(){
        Intent intent = new Intent(this, ChangeEmailOrPasswordActivity.class)
                .putExtra(ChangeEmailOrPasswordActivity.EXTRA_STATE, ChangeEmailOrPasswordActivity.MODE_PASSWORD);
        changePasswordLauncher.launch(intent);
    }

    private void openPinSettings() {
        // Picks the PinActivity mode with the same stored-PIN test as updatePinState, so the mode
        // follows the current value even if it changed after the last resume.
        if (settings.getString("PIN").equalsIgnoreCase("")) {
            startActivity(PinActivity.newIntent(SafetyActivity.this, "CREATE_PIN"));
        } else {
            startActivity(PinActivity.newIntent(SafetyActivity.this, "CHANGE_PIN"));
        }
    }

    private void openCreatePin(){
        startActivity(PinActivity.newIntent(SafetyActivity.this, "CREATE_PIN"));
    }

    private void registerEmailChangeLauncher() {
        changeEmailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onEmailChangeResult(result));
    }

    private void registerPasswordChangeLauncher() {
        changePasswordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPasswordChangeResult(result));
    }

    private void registerArchiveLauncher() {
        archiveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onArchiveResult(result));
    }

    private void logBiometricChange(boolean value) {
        Bundle b = new Bundle();
        b.putBoolean("value", value);
        AnalyticsLogger.sendEvent2("biometrical_auth_change", b, app);
    }

    private void showProfileMenu(){
        // The dialog is built on demand with this activity as its context.
        if (profileMenu == null) profileMenu = new LockTimerDialog(this);
        profileMenu.show();
    }

    private void openArchive(){
        archiveLauncher.launch(new Intent(this, ArchiveProfileActivity.class));
    }

}
