/*
 * Sets up an activity's action bar from the layout view with id toolbar, blanking the built-in
 * title so that text shows in the toolbar's own title TextView. It also sets the status bar colour
 * and the default locale. setupToolbar searches a given view and guards against a null activity
 * and a null action bar. The other toolbar methods search the activity and call
 * getSupportActionBar without a check, so they need the layout to contain that toolbar.
 */
package com.fenvario.wooppayapplication.common;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.fenvario.wooppayapplication.R;

import java.util.Locale;

public class ToolbarHelper {
    public static void setupToolbar(View view, AppCompatActivity activity, String title) {
        if (activity != null) {
            Toolbar actionBar = view.findViewById(R.id.toolbar);

            activity.setSupportActionBar(actionBar);

            if(activity.getSupportActionBar() != null) {
                // To remove app name from toolbar
                activity.getSupportActionBar().setTitle("");

                // To set customized toolabr title
                TextView titleTV = actionBar.findViewById(R.id.title);
                // A toolbar without a child with id title leaves titleTV null, and this call then
                // throws NullPointerException.
                titleTV.setText(title);

                // Both flags together show the up arrow, whose press reaches the activity as the
                // android.R.id.home menu item.
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
        }
    }

    public static void initToolbar(AppCompatActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
    }

    /**
     * Takes a string resource id, so the text is resolved against the current configuration,
     * including a locale set by applyLocale.
     */
    public static void setToolbarTitle(AppCompatActivity activity, int stringRes) {
        Toolbar actionBar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(actionBar);
        activity.getSupportActionBar().setTitle("");

        ((TextView) actionBar.findViewById(R.id.title))
                .setText(stringRes);
    }

    public static void setToolbarText(AppCompatActivity activity, String text) {
        Toolbar actionBar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(actionBar);
        activity.getSupportActionBar().setTitle("");

        ((TextView) actionBar.findViewById(R.id.title))
                .setText(text);
    }

    public static void setLightStatusBar(AppCompatActivity activity) {
        Window window = activity.getWindow();
        // setSystemUiVisibility replaces all flags on the decor view with this one instead of
        // adding it, and the light flag gives dark icons that stay visible on white.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
    }

    public static void setStatusBarColor(AppCompatActivity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(color);
    }

    /**
     * The app's texts and number formats are Russian whatever the device language (the date
     * pickers set the same default locale).
     */
    public static void applyLocale(Activity activity) {
        Locale locale = new Locale("ru", "RU");
        // setDefault changes the default for the whole process, so String.format and date
        // formatting everywhere use it, not only in this activity.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    /** First-screen setup (the splash): applies the app locale. */
    public static void setup(Activity activity) {
        applyLocale(activity);
    }

    /** A screen with the layout's toolbar as action bar and a white status bar. */
    public static void setupScreen(AppCompatActivity activity) {
        initToolbar(activity);
        setLightStatusBar(activity);
    }
}
