// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package com.yandex.metrica.impl.core;

import androidx.annotation.NonNull;
import java.util.concurrent.Executor;

public interface BillingUtilsProvider {
    @NonNull Executor getUiExecutor();

    @NonNull Executor getWorkerExecutor();

    @NonNull BillingInfoStorage getStorage();

    @NonNull BillingInfoUpdater getUpdater();

    @NonNull BillingInfoSender getSender();
}
