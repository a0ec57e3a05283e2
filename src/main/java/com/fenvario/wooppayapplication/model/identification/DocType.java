/*
 * Document kinds with integer codes; FOREIGNER alone has -1, and the others are positive.
 */
package com.fenvario.wooppayapplication.model.identification;

public enum DocType {
    ID_CARD(1), PASSPORT(2), RESIDENT_CARD(3), FOREIGNER(-1), EGOV(4);

    private final int docTypeCode;

    DocType(int docTypeCode) {
        this.docTypeCode = docTypeCode;
    }

    public int getDocTypeCode() {
        return docTypeCode;
    }
}
