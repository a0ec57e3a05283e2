// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package com.yandex.metrica.impl.core;

import androidx.annotation.NonNull;
import billingcore.ProductType;

public final class BillingUtils {
    private BillingUtils() {
    }

    /** Billing library sku type ("inapp", "subs") to ProductType. */
    @NonNull
    public static ProductType toProductType(@NonNull String skuType) {
        if ("inapp".equals(skuType)) {
            return ProductType.INAPP;
        }
        if ("subs".equals(skuType)) {
            return ProductType.SUBS;
        }
        return ProductType.UNKNOWN;
    }
}
