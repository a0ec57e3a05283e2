/*
 * Hosts the payment service screen by inflating its view-binding layout, setting it as content and
 * switching to a light status bar. The static block turns on AppCompat vector drawables from
 * resources before any instance is created.
 */
package com.fenvario.wooppayapplication.module.service;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import app.ui.binding.ActivityPaymentServiceBinding;

import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;

public class ServiceActivity extends BaseActivity {

    private ActivityPaymentServiceBinding binding;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentServiceBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        ToolbarHelper.setLightStatusBar(this);
    }
}
