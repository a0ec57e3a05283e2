/*
 * Creates the notification channel, posts a notification for each incoming message, and stores and
 * forwards new push tokens. onCreate must run before receiveMessage on Android O and later,
 * because every notification is posted to CHANNEL_ID. The whole message is serialized with Gson
 * into the tap intent, so the receiving activity gets both the notification text and the data map.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.refactoring.domain.notification.NotificationTokenWorker;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Shared by the FCM and HMS push services: sets up the notification channel, shows incoming
 * messages (a tap opens MainActivity with the message as JSON in the "push_data" extra) and
 * forwards new tokens to the backend.
 */
public final class PushManager {

    /**
     * The same id is used to create the channel and to post each notification.
     */
    private static final String CHANNEL_ID = "fenvario_push";

    private PushManager() {
    }

    public static void onCreate(Context context) {
        NotificationManager manager = PushManagerKt.getNotificationManager(context);
        // Channels exist only from API 26. On older versions nothing is created and
        // NotificationCompat ignores the channel id.
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static void receiveMessage(RemoteMessage message, Context context) {
        NotificationManager manager = PushManagerKt.getNotificationManager(context);
        if (manager == null) {
            return;
        }
        // The target is named as the package name plus ".MainActivity", so it assumes MainActivity
        // sits in the package root. SINGLE_TOP reuses the instance already on top instead of
        // stacking a new one.
        Intent intent = new Intent()
                .setClassName(context, context.getPackageName() + ".MainActivity")
                .putExtra(PushManagerKt.PUSH_DATA, new Gson().toJson(message))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The millisecond clock is cut to its low 32 bits; a value of 2^32 + 5 becomes 5. This id
        // is both the PendingIntent request code and the notification id. Each message therefore
        // keeps its own intent extras under FLAG_UPDATE_CURRENT and does not replace the previous
        // notification. Two messages in the same millisecond share an id.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Title and body come from the message's notification part. Auto-cancel removes the
        // notification once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(message.getNotification().getTitle())
                .setContentText(message.getNotification().getBody())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }

    /**
     * The token is written to the push prefs first; apply() saves it asynchronously. It is then
     * sent to the backend through a new NotificationTokenWorker.
     */
    public static void obtainToken(Context context, String token) {
        PushManagerKt.getSharedPrefs(context).edit()
                .putString(PushManagerKt.NOTIFICATION_TOKEN, token).apply();
        new NotificationTokenWorker().saveFcmToken(token);
    }

    /**
     * An immutable title and body holder. Gson writes its field names, title and body, into the
     * push_data JSON.
     */
    public static final class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    /**
     * The message shape passed in by the push services. Its notification and data fields become
     * the keys of the push_data JSON.
     */
    public static final class RemoteMessage {
        private final Notification notification;
        private final Map<String, String> data;

        public RemoteMessage(Notification notification, Map<String, String> data) {
            this.notification = notification;
            this.data = data;
        }

        public Notification getNotification() {
            return notification;
        }

        public Map<String, String> getData() {
            return data;
        }
    }
}
