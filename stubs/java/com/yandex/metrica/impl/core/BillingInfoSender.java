// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package com.yandex.metrica.impl.core;

/** Sender of billing information; ProductInfoSender is the one that sends product infos. */
public interface BillingInfoSender {
}
