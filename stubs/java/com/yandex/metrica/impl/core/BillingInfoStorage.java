// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package com.yandex.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import billingcore.PurchaseHistoryInfo;
import java.util.Map;

/** Saved purchase history, by sku. */
public interface BillingInfoStorage {
    @Nullable PurchaseHistoryInfo get(@NonNull String sku);

    void save(@NonNull Map<String, PurchaseHistoryInfo> history);

    boolean isInappChecked();

    void markInappChecked();
}
