package com.fenvario.wooppayapplication.module;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.dialog.DialogController;

/**
 * Base of the XML screens: gives access to the shared DialogController and, like
 * BaseActivityCompose, restarts the inactivity lock timer on resume and on every user interaction.
 */
public class BaseActivity extends AppCompatActivity {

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
}
