/*
 * Turns app events into named analytics events: each log method packs its arguments into a Bundle
 * under fixed keys and passes it to sendEvent2, which forwards the name and Bundle to the
 * analytics object reached through fenvarioApp.getInfrasystemService(). A null app turns every
 * send, and setAnalyticsClientId, into a no-op. Several methods share one event name with
 * different key sets (three send push_open, two send user_enter), so the keys, not the name, tell
 * the variants apart.
 */
package com.fenvario.wooppayapplication.util;

import android.os.Bundle;

import com.fenvario.wooppayapplication.FenvarioApp;

import java.util.Map;

public class AnalyticsLogger {

    /**
     * Sends alert_ident_spawn with the caller's from value as its only parameter.
     */
    public static void logAlertIdentSpawn(String from, FenvarioApp fenvarioApp) {
        Bundle params = new Bundle();
        params.putString("from", from);
        sendEvent2("alert_ident_spawn", params, fenvarioApp);
    }

    /**
     * This push_open variant adds service_name and direction to the push_title and action keys
     * that logPushOpen also uses.
     */
    public static void logPushOpenWithService(String title, String action, String service, String direction, FenvarioApp fenvarioApp) {
        Bundle params = new Bundle();
        params.putString("push_title", title);
        params.putString("action", action);
        params.putString("service_name", service);
        params.putString("direction", direction);
        sendEvent2("push_open", params, fenvarioApp);
    }

    public static void logPushOpen(String pushTitle, String pushMessage, FenvarioApp fenvarioApp) {
        Bundle params = new Bundle();
        params.putString("push_title", pushTitle);
        // The message text goes under the action key, the same key the service variant uses for
        // its action argument.
        params.putString("action", pushMessage);
        sendEvent2("push_open", params, fenvarioApp);
    }

    public static void logPushOpenStory(String pushTitle, String pushMessage, String storiesName, Long storiesId, FenvarioApp fenvarioApp) {
        Bundle params = new Bundle();
        params.putString("push_title", pushTitle);
        params.putString("action", pushMessage);
        params.putString("title", storiesName);
        // putLong unboxes storiesId, so a null id fails here before anything is sent.
        params.putLong("id", storiesId);
        sendEvent2("push_open", params, fenvarioApp);
    }

    public static void logUserEnterMistake(String username, String identifiedStatus, String enterFailure,
                                           String logFailureReason, String logMethod, String usernameType, FenvarioApp fenvarioApp) {
        Bundle params = new Bundle();
        // username goes under category and usernameType under phone; both are put even when empty.
        params.putString("category", username);
        // identifiedStatus, enterFailure, logFailureReason and logMethod must not be null, since
        // isEmpty is called on each; an empty one drops its key instead of sending a blank value.
        if (!identifiedStatus.isEmpty()) {
            params.putString("result", identifiedStatus);
        }
        if (!enterFailure.isEmpty()) {
            params.putString("mistake_type", enterFailure);
        }
        if (!logFailureReason.isEmpty()) {
            params.putString("reason", logFailureReason);
        }
        if(!logMethod.isEmpty()) {
            params.putString("method", logMethod);
        }
        params.putString("phone", usernameType);
        sendEvent2("user_enter", params, fenvarioApp);
    }

    public static void logUserEnterIdentified(String username, String identifiedStatus, boolean identifiedSuccess,
                                              String logMethod, String usernameType, FenvarioApp fenvarioApp){
        Bundle params = new Bundle();
        params.putString("category", username);
        // Unlike the mistake variant, this one always carries the boolean identified key and has
        // no mistake_type or reason keys.
        params.putBoolean("identified", identifiedSuccess);
        params.putString("phone", usernameType);
        if (!identifiedStatus.isEmpty()) {
            params.putString("result", identifiedStatus);
        }
        if(!logMethod.isEmpty()) {
            params.putString("method", logMethod);
        }
        sendEvent2("user_enter", params, fenvarioApp);
    }

    public static void logEvent(String eventName, Map<String, String> eventProperty, FenvarioApp fenvarioApp) {
        Bundle params = new Bundle();
        // An empty map still sends the event, with an empty Bundle; a null map fails at this
        // check. Each entry becomes a string parameter under its own key.
        if (!eventProperty.isEmpty()) {
            eventProperty.forEach(params::putString);
        }
        sendEvent2(eventName, params, fenvarioApp);
    }



    /** The Bundle form of logEvent: the parameters go out as they are. */
    public static void logEvent(String eventName, Bundle params, FenvarioApp fenvarioApp) {
        sendEvent2(eventName, params, fenvarioApp);
    }

    /** Same as sendEvent2. */
    public static void sendEvent(String eventName, Bundle params, FenvarioApp fenvarioApp) {
        sendEvent2(eventName, params, fenvarioApp);
    }

    /**
     * Every log method above ends here; the event name is passed on as given, with no check on its
     * format.
     */
    public static void sendEvent2(String ga4EventValue, Bundle params, FenvarioApp fenvarioApp) {
        if(fenvarioApp != null) {
            fenvarioApp.getInfrasystemService().getAnalytics().sendEvent(ga4EventValue, params);
        }
    }

    /**
     * Same effect as sendEvent2: the same null check and the same forward.
     */
    public static void sendEventDirect(String eventName, Bundle params, FenvarioApp fenvarioApp) {
        if (fenvarioApp != null) {
            fenvarioApp.getInfrasystemService().getAnalytics().sendEvent(eventName, params);
        }
    }

    /**
     * Sets the analytics client id to userId, or does nothing when the app is null.
     */
    public static void setAnalyticsClientId(String userId, FenvarioApp fenvarioApp) {
        if (fenvarioApp != null) {
            fenvarioApp.getInfrasystemService().getAnalytics().setClientId(userId);
        }
    }
}
