// Stand-in: creditCardNfcReader (com.pro100svitlo) is served by no registry; only the members emv/tlv uses.
package com.pro100svitlo.creditCardNfcReader.enums;

/** How the value of a tag is encoded. */
public enum TagValueTypeEnum {
    BINARY,
    NUMERIC
}
