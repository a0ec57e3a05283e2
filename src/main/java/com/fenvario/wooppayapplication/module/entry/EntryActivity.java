/*
 * Hosts the login and sign-up screens as two pages of a ViewPager that only changes page when a
 * tab is selected. It answers the two fragments' callbacks by starting the password restore,
 * sign-up completion or PIN creation activities. When it is started with the account-blocked
 * extras, it shows a dialog that can open a mail composer to the security mailbox. Keyboard
 * visibility events hide the header on short windows so the form stays in view.
 */
package com.fenvario.wooppayapplication.module.entry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.BackPressHandler;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.dialog.IconVerticalButtonsDialogFragment;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.login.LoginFragment;
import com.fenvario.wooppayapplication.module.password_restore.RestoreActivity;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.registration.SignUpFragment;
import com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpActivity;
import com.fenvario.wooppayapplication.module.spp.SppHelper;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.FragmentListPagerAdapter;
import com.fenvario.wooppayapplication.util.IntentLauncher;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.ActivityEntryBinding;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class EntryActivity extends BaseActivity implements LoginFragment.LoginCallbacks, SignUpFragment.RegistrationListener {

    /**
     * Set in onCreate; every other method reads views through it, so none of them may run before
     * onCreate.
     */
    private ActivityEntryBinding binding;

    /**
     * Hides the header only when the keyboard is open and the whole window is shorter than 1800
     * pixels. For example, an open keyboard on a 1600-pixel window gives GONE, while a 2000-pixel
     * window or a closed keyboard keeps the header VISIBLE.
     */
    private void updateHeaderVisibility(boolean isOpen) {
        binding.headerLayout.setVisibility(isOpen && binding.rootView.getRootView().getHeight() < 1800 ? View.GONE : View.VISIBLE);
    }

    /**
     * Posts the change through UiThreadHelper, so the header's visibility is changed on the UI
     * thread whatever thread delivered the keyboard event.
     */
    private void onKeyboardVisibilityChanged(boolean isOpen) {
        UiThreadHelper.runOnUiThread(
                this,
                () -> updateHeaderVisibility(isOpen)
        );
    }

    /**
     * Builds a mailto URI from the URI-encoded security address and a fixed subject, then passes
     * it to IntentLauncher with an ACTION_SENDTO intent so that a mail app handles it.
     */
    private void sendSecurityEmail() {
        String uriText =
                "mailto:" + Uri.encode("security@wallet.example") +
                        "?subject=" + "Заблокированный кошелёк";
        IntentLauncher.launch(uriText, "", this, new Intent(Intent.ACTION_SENDTO));
    }

    /**
     * LoginFragment callback: records a pass_forget analytics event, then opens RestoreActivity on
     * top of this screen.
     */
    @Override
    public void onBackRequested() {
        AnalyticsLogger.sendEvent2("pass_forget", new Bundle(), (FenvarioApp) getApplication());
        startActivity(new Intent(this, RestoreActivity.class));
    }

    /**
     * Looks up the tag first so that repeated calls while the dialog is still added don't stack a
     * second copy. The send-email button opens the mail composer, and the cancel button's action
     * is empty.
     */
    public void showAccountBlockedDialog(String errorMessage) {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag("DialogFragmentWithIcon");
        if (fragment == null || !fragment.isAdded()) {
            DialogFragment blockedDialog =
                    IconVerticalButtonsDialogFragment.newIconVerticalButtonsInstance(
                            this.getString(R.string.error_user_blocked),
                            errorMessage,
                            0,
                            new IconButtonDialogFragment.DialogButton(getString(R.string.error_user_blocked_send_email), () -> sendSecurityEmail()),
                            new IconButtonDialogFragment.DialogButton(getString(R.string.support_dialog_cancel), () -> {
                            }),
                            IconButtonDialogFragment.DialogType.ERROR
                    );

            // Back presses and outside taps can't close the dialog, so the user has to pick one of
            // its two buttons.
            blockedDialog.setCancelable(false);
            blockedDialog.show(getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    @Override
    public void onRegistrationDone() {
        startActivity(new Intent(this, CompleteSignUpActivity.class));
    }

    @Override
    public void onProfileConfirmed() {
        // PinActivity is started in its CREATE_PIN mode once the profile is confirmed.
        startActivity(PinActivity.newIntent(this, "CREATE_PIN"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BackPressHandler.handle(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.setLightStatusBar(this);

        new SppHelper(binding.support, this);

        // The list order fixes the tab mapping: index 0 is login and index 1 is sign-up.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new LoginFragment());
        fragmentList.add(new SignUpFragment());

        final FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(this, fragmentList, new LoginFragment());
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping is disabled, so the page changes only through the tab listener below.
        binding.viewPager.setUserInputEnabled(false);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the pager index, which relies on tabs and
                // pages sharing the order of fragmentList.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
        });

        // Keyboard open and close events drive the header hiding in updateHeaderVisibility.
        KeyboardVisibilityEvent.setEventListener(this, this::onKeyboardVisibilityChanged);

        // A launch with INTENT_ACCOUNT_BLOCKED set to true shows the blocked dialog at once. Its
        // message comes from INTENT_ACCOUNT_BLOCKED_MESSAGE and is null when that extra is absent.
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("INTENT_ACCOUNT_BLOCKED", false))
                showAccountBlockedDialog(getIntent().getStringExtra("INTENT_ACCOUNT_BLOCKED_MESSAGE"));
        }
    }
}
