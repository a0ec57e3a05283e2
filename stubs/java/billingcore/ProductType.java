// Stand-in: AppMetrica billing-interface type that no registry serves under this name; only the members the
// com.yandex.metrica.billing.v3.library remnant calls.
package billingcore;

public enum ProductType {
    INAPP,
    SUBS,
    UNKNOWN
}
