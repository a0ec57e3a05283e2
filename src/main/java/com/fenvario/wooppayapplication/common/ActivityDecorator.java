/*
 * Static helpers that apply the shared status bar and toolbar setup to an AppCompat screen.
 */
package com.fenvario.wooppayapplication.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Window and action bar setup shared by the plain XML screens.
 */
public final class ActivityDecorator {

    private ActivityDecorator() {
    }

    /** White status bar with dark icons. */
    public static void setupWindow(AppCompatActivity activity) {
        ToolbarHelper.setLightStatusBar(activity);
    }

    /** The layout's toolbar as the action bar, without a title, with the back arrow. */
    public static void setupActionBar(AppCompatActivity activity) {
        // The toolbar must be installed first. The back arrow is enabled only if an action bar
        // exists afterwards, because getSupportActionBar returns null otherwise.
        ToolbarHelper.initToolbar(activity);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
