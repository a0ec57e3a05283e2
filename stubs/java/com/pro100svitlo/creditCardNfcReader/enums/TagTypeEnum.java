// Stand-in: creditCardNfcReader (com.pro100svitlo) is served by no registry; only the members emv/tlv uses.
package com.pro100svitlo.creditCardNfcReader.enums;

/** Whether a tag is primitive or constructed. */
public enum TagTypeEnum {
    PRIMITIVE,
    CONSTRUCTED
}
