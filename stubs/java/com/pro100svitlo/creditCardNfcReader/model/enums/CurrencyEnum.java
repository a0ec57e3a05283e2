// Stand-in: creditCardNfcReader (com.pro100svitlo) is served by no registry; only the members emv/tlv uses.
package com.pro100svitlo.creditCardNfcReader.model.enums;

/** ISO 4217 currency with its numeric code. */
public enum CurrencyEnum {
    /**
     * Only the euro is defined here, while the library lists many currencies.
     */
    EUR(978);

    private final int isoCodeNumeric;

    CurrencyEnum(int isoCodeNumeric) {
        this.isoCodeNumeric = isoCodeNumeric;
    }

    public int getISOCodeNumeric() {
        return isoCodeNumeric;
    }
}
