/*
 * Turns an incoming push message into profile state. It records a Push built from the notification
 * title and the data action, and fills in a notification title. It then stores the data target in
 * the profile field that matches the action, such as news, category, service, receipt or invoice
 * data. Unknown actions store only the push and its title.
 */
package com.fenvario.wooppayapplication.util;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.Push;
import com.fenvario.wooppayapplication.model.PushInvoiceData;
import com.fenvario.wooppayapplication.refactoring.mobservices.push.PushManager;

public class PushMessageHandler {

    public static void handlePushMessage(ProfileKeeper profile, PushManager.RemoteMessage remoteMessage) {
        // A missing action becomes the string "null", which matches no case and falls through to
        // default.
        String action = String.valueOf(remoteMessage.getData().get("action"));
        String target = null;
        if (remoteMessage.getData().containsKey("target")) {
            target = String.valueOf(remoteMessage.getData().get("target"));
        }
        // getNotification() must be non-null, or a data-only message throws a NullPointerException
        // here.
        final Push push = new Push(remoteMessage.getNotification().getTitle(), action);
        profile.setPush(push);
        if (profile.getPush().getTitle() != null) {
            profile.setTitleNotification(profile.getPush().getTitle());
        } else {
            // A push without a title is labelled "system_tray" on both the profile and the stored
            // push.
            profile.setTitleNotification("system_tray");
            profile.getPush().setTitle("system_tray");
        }
        switch (action) {
            case "news":
                if (target != null && target.length() > 0)
                    profile.setNewsFromPush(target);
                break;
            case "category":
                if (target != null && target.length() > 0)
                    profile.setCategoryFromPush(target);
                break;
            case "subcategory":
                if (target != null && target.length() > 0)
                    profile.setSubcategoryFromPush(target);
                break;
            case "service":
                if (target != null && target.length() > 0)
                    profile.setServiceNameFromPush(target);
                break;
            case "history":
                // A missing or empty target stores receipt id 0. A non-numeric target makes
                // Long.valueOf throw NumberFormatException to the caller.
                if (target != null && target.length() > 0)
                    profile.setReceiptIdFromPush(Long.valueOf(target));
                else
                    profile.setReceiptIdFromPush(0L);
                break;
            case "link":
                if (target != null && target.length() > 0)
                    profile.setLinkFromPush(target);
                break;
            case "invoice":
                if (target != null && target.length() > 0) {
                    new StringBuilder()
                            .append("onMessageReceived: ")
                            .append(target);
                    // target holds JSON for PushInvoiceData, and malformed JSON makes Gson throw
                    // JsonSyntaxException.
                    final Gson gson = new Gson();
                    profile.setPushInvoiceData(gson.fromJson(target, PushInvoiceData.class));
                }
                break;
            case "identification":
                // Unlike the other cases, an empty target is stored too. Only a null target resets
                // it to empty, and in that case the body is left unchanged.
                if (target != null) {
                    profile.setTargetIdentificationNotification(target);
                    profile.setBodyNotification(remoteMessage.getNotification().getBody());
                } else {
                    profile.setTargetIdentificationNotification("");
                }
                break;
            default:
                break;
        }
    }
}
