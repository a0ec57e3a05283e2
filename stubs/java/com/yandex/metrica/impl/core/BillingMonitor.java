// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package com.yandex.metrica.impl.core;

import androidx.annotation.Nullable;

public interface BillingMonitor {
    void setBillingConfig(@Nullable BillingConfig billingConfig);

    void connect() throws Throwable;
}
