/*
 * Purchase-update listener given to the billing client builder; it discards every update, since
 * only purchase history and product details are read.
 */
package com.yandex.metrica.billing.v3.library;

import androidx.annotation.UiThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

class NoOpPurchasesUpdatedListener implements PurchasesUpdatedListener {
    @UiThread
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

    }
}
