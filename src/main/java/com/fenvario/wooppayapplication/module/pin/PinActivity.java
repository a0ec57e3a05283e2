/*
 * A single-screen host that swaps PIN fragments in R.id.fragment_container and carries out their
 * navigation requests through PinNavigator. newIntent packs the action and the registration flag
 * as extras. onCreate reads the action to choose the first fragment, and the fragments later call
 * showFragment, removeFragment, openActivity or finishWithResult to move on or to close.
 */
package com.fenvario.wooppayapplication.module.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.pin.create.CreatePinFragment;
import com.fenvario.wooppayapplication.module.pin.enter.EnterPinFragment;

/**
 * Hosts the PIN fragments. "CREATE_PIN" starts on CreatePinFragment; "ENTER_PIN", "CHANGE_PIN" and
 * "ARCHIVE_PROFILE_PIN" start on EnterPinFragment, which moves on to CreatePinFragment for a change.
 */
public class PinActivity extends BaseActivity implements PinNavigator {

    public static Intent newIntent(Context context, String action) {
        return newIntent(context, action, false);
    }

    public static Intent newIntent(Context context, String action, boolean fromRegistration) {
        return new Intent(context, PinActivity.class)
                .putExtra("ACTION", action)
                .putExtra("IS_FROM_REGISTRATION", fromRegistration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        ToolbarHelper.initToolbar(this);
        ((FenvarioApp) getApplication()).getAppComponent().injectPinActivity(this);

        // On recreation the fragment manager restores the current fragment itself, so adding one
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            String action = getIntent().getStringExtra("ACTION");
            // A missing action is treated like "CREATE_PIN"; any other string, even an unknown
            // one, goes to EnterPinFragment.
            if (action == null || "CREATE_PIN".equals(action)) {
                showFragment(CreatePinFragment.newInstance("CREATE_PIN"), CreatePinFragment.TAG, false);
            } else {
                // Defaults to 0 when the intent carries no "favorite_id".
                long favoriteId = getIntent().getLongExtra("favorite_id", 0);
                showFragment(EnterPinFragment.newInstance(action, favoriteId), EnterPinFragment.TAG, false);
            }
        }
    }

    @Override
    public void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        // replace removes whatever fragment is in the container, so only one PIN fragment is shown
        // at a time.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // Allows the commit after the activity state is saved instead of throwing, although the
        // change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void removeFragment(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void openActivity(Intent intent) {
        startActivity(intent);
        // Finishing after starting the intent keeps the PIN screen out of the back stack.
        finish();
    }

    @Override
    public void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
