// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package billingcore;

import androidx.annotation.NonNull;

/** One purchase history record, with the time it was last sent. */
public class PurchaseHistoryInfo {
    @NonNull public final ProductType type;
    @NonNull public final String sku;
    @NonNull public final String purchaseToken;
    public final long purchaseTime;
    public long updateTime;

    public PurchaseHistoryInfo(@NonNull ProductType type, @NonNull String sku, @NonNull String purchaseToken,
                               long purchaseTime, long updateTime) {
        this.type = type;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.updateTime = updateTime;
    }
}
