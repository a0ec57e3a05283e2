// Stand-in for play-services-wallet (not served by the registry): Google Pay is not available
// here, so readiness answers false (a test may set ready to have it offered) and a payment request
// always fails (nothing is paid).
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    public static boolean ready;

    PaymentsClient() {}

    /**
     * Returns the static ready flag; the library asks Google Play services.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(ready);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new IllegalStateException("Google Pay is not available"));
    }
}
