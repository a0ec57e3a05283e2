/*
 * Builds the Dagger component and injects itself in onCreate, then sets up the network client
 * context, the mobile services and Reprint. The inactivity lock works like this: startTimer sets
 * the delay, each resetTimer reposts one runnable on the main looper, and lock sets pendingLogout,
 * turns the timer off and starts InactiveActivity in a new, cleared task.
 */
package com.fenvario.wooppayapplication;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fenvario.wooppayapplication.di.AppComponent;
import com.fenvario.wooppayapplication.di.DaggerAppComponent;
import com.fenvario.wooppayapplication.module.inactive.InactiveActivity;
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient;
import com.fenvario.wooppayapplication.refactoring.mobservices.InfrasystemService;

/**
 * The application: builds the Dagger graph, sets up the mobile services (GMS or HMS) and runs
 * the inactivity lock. After startTimer, every resetTimer restarts the countdown; when it runs
 * out, pendingLogout is set and InactiveActivity replaces the whole task.
 */
public class FenvarioApp extends ApplicationController {

    private AppComponent appComponent;
    private InfrasystemService infrasystemService;

    /**
     * The handler is bound to the main looper, so lock and the activity start always run on the UI
     * thread.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * A value of zero means the timer is off, and resetTimer ignores calls then. lock sets it back
     * to zero, so only a new startTimer arms it again.
     */
    private long lockDelayMillis;
    private View lockView;
    /**
     * One fixed Runnable instance, so removeCallbacks in resetTimer cancels exactly the countdown
     * posted before.
     */
    private final Runnable lockRunnable = this::lock;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().build();
        // The component is built and injected before the lines below run, so profileKeeper is
        // already set when they start.
        appComponent.injectApplication(this);
        CoreNetworkClient.INSTANCE.setContext(this);
        infrasystemService = new InfrasystemService(this);
        infrasystemService.init();
        com.github.ajalt.reprint.core.Reprint.initialize(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public InfrasystemService getInfrasystemService() {
        return infrasystemService;
    }

    /**
     * Starts (or restarts) the lock countdown of the given number of minutes.
     */
    public void startTimer(int minutes, View decorView) {
        // The multiplication uses a long to avoid int overflow. For example, 5 minutes gives
        // 300000 ms. Zero or a negative number leaves the timer off.
        lockDelayMillis = minutes * 60_000L;
        resetTimer(decorView);
    }

    /**
     * Restarts the countdown on user activity; does nothing before startTimer has been called.
     */
    public void resetTimer(View decorView) {
        if (lockDelayMillis <= 0) {
            return;
        }
        lockView = decorView;
        // The pending countdown is removed before the new one is posted, so only one lock is ever
        // waiting.
        timerHandler.removeCallbacks(lockRunnable);
        timerHandler.postDelayed(lockRunnable, lockDelayMillis);
    }

    private void lock() {
        pendingLogout = true;
        lockDelayMillis = 0;
        // The context of the last decor view is used, or else the application itself. NEW_TASK is
        // needed when starting from an application context.
        Intent intent = new Intent(lockView != null ? lockView.getContext() : this, InactiveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The reference is dropped so the finished screen's view is not kept alive until the next
        // resetTimer.
        lockView = null;
    }
}
