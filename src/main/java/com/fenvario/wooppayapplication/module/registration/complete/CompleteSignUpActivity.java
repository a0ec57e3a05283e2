/*
 * Hosts the last sign-up steps: ActivateAccountFragment checks the SMS code first, then
 * CreatePasswordFragment replaces it once the fragment reports activation. When the password is
 * set, the flow ends one of two ways. In the restore flow it returns to EntryActivity. Otherwise
 * it stores the new account and opens PIN creation. The IS_RESTORE_INTENT extra read in onCreate
 * picks between those two ends. profileKeeper is injected and prefs is built in onCreate, so both
 * fragment callbacks rely on onCreate having run first.
 */
package com.fenvario.wooppayapplication.module.registration.complete;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ActivateAccountFragment;
import com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordFragment;
import com.fenvario.wooppayapplication.module.spp.SppHelper;

import javax.inject.Inject;

public class CompleteSignUpActivity extends BaseActivity
                                          implements ActivateAccountFragment.Listener,
                                          CreatePasswordFragment.CreatePasswordListener {

    @Inject ProfileKeeper profileKeeper;
    private boolean isRestoreIntent;
    private PreferenceStore prefs;

    private void attachFragment(FragmentTransaction ft, Fragment fragment, String tag) {
        // Replace rather than add, so the container holds only one step at a time.
        ft.replace(R.id.fragment_container, fragment, tag);
    }

    private void showFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        attachFragment(ft, fragment, tag);
        // Each step goes on the back stack under its tag, though onBackPressed below ends the
        // activity instead of popping it.
        ft.addToBackStack(tag);
        ft.commit();
    }

    public void goToCreatePin() {
        // The onboarding flag is written before leaving. finish() takes this screen off the task,
        // so backing out of the PIN screen does not land here.
        prefs.putBoolean("SHOW_ONBOARDING_FOR_NEW_USER", true);
        startActivity(PinActivity.newIntent(this, "CREATE_PIN", true));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back ends the whole flow; it does not return to the previous fragment step.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_sign_up);
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);
        ((FenvarioApp) getApplication()).getAppComponent().injectCompleteSignUpActivity(this);
        new SppHelper(findViewById(R.id.support), this);
        prefs = new PreferenceStore(this);
        isRestoreIntent = getIntent().getBooleanExtra("IS_RESTORE_INTENT", false);
        // Only on a fresh start: after recreation the fragment manager restores the shown fragment
        // itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(new ActivateAccountFragment(), ActivateAccountFragment.TAG);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, including the toolbar up arrow, is handled as back and ends the
        // activity.
        onBackPressed();
        return true;
    }

    @Override
    public void onPasswordSet(String phone, String pass) {
        // In the restore flow nothing is stored here; the user is sent to EntryActivity instead.
        if (isRestoreIntent) {
            startActivity(new Intent(this, EntryActivity.class));
            finish();
        } else {
            Account account = new Account(phone, pass);
            profileKeeper.setAccount(account);
            // The phone saved under "PHONE" is the login as returned by getLoginWithoutLetters,
            // not the raw phone argument.
            savePhone(account.getLoginWithoutLetters());
            goToCreatePin();
        }
    }

    @Override
    public void onActivated() {
        showFragment(new CreatePasswordFragment(), "CreatePasswordFragment");
    }

    public void savePhone(String phone) {
        prefs.putString("PHONE", phone);
    }
}
