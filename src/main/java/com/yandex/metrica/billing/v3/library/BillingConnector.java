/*
 * Holds the executors, storage, updater and sender that the billing classes share, and starts a
 * sync of purchase history. setBillingConfig stores a config; connect reads it and, only when one
 * is set, builds a billing client on the UI executor. It then starts the client's connection with
 * a BillingSetupListener, which gets this object as its utilities provider and a new
 * BillingTaskTracker for that client. The config must therefore be set before connect does
 * anything.
 */
package com.yandex.metrica.billing.v3.library;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.core.BillingConfig;
import com.yandex.metrica.impl.core.BillingUtilsProvider;
import com.yandex.metrica.impl.core.BillingMonitor;
import com.yandex.metrica.impl.core.BillingInfoStorage;
import com.yandex.metrica.impl.core.BillingInfoSender;
import com.yandex.metrica.impl.core.BillingInfoUpdater;

import java.util.concurrent.Executor;

/**
 * Connects to the billing library and queries purchase history.
 */
public class BillingConnector implements BillingMonitor, BillingUtilsProvider {
    @NonNull
    private final Context context;
    @NonNull
    private final Executor workerExecutor;
    @NonNull
    private final Executor uiExecutor;
    @NonNull
    private final BillingInfoStorage storage;
    @NonNull
    private final BillingInfoUpdater updater;
    @NonNull
    private final BillingInfoSender sender;
    /**
     * Null until setBillingConfig is called; while it is null, connect does nothing.
     */
    @Nullable
    private BillingConfig billingConfig;

    /**
     * Create billing connector instance
     *
     * @param context Application context
     * @param workerExecutor Executor for worker thread tasks
     * @param uiExecutor Executor for main thread tasks
     * @param storage Storage for saved history
     * @param updater Selects the history records to update
     * @param sender Receives the queried product info
     */
    public BillingConnector(@NonNull Context context,
                            @NonNull Executor workerExecutor,
                            @NonNull Executor uiExecutor,
                            @NonNull BillingInfoStorage storage,
                            @NonNull BillingInfoUpdater updater,
                            @NonNull BillingInfoSender sender) {
        this.context = context;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.storage = storage;
        this.updater = updater;
        this.sender = sender;
    }

    @NonNull
    @Override
    public Executor getUiExecutor() {
        return uiExecutor;
    }

    @NonNull
    @Override
    public BillingInfoStorage getStorage() {
        return this.storage;
    }

    @NonNull
    @Override
    public BillingInfoUpdater getUpdater() {
        return this.updater;
    }

    @Override
    public synchronized void setBillingConfig(@Nullable BillingConfig billingConfig) {
        this.billingConfig = billingConfig;
    }

    @WorkerThread
    @Override
    public void connect() throws Throwable {
        // Copied to a final local so the posted task uses the value read at this moment, even if
        // setBillingConfig changes the field before the task runs.
        final BillingConfig billingConfig = this.billingConfig;
        if (billingConfig != null) {
            // The client is built and connected on the UI executor; the setup listener later moves
            // the query work back to the worker executor.
            uiExecutor.execute(new billingcore.SafeRunnable() {
                @Override
                public void runSafely() {
                    // Purchase updates go to a no-op listener, because only history and product
                    // details are read.
                    BillingClient client = BillingClient.newBuilder(context)
                            .setListener(new NoOpPurchasesUpdatedListener())
                            .enablePendingPurchases()
                            .build();
                    // Each connect call creates a new client and its own tracker, so that tracker
                    // ends only this client's connection once its queries are done.
                    client.startConnection(new BillingSetupListener(
                            billingConfig,
                            workerExecutor,
                            uiExecutor,
                            client,
                            BillingConnector.this,
                            new BillingTaskTracker(client)
                    ));
                }
            });
        }
    }

    @NonNull
    @Override
    public BillingInfoSender getSender() {
        return this.sender;
    }

    @NonNull
    @Override
    public Executor getWorkerExecutor() {
        return this.workerExecutor;
    }
}
