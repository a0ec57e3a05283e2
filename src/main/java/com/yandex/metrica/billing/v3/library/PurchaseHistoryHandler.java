/*
 * Receives the purchase history for one product type and decides which entries need fresh product
 * details. The history arrives on the UI thread and is processed on the worker executor. Records
 * are keyed by product id, and the updater picks the ones to refresh by comparing them with stored
 * data. If any are picked, a SkuDetailsHandler is registered and queried, and saving waits for its
 * completion callback. Saving stamps refreshed records with the current time, carries earlier
 * update times over for the rest, and stores the whole map.
 */
package com.yandex.metrica.billing.v3.library;

import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.yandex.metrica.impl.core.BillingUtils;
import com.yandex.metrica.impl.core.BillingConfig;
import com.yandex.metrica.impl.core.BillingUtilsProvider;
import com.yandex.metrica.impl.core.BillingInfoStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

class PurchaseHistoryHandler implements PurchaseHistoryResponseListener {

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
    private final String skuType;
    @NonNull
    private final BillingTaskTracker tracker;
    @NonNull
    private final billingcore.SystemTimeProvider clock;

    @VisibleForTesting
    PurchaseHistoryHandler(@NonNull BillingConfig configProvider,
                           @NonNull Executor workerExecutor,
                           @NonNull Executor uiExecutor,
                           @NonNull BillingClient billingClient,
                           @NonNull BillingUtilsProvider utilsProvider,
                           @NonNull String skuType,
                           @NonNull BillingTaskTracker tracker,
                           @NonNull billingcore.SystemTimeProvider clock
    ) {
        this.configProvider = configProvider;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.billingClient = billingClient;
        this.utilsProvider = utilsProvider;
        this.skuType = skuType;
        this.tracker = tracker;
        this.clock = clock;
    }

    @NonNull
    private Map<String, billingcore.PurchaseHistoryInfo> createHistoryMap(@NonNull List<PurchaseHistoryRecord> purchaseHistoryRecords) {
        Map<String, billingcore.PurchaseHistoryInfo> historyMap = new HashMap<>();
        for (PurchaseHistoryRecord purchaseRecord : purchaseHistoryRecords) {
            // The type comes from this handler's sku type, not from the record, so it is the same
            // for every entry.
            billingcore.ProductType purchaseType = BillingUtils.toProductType(skuType);
            // Only the first product id of a record is used; a record that lists several ids is
            // stored under its first one.
            final String sku = purchaseRecord.getSkus().get(0);
            final String purchaseToken = purchaseRecord.getPurchaseToken();
            final long purchaseTime = purchaseRecord.getPurchaseTime();

            billingcore.PurchaseHistoryInfo historyRecord = new billingcore.PurchaseHistoryInfo(purchaseType,
                    sku,
                    purchaseToken,
                    purchaseTime,
                    0L);
            // The update time starts at 0 and is filled in by saveHistory.
            historyMap.put(sku, historyRecord);
        }
        return historyMap;
    }

    @WorkerThread
    private void processPurchaseHistory(@NonNull final BillingResult billingResult, @Nullable final List<PurchaseHistoryRecord> purchaseHistoryRecords) throws Throwable {
        // A failed query or a null list skips all processing; an empty list gives an empty map,
        // which still goes to the updater.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecords != null) {
            final Map<String, billingcore.PurchaseHistoryInfo> history = createHistoryMap(purchaseHistoryRecords);
            // The updater compares the fresh history with storage under the config and returns the
            // subset whose details must be queried.
            final Map<String, billingcore.PurchaseHistoryInfo> missing = utilsProvider.getUpdater().getRecordsToUpdate(configProvider, history, utilsProvider.getStorage());
            // With nothing to refresh, the history is saved at once; otherwise saving waits until
            // the details handler calls back.
            if (missing.isEmpty()) {
                saveHistory(history, missing);
            } else {
                // The details handler runs this callback only after a successful, non-empty
                // response has been sent, so a failed details query leaves this history unsaved.
                querySkuDetails(missing, new Callable() {
                    @Override
                    public Object call() throws Exception {
                        saveHistory(history, missing);
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Adds the details handler to the tracker before this history handler removes itself, so the
     * tracker's set does not become empty between the two queries.
     */
    private void querySkuDetails(@NonNull final Map<String, billingcore.PurchaseHistoryInfo> skuMap, @NonNull final Callable<Void> callable) {
        final SkuDetailsParams params = SkuDetailsParams
                        .newBuilder()
                        .setType(skuType)
                        .setSkusList(new ArrayList<>(skuMap.keySet()))
                        .build();
        final String skuType = this.skuType;
        final Executor workerExecutor = this.workerExecutor;
        final BillingClient billingClient = this.billingClient;
        final BillingUtilsProvider utilsProvider = this.utilsProvider;
        final BillingTaskTracker tracker = this.tracker;

        final SkuDetailsHandler handler = new SkuDetailsHandler(skuType, workerExecutor, billingClient, utilsProvider, callable, skuMap, tracker);
        tracker.addTask(handler);
        uiExecutor.execute(new billingcore.SafeRunnable() {
            @Override
            public void runSafely() throws Throwable {
                // If the client is no longer ready, the details handler is removed on the worker
                // executor and its callback never runs, so this history is not saved.
                if (billingClient.isReady()) {
                    billingClient.querySkuDetailsAsync(params, handler);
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

    /**
     * Takes the full history and the subset that was queried from the billing library, then
     * decides each record's update time before storing the whole map.
     */
    @VisibleForTesting
    protected void saveHistory(@NonNull Map<String, billingcore.PurchaseHistoryInfo> history, @NonNull Map<String, billingcore.PurchaseHistoryInfo> queriedFromBillingLibrary) {
        BillingInfoStorage historyStorage = utilsProvider.getStorage();

        final long timestampMillis = System.currentTimeMillis();

        for (billingcore.PurchaseHistoryInfo record : history.values()) {
            // For example, with history {a, b}, subset {a} and a stored b last updated at 500, a
            // gets the current time and b gets 500; without a stored b, b keeps 0.
            if (queriedFromBillingLibrary.containsKey(record.sku)) {
                record.updateTime = timestampMillis;
            } else {
                billingcore.PurchaseHistoryInfo oldRecord = historyStorage.get(record.sku);
                if (oldRecord != null) {
                    record.updateTime = oldRecord.updateTime;
                }
            }
        }

        historyStorage.save(history);

        // Only an INAPP handler sets the in-app checked flag, and only while it is still unset.
        if (!historyStorage.isInappChecked() && BillingClient.SkuType.INAPP.equals(skuType)) {
            historyStorage.markInappChecked();
        }

    }

    @UiThread
    @Override
    public void onPurchaseHistoryResponse(@NonNull final BillingResult billingResult,
                                          @Nullable final List<PurchaseHistoryRecord> purchaseHistoryRecords) {
        // The library calls this on the UI thread; the work moves to the worker executor, where
        // tracker changes are made.
        workerExecutor.execute(new billingcore.SafeRunnable() {
            @Override
            public void runSafely() throws Throwable {
                processPurchaseHistory(billingResult, purchaseHistoryRecords);
                // Runs after processing, so any details handler added during processing is already
                // tracked when this one is removed.
                tracker.removeTask(PurchaseHistoryHandler.this);
            }
        });
    }
}
