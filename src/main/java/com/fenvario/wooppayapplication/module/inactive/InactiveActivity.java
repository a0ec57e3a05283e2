/*
 * Shows a full-screen page whose restart button relaunches the app from PreloaderActivity as the
 * root of a new task. onCreate only inflates the layout and sets the window flags and the click
 * handler, and openPreloader runs on each tap of that button.
 */
package com.fenvario.wooppayapplication.module.inactive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenvario.wooppayapplication.ApplicationController;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivity;

import app.ui.binding.InactiveBinding;

public class InactiveActivity extends BaseActivity {

    private InactiveBinding binding;

    private void openPreloader(View v) {
        // The shared flag is reset before the relaunch, so the preloader always starts with it set
        // to false.
        ApplicationController.pendingLogout = false;

        Intent intent = new Intent(this, PreloaderActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, this one included,
        // so back cannot return here, and NO_HISTORY keeps the preloader itself off the stack once
        // the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = InactiveBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        binding.restart.setOnClickListener(this::openPreloader);


    }

}
