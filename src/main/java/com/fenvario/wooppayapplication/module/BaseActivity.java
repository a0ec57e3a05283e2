/*
 * Shared behaviour of the XML screens. Both timer hooks hand this window's decor view to
 * FenvarioApp.resetTimer, so the application must be a FenvarioApp.
 */
package com.fenvario.wooppayapplication.module;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.dialog.DialogController;

/**
 * Base of the XML screens: gives access to the shared DialogController and, like
 * BaseActivityCompose, restarts the inactivity lock timer on resume and on every user interaction;
 * the toolbar's back arrow (home) goes back, unless a screen handles it itself.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Every screen gets the same process-wide instance; the activity keeps no reference of its
     * own.
     */
    public DialogController getDialogController() {
        return DialogController.getInstance();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        ((FenvarioApp) getApplication()).resetTimer(getWindow().getDecorView());
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ((FenvarioApp) getApplication()).resetTimer(getWindow().getDecorView());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the home item as consumed, so AppCompat does not handle it a second
        // time. Every other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
