/*
 * Routes a tapped news item to a screen according to its "open" value. Links may open a transfer
 * calculator, switch a bottom tab or launch the button link. Identification, category,
 * subcategory, parent service and service items open their own screens, and an empty or unknown
 * value does nothing. The varargs from supplies analytics event names at indexes 0 and 1 and an
 * origin at index 2, so each case needs the index it reads. Failed service lookups and service
 * items without a target end in an unsupported-service dialog posted to the UI thread.
 */
package com.fenvario.wooppayapplication.module.news;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.News;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.SingleCategoryCallback;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.category.CategoryPresenter;
import com.fenvario.wooppayapplication.module.identification.locale.LocalizationActivity;
import com.fenvario.wooppayapplication.module.payment.detail.ServiceNameCallback;
import com.fenvario.wooppayapplication.module.payment.detail.ServiceNameLoader;
import com.fenvario.wooppayapplication.module.spp.SppHelper;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.sub_service.SubServiceActivity;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.WorldTransferCalculatorActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.IntentLauncher;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import analytics.service.AnalyticsTracker;

import java.util.List;

public class NewsNavigator {

    /**
     * Once the service is loaded, it is stored in the profile keeper and a SubServiceActivity
     * opens with its id. Both error paths show the unsupported-service dialog.
     */
    private static ServiceNameCallback createServiceCallback(final Activity activity,
                                                          final ProfileKeeper profileKeeper) {
        return new ServiceNameCallback() {
            @Override
            public void onServiceLoaded(final Service service) {
                profileKeeper.setService(service);
                activity.startActivity(new Intent(activity, SubServiceActivity.class)
                        .putExtra("SERVICE_ID", service.getId())
                        .putExtra("LOADED_SUB_SERVICE", true));
            }

            @Override
            public void onError(final String message) {
                handleFailure(activity);
            }

            @Override
            public void onServiceLoadError(final List<RequestError> errors) {
                handleFailure(activity);
            }
        };
    }

    /**
     * Reads the origin from from[2] and needs the activity to be an AppCompatActivity for the
     * fragment manager cast.
     */
    private static void showIdentificationDialog(final String[] from, final Activity activity) {
        final ClientStatusBottomSheetHolder statusDialog = new ClientStatusBottomSheetHolder();
        statusDialog.setFrom(from[2]);
        statusDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog");
    }

    private static void openSupport(final Activity activity, final View v) {
        new SppHelper(v, activity);
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * The help listener is set on the positive button (-1) after show instead of through the
     * builder, so tapping help opens support without the dialog's automatic dismiss. With
     * cancelable set to false, the cancel button is the way to close it.
     */
    private static void buildUnsupportedDialog(final Activity activity) {
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity, R.style.Fenvario_AlertDialog)
                .setMessage(R.string.service_unsupported)
                .setPositiveButton(R.string.help, null)
                .setNegativeButton(R.string.support_dialog_cancel,
                        (dialogInterface, i) -> dismissDialog(dialogInterface, i))
                .setCancelable(false).show().getButton(-1)
                .setOnClickListener(v -> openSupport(activity, v));
    }

    private static void showUnsupportedService(final Activity activity) {
        // Posted to the UI thread because lookup callbacks may arrive elsewhere.
        UiThreadHelper.runOnUiThread(activity, () -> buildUnsupportedDialog(activity));
    }

    public static void openNews(final News news, final Activity activity, final FenvarioApp app,
                                final SingleCategoryCallback mainActivity,
                                final ProfileKeeper profileKeeper,
                                final String... from) {
        // A null or empty open value leaves the screen unchanged.
        if (news.getOpen() == null || news.getOpen().isEmpty()) {
            return;
        }

        switch (news.getOpen()) {
            case "link":
                if (news.getTarget() != null) {
                    // The transfer check comes before the promo check, and both return early. The
                    // promo target only switches tabs inside MainActivity.
                    if (news.getTarget().contains("international_transfers")) {
                        activity.startActivity(new Intent(activity,
                                WorldTransferCalculatorActivity.class));
                        return;
                    } else if (news.getTarget().contains("/promo/snatch")) {
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).selectBottomNavItem(R.id.action_coupon);
                        }
                        return;
                    }
                }
            // This step is reached when the target is null or matches neither pattern. A null or
            // empty button link launches nothing.
            if (news.getButtonLink() != null && !news.getButtonLink().equals("")) {
                    IntentLauncher.launch(news.getButtonLink(), "", activity,
                            new Intent(android.content.Intent.ACTION_VIEW));
                }
                break;
            case "identification":
                // Only a present account with identified equal to 0 opens the localization screen;
                // a missing account also leads to the status sheet.
                if (profileKeeper.getAccount() != null &&
                        profileKeeper.getAccount().getIdentified() == 0) {
                    final Intent intent = new Intent(activity, LocalizationActivity.class);
                    intent.putExtra("from", from[2]);
                    activity.startActivity(intent);
                } else {
                    UiThreadHelper.runOnUiThread(activity,
                            () -> showIdentificationDialog(from, activity));
                }
                break;
            case "category": {
                final Bundle params = new Bundle();
                params.putString("name", news.getTitle());
                AnalyticsLogger.sendEvent2(from[0], params, app);
                trackNewsClick(profileKeeper, news);
                // The target must be numeric text, because Long.parseLong throws otherwise.
                // Category uses the event name at from[0] and subcategory the one at from[1].
                new CategoryPresenter(activity, null, mainActivity)
                        .loadCategoryById(Long.parseLong(news.getTarget()));
            }
            break;
            case "parentService":
                trackNewsClick(profileKeeper, news);
                new ServiceNameLoader(activity, createServiceCallback(activity, profileKeeper),
                        null).loadByName(news.getTarget());
                break;
            case "service":
                // A service item without a target cannot open a payment, so it shows the
                // unsupported dialog instead.
                if (news.getTarget() == null) {
                    showUnsupportedService(activity);
                    break;
                } else {
                    // Both branches store news.getService(), which clears any earlier service when
                    // the item carries none.
                    if (news.getService() != null) {
                        profileKeeper.setService(news.getService());
                    } else {
                        profileKeeper.setService(null);
                    }
                    trackNewsClick(profileKeeper, news);
                    activity.startActivity(PaymentActivity.Companion.newIntent(
                            activity, news.getTarget(),
                            false, false, null));
                }
                break;
            case "subcategory": {
                final Bundle params = new Bundle();
                params.putString("name", news.getTitle());
                AnalyticsLogger.sendEvent2(from[1], params, app);
                trackNewsClick(profileKeeper, news);
                new CategoryPresenter(activity, null, mainActivity)
                        .loadSubCategoryById(Long.parseLong(news.getTarget()));
            }
            break;
            default:
        }
    }

    /**
     * Shared by the lookup callback's two error paths.
     */
    static void handleFailure(final Activity activity) {
        showUnsupportedService(activity);
    }

    /**
     * With no held analytics event, a stories event always starts. With a held event, it starts
     * only when its click flag is already true, and the flag is then set. So a held event with a
     * false flag starts nothing on the first call and starts one on the next.
     */
    private static void trackNewsClick(final ProfileKeeper profileKeeper, final News news) {
        if (profileKeeper.getServiceUseAnalyticsEvent() != null) {
            if (profileKeeper.getServiceUseAnalyticsEvent().isClickStoryButton()) {
                AnalyticsTracker.startEventWithService(
                        profileKeeper, "stories", news.getTarget());
            }
        } else {
            AnalyticsTracker.startEventWithService(
                    profileKeeper, "stories", news.getTarget());
        }
        if (profileKeeper.getServiceUseAnalyticsEvent() != null) {
            profileKeeper.getServiceUseAnalyticsEvent().setClickStoryButton(true);
        }
    }
}
