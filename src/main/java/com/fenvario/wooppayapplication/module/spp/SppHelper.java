/*
 * Wires a clickable view to a support-contact bottom sheet that offers WhatsApp, Telegram and
 * email. The SppHelper constructor injects ProfileKeeper, builds one SppBottomSheet with the
 * current login, and sets the view's click handler to show that sheet on the UI thread.
 * SppBottomSheet owns the BottomSheetDialog, expands it fully each time it shows, and logs a
 * "support_opens" analytics event before launching a channel. When the host is a
 * ComponentActivity, an SppLifecycleObserver dismisses a showing sheet when the activity pauses.
 */
package com.fenvario.wooppayapplication.module.spp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.IntentLauncher;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import javax.inject.Inject;

public class SppHelper {

    /**
     * Filled by app.getAppComponent().inject(this) in the constructor. currentLogin reads it, so
     * injection has to come first.
     */
    @Inject
    ProfileKeeper profileKeeper;

    /**
     * Built once per helper, so the login in the email subject is the one read at construction,
     * not at click time.
     */
    private final SppBottomSheet sheet;

    /**
     * Optional hook that runs just before the dialog is shown.
     */
    public interface SheetShowListener {
        void onBeforeShow();
    }


    public static class SppBottomSheet {
        private final BottomSheetDialog dialog;

        /**
         * Inflates bottom_sheet_spp with no parent, and the dialog then takes it as its content
         * view.
         */
        public SppBottomSheet(Activity activity, String login, FenvarioApp app) {
            final View view = View.inflate(activity, R.layout.bottom_sheet_spp, null);
            dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
            // Registered before any show, so every showing of the dialog opens expanded.
            dialog.setOnShowListener(SppBottomSheet::expandSheet);
            dialog.setContentView(view);
            bindButtons(view, activity, login, app);
        }

        private void bindButtons(View view, Activity activity, String login, FenvarioApp app) {
            view.findViewById(R.id.button_whatsapp).setOnClickListener(v -> openWhatsApp(activity, app, v));
            view.findViewById(R.id.button_telegram).setOnClickListener(v -> openTelegram(activity, app, v));
            view.findViewById(R.id.button_mail).setOnClickListener(v -> openEmail(app, activity, login, v));
            view.findViewById(R.id.bottom_sheet_close).setOnClickListener(v -> dialog.dismiss());
        }

        /**
         * Logs and launches only when activity is non-null. The clicked view is not used.
         */
        private void openWhatsApp(Activity activity, FenvarioApp app, View v) {
            if (activity != null) {
                logSupportOpen("whatsapp", app);
                String url = "https://wa.me/70000000000";
                String text = "";
                IntentLauncher.launch(url, text, activity, new Intent(Intent.ACTION_VIEW));
            }
        }

        private void openTelegram(Activity activity, FenvarioApp app, View v) {
            if (activity != null) {
                logSupportOpen("telegram", app);
                String scheme = "https://t.me/example_support";
                IntentLauncher.launch(scheme, "", activity, new Intent(Intent.ACTION_VIEW));
            }
        }

        /**
         * Unlike the other two channels, this logs the analytics event before the activity null
         * check, so the event is sent even when nothing is launched.
         */
        private void openEmail(FenvarioApp app, Activity activity, String login, View v) {
            logSupportOpen("email", app);
            if (activity != null) {
                // Example: with login "user1" the subject is the email_from_app text, a space,
                // then the from text followed directly by "user1".
                String subject = activity.getString(R.string.email_from_app) + " " + activity.getString(R.string.from) + login;
                String email = "spp@support.example";
                String uri = "mailto:" + Uri.encode(email)+"?subject="+subject;

                Intent data = new Intent(Intent.ACTION_SENDTO);

                IntentLauncher.launch(uri, "", activity, data);
            }
        }

        /**
         * Static so it can serve as the OnShowListener method reference. The cast holds because
         * only a BottomSheetDialog registers it.
         */
        private static void expandSheet(DialogInterface d) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) d;

            // design_bottom_sheet is the Material container that carries the BottomSheetBehavior.
            // If it is absent, the sheet keeps its default state.
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                BottomSheetBehavior<?> sheetBehavior = BottomSheetBehavior.from(bottomSheet);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        /**
         * Each event carries the channel name under "messenger": "whatsapp", "telegram" or
         * "email".
         */
        private void logSupportOpen(String support, FenvarioApp app) {
            Bundle bundle = new Bundle();
            bundle.putString("messenger", support);
            AnalyticsLogger.sendEvent2("support_opens", bundle, app);
        }


        public BottomSheetDialog getDialog() {
            return dialog;
        }
    }

    /**
     * Same as the three-argument constructor, with no SheetShowListener.
     */
    public SppHelper(View view, Activity activity) {
        this(view, activity, null);
    }

    public SppHelper(View view, Activity activity, SheetShowListener listener) {
        // Assumes the activity's application is a FenvarioApp; any other application class fails
        // this cast.
        final FenvarioApp app = (FenvarioApp) activity.getApplication();
        // Must run before the SppBottomSheet is built, because currentLogin dereferences
        // profileKeeper.
        app.getAppComponent().inject(this);
        sheet = new SppBottomSheet(activity, currentLogin(), app);
        view.setOnClickListener(v -> showSheetSafely(activity, listener, v));
        // Activities that are not ComponentActivity get no observer, so their sheet stays open
        // across a pause.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new SppLifecycleObserver(new SppLifecycleObserver.PauseListener() {
                @Override
                public void onResumed() {

                }

                @Override
                public void onPaused() {
                    // Posted to the UI thread because dialogs may only be touched from there.
                    activity.runOnUiThread(this::dismissSheet);
                }


                private void dismissSheet() {
                    if (sheet != null && sheet.getDialog() != null) {
                        if (sheet.getDialog().isShowing()) {
                            sheet.getDialog().dismiss();
                        }
                    }
                }
            }));
        }

    }

    /**
     * Returns the account login, or an empty string when there is no account or the login is null.
     */
    private String currentLogin() {
        if (profileKeeper.getAccount() != null && profileKeeper.getAccount().getLogin() != null) {
            return profileKeeper.getAccount().getLogin();
        }
        return "";
    }

    private void showSheetSafely(Activity activity, SheetShowListener listener, View v) {
        // Hands showSheet to UiThreadHelper together with the activity. The clicked view is not
        // used.
        UiThreadHelper.runOnUiThread(activity, () -> showSheet(listener));
    }

    /**
     * The listener runs before show(), so anything it changes is in place when the dialog appears.
     * With a null sheet or dialog, neither the listener nor show runs.
     */
    private void showSheet(SheetShowListener showListener) {
        if (sheet != null && sheet.getDialog() != null) {
            if (showListener != null) {
                showListener.onBeforeShow();
            }
            sheet.getDialog().show();
        }
    }

}
