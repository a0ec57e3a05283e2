/*
 * Fragments get this by casting their host in onAttach. In showFragment, a true addToBackStack
 * lets Back return to the replaced fragment.
 */
package com.fenvario.wooppayapplication.module.pin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * What the PIN fragments ask of the activity that hosts them (PinActivity).
 */
public interface PinNavigator {
    void showFragment(Fragment fragment, String tag, boolean addToBackStack);

    void removeFragment(String tag);

    /** Starts the intent and closes the PIN screen. */
    void openActivity(Intent intent);

    /** Closes the PIN screen with the given result code (9001 archive confirmed, 9003 archive cancelled). */
    void finishWithResult(int resultCode);
}
