// Stand-in for play-services-wallet (not served by the registry). The stand-in client never
// produces one: no Google Pay payment is ever made through it.
package com.google.android.gms.wallet;

public final class PaymentData {
    private PaymentData() {}

    /**
     * Fixed "{}"; the library gives the payment data's JSON.
     */
    public String toJson() {
        return "{}";
    }
}
