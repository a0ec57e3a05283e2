// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package com.yandex.metrica.impl.core;

import androidx.annotation.NonNull;
import billingcore.ProductInfo;
import java.util.List;

public interface ProductInfoSender extends BillingInfoSender {
    void send(@NonNull List<ProductInfo> productInfos);
}
