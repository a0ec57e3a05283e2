// Stand-in: creditCardNfcReader (com.pro100svitlo) is served by no registry; only the members emv/tlv uses.
package com.pro100svitlo.creditCardNfcReader.model.enums;

/** ISO 3166 country with its numeric code. */
public enum CountryCodeEnum {
    /**
     * Only France is defined here, while the library's enum lists many countries.
     */
    FR(250);

    private final int numeric;

    CountryCodeEnum(int numeric) {
        this.numeric = numeric;
    }

    public int getNumeric() {
        return numeric;
    }
}
