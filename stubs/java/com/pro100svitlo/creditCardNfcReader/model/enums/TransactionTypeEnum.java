// Stand-in: creditCardNfcReader (com.pro100svitlo) is served by no registry; only the members emv/tlv uses.
package com.pro100svitlo.creditCardNfcReader.model.enums;

/** EMV transaction type (tag 9C) with its key. */
public enum TransactionTypeEnum {
    /**
     * Only purchase is defined here, while the library also defines other transaction types.
     */
    PURCHASE(0x00);

    private final int key;

    TransactionTypeEnum(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
