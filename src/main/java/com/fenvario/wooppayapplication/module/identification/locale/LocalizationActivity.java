/*
 * Stores the chosen language through applyLanguage, whose static field makes
 * NativeIdentificationActivity apply it in its own onCreate. The from extra is passed on
 * unchanged, and this screen then finishes.
 */
package com.fenvario.wooppayapplication.module.identification.locale;

import android.content.Intent;
import android.os.Bundle;

import app.ui.binding.LocaleFragmentBinding;

import com.fenvario.wooppayapplication.module.identification.NativeIdentificationActivity;

/**
 * Entry of the identification flow: the user picks the language (Russian or Kazakh) of the
 * identification screens, then NativeIdentificationActivity starts with the same "from" extra.
 */
public class LocalizationActivity extends LocaleActivity {

    private LocaleFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LocaleFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tapping a language title checks its radio button.
        binding.ruTitle.setOnClickListener(v -> binding.ru.setChecked(true));
        binding.kkTitle.setOnClickListener(v -> binding.kk.setChecked(true));
        binding.proceed.setOnClickListener(v -> onProceed());
    }

    private void onProceed() {
        // Anything other than Kazakh being checked, including nothing checked, gives ru.
        applyLanguage(binding.kk.isChecked() ? "kk" : "ru");
        Intent intent = new Intent(this, NativeIdentificationActivity.class);
        intent.putExtra("from", getIntent().getStringExtra("from"));
        startActivity(intent);
        // Finished so that back from the next screen does not return here.
        finish();
    }
}
