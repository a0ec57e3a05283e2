/*
 * Turns a product-details response into product info records and sends them. The response arrives
 * on the UI thread and is processed on the worker executor. On a successful, non-empty result it
 * loads the current purchases of the same type and builds one record per returned product that is
 * also in the history map. It then sends the list and runs the completion callback. Free-trial
 * products report a zero introductory price, the trial period and one cycle; other products report
 * the introductory fields from the details.
 */
package com.yandex.metrica.billing.v3.library;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.yandex.metrica.impl.core.BillingUtils;
import com.yandex.metrica.impl.core.BillingUtilsProvider;
import com.yandex.metrica.impl.core.ProductInfoSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

class SkuDetailsHandler implements SkuDetailsResponseListener {

    @NonNull
    private final String skuType;
    @NonNull
    private final Executor workerExecutor;
    @NonNull
    private final BillingClient billingClient;
    @NonNull
    private final BillingUtilsProvider utilsProvider;
    @NonNull
    private final Callable<Void> onComplete;
    /**
     * Refreshed history records, keyed by product id; returned details for ids that are not in
     * this map are dropped.
     */
    @NonNull
    private final Map<String, billingcore.PurchaseHistoryInfo> skuDetailsMap;
    @NonNull
    private final BillingTaskTracker tracker;

    SkuDetailsHandler(@NonNull String skuType,
                      @NonNull Executor workerExecutor,
                      @NonNull BillingClient billingClient,
                      @NonNull BillingUtilsProvider utilsProvider,
                      @NonNull Callable<Void> onComplete,
                      @NonNull Map<String, billingcore.PurchaseHistoryInfo> skuDetailsMap,
                      @NonNull BillingTaskTracker tracker
    ) {
        this.skuType = skuType;
        this.workerExecutor = workerExecutor;
        this.billingClient = billingClient;
        this.utilsProvider = utilsProvider;
        this.onComplete = onComplete;
        this.skuDetailsMap = skuDetailsMap;
        this.tracker = tracker;
    }

    /**
     * With a free trial the introductory amount is 0; otherwise it is the introductory price in
     * micros from the details.
     */
    private long getIntroductoryPriceAmount(@NonNull SkuDetails skuDetails) {
        if (skuDetails.getFreeTrialPeriod().isEmpty()) {
            return skuDetails.getIntroductoryPriceAmountMicros();
        } else {
            return 0;
        }
    }

    /**
     * Quantity is fixed at 1, and the token and time come from the history record. Without a
     * current purchase the signature is empty, auto-renew is false and the JSON is an empty
     * object.
     */
    @NonNull
    private billingcore.ProductInfo buildProductInfo(@NonNull SkuDetails skuDetails, @NonNull billingcore.PurchaseHistoryInfo purchaseHistoryRecord, @Nullable Purchase purchase) {
        return new billingcore.ProductInfo(
                BillingUtils.toProductType(skuDetails.getType()),
                skuDetails.getSku(),
                1,
                skuDetails.getPriceAmountMicros(),
                skuDetails.getPriceCurrencyCode(),
                getIntroductoryPriceAmount(skuDetails),
                getIntroductoryPricePeriod(skuDetails),
                getIntroductoryPriceCycles(skuDetails),
                billingcore.BillingPeriod.parse(skuDetails.getSubscriptionPeriod()),
                purchase != null ? purchase.getSignature() : "",
                purchaseHistoryRecord.purchaseToken,
                purchaseHistoryRecord.purchaseTime,
                purchase != null ? purchase.isAutoRenewing() : false,
                purchase != null ? purchase.getOriginalJson() : "{}"
        );
    }

    @NonNull
    private Map<String, Purchase> queryPurchasesMap() {
        Map<String, Purchase> purchasesMap = new HashMap<>();
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(skuType);
        List<Purchase> purchases = purchasesResult.getPurchasesList();
        if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Keyed by the first product id; a later purchase with the same id replaces an
                // earlier one.
                purchasesMap.put(purchase.getSkus().get(0), purchase);
            }
        }
        return purchasesMap;
    }

    @WorkerThread
    private void processSkuDetails(@NonNull final BillingResult billingResult, @Nullable final List<SkuDetails> skuDetailsList) throws Throwable {
        // A failed, null or empty response sends nothing and skips the completion callback.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
            Map<String, Purchase> purchasesMap = queryPurchasesMap();

            List<billingcore.ProductInfo> productInfos = new ArrayList<>();
            for (SkuDetails skuDetails : skuDetailsList) {
                billingcore.PurchaseHistoryInfo purchaseHistoryRecord = skuDetailsMap.get(skuDetails.getSku());
                String sku = skuDetails.getSku();
                Purchase purchase = purchasesMap.get(sku);
                // Returned products that are not in the history map are skipped.
                if (purchaseHistoryRecord != null) {
                    productInfos.add(buildProductInfo(skuDetails, purchaseHistoryRecord, purchase));
                }
            }

            // The sender is cast to ProductInfoSender; a sender of any other type throws
            // ClassCastException here.
            ProductInfoSender sender = (ProductInfoSender) utilsProvider.getSender();
            sender.send(productInfos);
            // Runs only after sending, so the caller saves history only once product info has been
            // sent.
            onComplete.call();
        }
    }

    /**
     * A free trial counts as one cycle; otherwise the count comes from the details, or 0 if it
     * cannot be read.
     */
    private int getIntroductoryPriceCycles(@NonNull SkuDetails skuDetails) {
        if (skuDetails.getFreeTrialPeriod().isEmpty()) {
            try {
                return skuDetails.getIntroductoryPriceCycles();
            } catch (Throwable error) {
                // older billing library versions return the cycles as a String
                try {
                    // Its String result is parsed, so "2" gives 2; a null result or any failure
                    // falls through to 0.
                    Object value = skuDetails.getClass().getMethod("getIntroductoryPriceCycles").invoke(skuDetails);
                    if (value != null) {
                        return Integer.valueOf((String)value);
                    }
                } catch (Throwable ignored) {

                }

                return 0;
            }
        } else {
            return 1;
        }
    }

    /**
     * A free trial's period takes the place of the introductory period.
     */
    private billingcore.BillingPeriod getIntroductoryPricePeriod(@NonNull SkuDetails skuDetails) {
        if (skuDetails.getFreeTrialPeriod().isEmpty()) {
            return billingcore.BillingPeriod.parse(skuDetails.getIntroductoryPricePeriod());
        } else {
            return  billingcore.BillingPeriod.parse(skuDetails.getFreeTrialPeriod());
        }
    }

    @UiThread
    @Override
    public void onSkuDetailsResponse(@NonNull final BillingResult billingResult, @Nullable final List<SkuDetails> skuDetailsList) {
        // Moved to the worker executor, where the synchronous purchases query runs and tracker
        // changes are made.
        workerExecutor.execute(new billingcore.SafeRunnable() {
            @Override
            public void runSafely() throws Throwable {
                processSkuDetails(billingResult, skuDetailsList);
                // Removing this handler may empty the tracker and end the connection; by then the
                // completion callback has already run.
                tracker.removeTask(SkuDetailsHandler.this);
            }
        });
    }
}
