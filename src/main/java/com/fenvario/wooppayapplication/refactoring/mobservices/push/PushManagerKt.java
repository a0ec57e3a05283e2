package com.fenvario.wooppayapplication.refactoring.mobservices.push;

import org.jetbrains.annotations.NotNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Metadata;

@Metadata(
   mv = {1, 8, 0},
   k = 2,
   xi = 48,
   d1 = {"\u0000\u001c\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u000e\u0010\u0005\u001a\u0004\u0018\u00010\u0006*\u00020\u0007H\u0002\u001a\u0014\u0010\b\u001a\n \n*\u0004\u0018\u00010\t0\t*\u00020\u0007H\u0002\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000¨\u0006\u000b"},
   d2 = {"NOTIFICATION_TOKEN", "", "NOTIFICATION_TOPIC", "PUSH_DATA", "PUSH_PREFS", "getNotificationManager", "Landroid/app/NotificationManager;", "Landroid/content/Context;", "getSharedPrefs", "Landroid/content/SharedPreferences;", "kotlin.jvm.PlatformType", "app_fullRelease"}
)
public final class PushManagerKt {
   @NotNull
   public static final String NOTIFICATION_TOKEN = "notification_token";
   @NotNull
   public static final String NOTIFICATION_TOPIC = "notification_topic";
   @NotNull
   public static final String PUSH_PREFS = "push_prefs";
   @NotNull
   public static final String PUSH_DATA = "push_data";

   static final NotificationManager getNotificationManager(Context context) {
      Object systemService = context.getSystemService("notification");
      return systemService instanceof NotificationManager ? (NotificationManager)systemService : null;
   }

   static final SharedPreferences getSharedPrefs(Context context) {
      return context.getSharedPreferences(PUSH_PREFS, Context.MODE_PRIVATE);
   }
}
