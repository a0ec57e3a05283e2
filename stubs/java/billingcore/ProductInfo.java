// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package billingcore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A product with its price and the purchase of it, as sent by ProductInfoSender. */
public class ProductInfo {
    @NonNull public final ProductType type;
    @NonNull public final String sku;
    public final int quantity;
    public final long priceMicros;
    @NonNull public final String priceCurrency;
    public final long introductoryPriceMicros;
    @Nullable public final BillingPeriod introductoryPricePeriod;
    public final int introductoryPriceCycles;
    @Nullable public final BillingPeriod subscriptionPeriod;
    @NonNull public final String signature;
    @NonNull public final String purchaseToken;
    public final long purchaseTime;
    public final boolean autoRenewing;
    @NonNull public final String purchaseOriginalJson;

    public ProductInfo(@NonNull ProductType type, @NonNull String sku, int quantity, long priceMicros,
                       @NonNull String priceCurrency, long introductoryPriceMicros,
                       @Nullable BillingPeriod introductoryPricePeriod, int introductoryPriceCycles,
                       @Nullable BillingPeriod subscriptionPeriod, @NonNull String signature,
                       @NonNull String purchaseToken, long purchaseTime, boolean autoRenewing,
                       @NonNull String purchaseOriginalJson) {
        this.type = type;
        this.sku = sku;
        this.quantity = quantity;
        this.priceMicros = priceMicros;
        this.priceCurrency = priceCurrency;
        this.introductoryPriceMicros = introductoryPriceMicros;
        this.introductoryPricePeriod = introductoryPricePeriod;
        this.introductoryPriceCycles = introductoryPriceCycles;
        this.subscriptionPeriod = subscriptionPeriod;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
        this.purchaseOriginalJson = purchaseOriginalJson;
    }
}
