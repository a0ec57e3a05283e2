// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package com.yandex.metrica.impl.core;

import androidx.annotation.NonNull;
import billingcore.PurchaseHistoryInfo;
import java.util.Map;

public interface BillingInfoUpdater {
    /** The records of history that must be sent again (queried for their sku details). */
    @NonNull Map<String, PurchaseHistoryInfo> getRecordsToUpdate(@NonNull BillingConfig config,
            @NonNull Map<String, PurchaseHistoryInfo> history, @NonNull BillingInfoStorage storage);
}
