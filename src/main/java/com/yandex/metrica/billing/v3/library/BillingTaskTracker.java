/*
 * Keeps the outstanding billing queries for one client and ends that client's connection once the
 * last one is removed. Tasks are added and removed from worker-thread code. The end is posted to a
 * main-looper handler, so endConnection runs on the main thread.
 */
package com.yandex.metrica.billing.v3.library;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;

import java.util.HashSet;
import java.util.Set;

class BillingTaskTracker {

    @NonNull
    final BillingClient billingClient;
    private final Set<Object> activeTasks;
    @NonNull
    private final Handler handler;

    BillingTaskTracker(@NonNull BillingClient billingClient) {
        this(billingClient, new Handler(Looper.getMainLooper()));
    }

    @WorkerThread
    void addTask(@NonNull Object task) {
        activeTasks.add(task);
    }

    @WorkerThread
    void removeTask(@NonNull Object task) {
        activeTasks.remove(task);

        // Any removal that leaves the set empty posts the end, including removing a task that was
        // never added.
        if (activeTasks.size() == 0) {
            handler.post(new EndConnectionTask(this));
        }
    }

    BillingTaskTracker(@NonNull BillingClient billingClient, @NonNull Handler handler) {
        this.billingClient = billingClient;
        this.activeTasks = new HashSet<>();
        this.handler = handler;
    }
}
