/*
 * Hosts either the email-change or the password-change fragment in a single frame, chosen by the
 * int extra EXTRA_STATE of the starting intent, which defaults to MODE_EMAIL. On first creation
 * the matching fragment is added to the frame and to the back stack. After recreation the fragment
 * manager has already restored it, so the activity only looks it up again to refill its reference.
 * Back and any menu item close the screen, while the fragments finish it themselves and set
 * RESULT_CHANGED after a successful change.
 */
package com.fenvario.wooppayapplication.module.profile.change_pass_or_email;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;

public class ChangeEmailOrPasswordActivity extends BaseActivity {

    public static final String EXTRA_STATE = "state";
    public static final int MODE_EMAIL = 0;
    public static final int MODE_PASSWORD = 1;
    /**
     * Result code the fragments set before finishing after a successful change, for the launching
     * screen to compare against.
     */
    public static final int RESULT_CHANGED = 888;

    private FragmentManager fragmentManager;
    /**
     * Holds only the most recently started transaction; each helper begins and commits a fresh
     * one.
     */
    private FragmentTransaction transaction;
    private ChangePasswordFragment passwordFragment;
    private ChangeEmailFragment emailFragment;

    /**
     * Read once in onCreate; a value other than MODE_EMAIL or MODE_PASSWORD matches no case, so no
     * fragment is shown.
     */
    private int mode;

    private void showInitialFragment() {
        switch (mode) {
            case MODE_EMAIL: {
                // Reuses an instance already held instead of creating a second one.
                if (emailFragment == null) emailFragment = ChangeEmailFragment.newInstance();
                showFragment(emailFragment);
                break;
            }
            case MODE_PASSWORD: {
                if (passwordFragment == null)
                    passwordFragment = ChangePasswordFragment.newInstance();
                showFragment(passwordFragment);
                break;
            }
        }
    }

    private void removeFragment(Fragment fragment) {
        transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    /**
     * Adds rather than replaces, and records the transaction on the back stack, so a back press
     * pops it.
     */
    private void showFragment(Fragment fragment) {
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.change_email_or_password_frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() pops the back stack if it has an entry; the removal and finish()
        // below then close the activity in either case.
        super.onBackPressed();
        switch (mode) {
            case MODE_EMAIL: {
                removeFragment(emailFragment);
                break;
            }
            case MODE_PASSWORD: {
                removeFragment(passwordFragment);
                break;
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_email_or_password);
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);

        mode = getIntent().getIntExtra(EXTRA_STATE, MODE_EMAIL);
        fragmentManager = getSupportFragmentManager();
        // Adding only on a fresh start keeps a second copy from being stacked over the fragment
        // the manager restores.
        if (savedInstanceState == null) {
            showInitialFragment();
        } else {
            Fragment restored = fragmentManager.findFragmentById(R.id.change_email_or_password_frame);
            if (restored instanceof ChangeEmailFragment) emailFragment = (ChangeEmailFragment) restored;
            else if (restored instanceof ChangePasswordFragment)
                passwordFragment = (ChangePasswordFragment) restored;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        passwordFragment = null;
        emailFragment = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, is treated as a back press.
        onBackPressed();
        return true;
    }
}
