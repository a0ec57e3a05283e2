/*
 * Task posted by the tracker that ends the connection of the tracker's billing client.
 */
package com.yandex.metrica.billing.v3.library;

class EndConnectionTask extends billingcore.SafeRunnable {

    final BillingTaskTracker tracker;

    EndConnectionTask(BillingTaskTracker tracker){
        this.tracker = tracker;
    }

    @Override
    public void runSafely() {
        tracker.billingClient.endConnection();
    }
}
