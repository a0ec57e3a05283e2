package com.fenvario.wooppayapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/**
 * Drives the app as a phone would: the launcher's activity first, then each activity the current
 * one starts, with the main looper and the background threads given time to run.
 */
public final class AppFlow {

    private Activity current;

    /** Starts the stand-in server and opens the launcher's activity. */
    public static AppFlow launch() throws Exception {
        StubServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = pm.getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("30820122")};
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppFlow flow = new AppFlow();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        flow.current = flow.open(launcher);
        return flow;
    }

    public Activity current() {
        return current;
    }

    /** Builds and shows the activity an intent names. */
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            current = controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return current;
    }

    /** Lets the looper and the network threads run for up to the given time, until cond holds. */
    public static boolean await(long millis, java.util.function.BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits for the next activity the app starts, opens it and returns it. */
    public Activity next(long millis) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        await(millis, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (started[0] == null) {
            throw new AssertionError("no activity started from " + current.getClass().getSimpleName());
        }
        return open(started[0]);
    }
}
