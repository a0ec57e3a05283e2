/*
 * Reacts to the billing client finishing setup by querying purchase history for both in-app and
 * subscription products. The setup callback arrives on the UI thread and hands the result to the
 * worker executor. There, one PurchaseHistoryHandler per product type is added to the shared
 * tracker before its query is posted back to the UI executor. Each handler is later removed when
 * it finishes, or at once if the client is no longer ready, so the tracker can end the connection
 * when none remain.
 */
package com.yandex.metrica.billing.v3.library;

import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.core.BillingConfig;
import com.yandex.metrica.impl.core.BillingUtilsProvider;

import java.util.Arrays;
import java.util.concurrent.Executor;

class BillingSetupListener implements BillingClientStateListener {

    @NonNull
    private final BillingConfig configProvider;
    @NonNull
    private final Executor workerExecutor;
    @NonNull
    private final Executor uiExecutor;
    @NonNull
    private final BillingClient billingClient;
    @NonNull
    private final BillingUtilsProvider utilsProvider;
    @NonNull
    private final BillingTaskTracker tracker;

    @VisibleForTesting
    BillingSetupListener(@NonNull BillingConfig configProvider,
                         @NonNull Executor workerExecutor,
                         @NonNull Executor uiExecutor,
                         @NonNull BillingClient billingClient,
                         @NonNull BillingUtilsProvider utilsProvider,
                         @NonNull BillingTaskTracker tracker) {
        this.configProvider = configProvider;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.billingClient = billingClient;
        this.utilsProvider = utilsProvider;
        this.tracker = tracker;
    }

    @WorkerThread
    private void queryPurchaseHistory(@NonNull final BillingResult billingResult) throws Throwable {
        // Any setup result other than OK skips both queries.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Two product types give two handlers and two queries, in the order INAPP then SUBS.
            final String[] skuTypeArray = new String[]{BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS};
            for (String skuType : Arrays.asList(skuTypeArray)) {
                final PurchaseHistoryHandler handler = new PurchaseHistoryHandler(configProvider, workerExecutor, uiExecutor, billingClient, utilsProvider, skuType, tracker, new billingcore.SystemTimeProvider());
                // Added before the query is posted, so the tracker counts it as pending from the
                // start.
                tracker.addTask(handler);
                uiExecutor.execute(new billingcore.SafeRunnable() {
                    @Override
                    public void runSafely() throws Throwable {
                        // If the client lost readiness before this task ran, the query is skipped
                        // and the handler is removed on the worker executor, where tracker changes
                        // are made.
                        if (billingClient.isReady()) {
                            billingClient.queryPurchaseHistoryAsync(skuType, handler);
                        } else {
                            workerExecutor.execute(new billingcore.SafeRunnable() {
                                @Override
                                public void runSafely() {
                                    tracker.removeTask(handler);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * A disconnect is ignored; no reconnection is attempted.
     */
    @UiThread
    @Override
    public void onBillingServiceDisconnected() {

    }

    @UiThread
    @Override
    public void onBillingSetupFinished(@NonNull final BillingResult billingResult) {
        // The library calls this on the UI thread, but the history work is marked for the worker
        // thread, so it is moved there.
        workerExecutor.execute(new billingcore.SafeRunnable() {
            @Override
            public void runSafely() throws Throwable {
                queryPurchaseHistory(billingResult);
            }
        });
    }
}
