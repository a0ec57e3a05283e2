/*
 * Builds and sends per-flow analytics on the ServiceUseAnalyticsEvent held by a ProfileKeeper.
 * startEvent replaces any existing event with a new one tagged with its entry source. Each record
 * method creates an event first if none exists, so the record methods can be called in any order.
 * sendServiceUse logs the "service_use" bundle through AnalyticsLogger and then clears the event,
 * so the next flow starts empty. sendServiceOpen logs a separate "service_open" bundle built from
 * a ProfileEvent and leaves the event in place.
 */
package analytics.service;

import android.os.Bundle;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.ServiceUseAnalyticsEvent;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

public class AnalyticsTracker {

    /**
     * The SOURCE_ constants are values for startEvent's startFrom. Two pairs share one string
     * (SOURCE_SEARCH with SOURCE_SEARCH_SHORTCUT, and SOURCE_FAVORITE with SOURCE_FAVORITE_ALT),
     * so the logged data can't tell those sources apart.
     */
    public static final String SOURCE_SEARCH = "search";
    public static final String SOURCE_TOP = "top";
    public static final String SOURCE_MAIN_CATEGORY = "main_category";
    public static final String SOURCE_SUBCATEGORY = "subcategory";
    public static final String SOURCE_SEARCH_SHORTCUT = "search";
    public static final String SOURCE_FAVORITE = "favorite";
    public static final String SOURCE_FAVORITE_ALT = "favorite";
    public static final String SOURCE_PAYMENT_TRANSFER = "payment_transfer";
    public static final String SOURCE_MAIN_TRANSFER = "main_transfer";
    public static final String SOURCE_PAYMENT_FAVOURITE_TRANSFER = "payment_favourite_transfer";
    public static final String SOURCE_HISTORY = "history";
    public static final String SOURCE_MAIN_QR = "main_qr";
    public static final String SOURCE_PUSH = "push";
    public static final String SOURCE_LINK = "link";
    public static final String SOURCE_MAIN_LWA = "main_lwa";
    public static final String SOURCE_STORIES = "stories";
    public static final String SOURCE_INVOICE_PUSH = "invoice_push";
    public static final String SOURCE_PROMO = "promo";


    public AnalyticsTracker() {
    }

    public static void recordBankType(ProfileKeeper profileKeeper, String bankType) {
        ensureEvent(profileKeeper);
        profileKeeper.getServiceUseAnalyticsEvent().setBankType(bankType);
    }

    /**
     * The result is set to "error" before the code is stored, so a recorded error code always
     * comes with that result.
     */
    public static void recordError(ProfileKeeper profileKeeper, String errorCode) {
        ensureEvent(profileKeeper);
        recordResult(profileKeeper, false);
        profileKeeper.getServiceUseAnalyticsEvent().setError(errorCode);
    }

    /**
     * Any event left over from an earlier flow is discarded, not merged into.
     */
    public static void startEvent(ProfileKeeper profileKeeper, String startFrom) {
        profileKeeper.setServiceUseAnalyticsEvent(new ServiceUseAnalyticsEvent());
        profileKeeper.getServiceUseAnalyticsEvent().setFrom(startFrom);
    }

    public static void startEventWithService(ProfileKeeper profileKeeper, String startFrom, String serviceCode) {
        startEvent(profileKeeper, startFrom);
        recordService(profileKeeper, serviceCode);
    }

    /**
     * 0 maps to "attached", 1 to "wallet" and 2 to "unattached". Any other value, such as 3 or -1,
     * keeps the default "Google Pay".
     */
    public static void recordPaymentType(ProfileKeeper profileKeeper, int cardRegistered) {
        ensureEvent(profileKeeper);
        String paymentType = "Google Pay";
        switch (cardRegistered) {
            case 0:
                paymentType = "attached";
                break;
            case 1:
                paymentType = "wallet";
                break;
            case 2:
                paymentType = "unattached";
                break;
        }
        profileKeeper.getServiceUseAnalyticsEvent().setPaymentType(paymentType);
    }

    public static void recordPushTitle(ProfileKeeper profileKeeper, String pushTitle) {
        ensureEvent(profileKeeper);
        profileKeeper.getServiceUseAnalyticsEvent().setPushTitle(pushTitle);
    }

    /**
     * success is a boxed Boolean that the ternary unboxes, so passing null throws
     * NullPointerException.
     */
    public static void recordResult(ProfileKeeper profileKeeper, Boolean success) {
        ensureEvent(profileKeeper);
        profileKeeper.getServiceUseAnalyticsEvent().setResult(success ? "success" : "error");
    }

    public static void recordService(ProfileKeeper profileKeeper, String serviceCode) {
        ensureEvent(profileKeeper);
        profileKeeper.getServiceUseAnalyticsEvent().setService(serviceCode);
    }

    /**
     * Creates the event lazily, so record calls made before startEvent still have a target. An
     * event created here has no "from" value.
     */
    private static void ensureEvent(ProfileKeeper profileKeeper) {
        if (profileKeeper.getServiceUseAnalyticsEvent() == null) {
            profileKeeper.setServiceUseAnalyticsEvent(new ServiceUseAnalyticsEvent());
        }
    }

    public static void clearEvent(ProfileKeeper profileKeeper) {
        profileKeeper.setServiceUseAnalyticsEvent(null);
    }

    /**
     * Reads the open bundle from the current event, creating an empty event first if needed.
     * service_name and result are put as given, even when null. error is added only when it is
     * non-null and non-empty.
     */
    public static void sendServiceOpen(ProfileEvent profileEvent){
        ProfileKeeper profileKeeper = profileEvent.getProfileKeeper();
        ensureEvent(profileKeeper);
        Bundle bundleOpen = profileKeeper.getServiceUseAnalyticsEvent().getBundleServiceOpen();

        bundleOpen.putString("service_name", profileEvent.getServiceName());
        bundleOpen.putString("result", profileEvent.getResult());
        if (profileEvent.getError() != null && !profileEvent.getError().isEmpty()) {
            bundleOpen.putString("error", profileEvent.getError());
        }

        AnalyticsLogger.logEvent(
            "service_open",
            bundleOpen,
            profileEvent.getFenvarioApp()
        );
    }

    /**
     * The result is overwritten with "error" even if a success was recorded earlier in the flow.
     */
    public static void sendFailedServiceUse(FenvarioApp fenvarioApp, ProfileKeeper profileKeeper) {
        recordResult(profileKeeper, false);
        sendServiceUse(fenvarioApp, profileKeeper);
    }

    /**
     * Nothing is logged when no event exists, for example after an earlier send has already
     * cleared it. A second send for the same flow is therefore silent.
     */
    public static void sendServiceUse(FenvarioApp fenvarioApp, ProfileKeeper profileKeeper) {
        if (profileKeeper.getServiceUseAnalyticsEvent() == null) {
            return;
        }
        // Falls back to the name of the keeper's current service only when no service code was
        // recorded.
        if (profileKeeper.getServiceUseAnalyticsEvent().getService() == null && profileKeeper.getService() != null) {
            recordService(profileKeeper, profileKeeper.getService().getName());
        }
        AnalyticsLogger.logEvent(
            "service_use",
            profileKeeper.getServiceUseAnalyticsEvent().getBundleServiceUse(),
            fenvarioApp
        );
        // Clearing after logging makes the next record call start a fresh event.
        clearEvent(profileKeeper);
    }

    public static void sendSuccessServiceUse(FenvarioApp fenvarioApp, ProfileKeeper profileKeeper) {
        recordResult(profileKeeper, true);
        sendServiceUse(fenvarioApp, profileKeeper);
    }

}
