/*
 * Applies one process-wide language to each identification screen before its views are built. The
 * first screen uses ToolbarHelper's locale, and once applyLanguage has run, every later screen
 * reapplies the stored code.
 */
package com.fenvario.wooppayapplication.module.identification.locale;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;

import java.util.Locale;

/**
 * Base of the identification screens: applies the app locale (Russian) before the screen builds
 * its views; LocalizationActivity may switch the identification screens to another language.
 */
public class LocaleActivity extends BaseActivity {

    /**
     * Static, so a choice made on one screen carries over to every screen created afterwards in
     * the same process.
     */
    private static String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (language == null) {
            ToolbarHelper.applyLocale(this);
        } else {
            applyLanguage(language);
        }
        // The locale is set before super.onCreate so that inflated views pick it up.
        super.onCreate(savedInstanceState);
    }

    /** Sets the language ("ru", "kk") used by this and the following identification screens. */
    protected void applyLanguage(String lang) {
        language = lang;
        // The country is always KZ; for example, kk gives kk_KZ.
        Locale locale = new Locale(lang, "KZ");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
}
