/*
 * Each operation-history filter pairs a query-string fragment with a display title. The fragment
 * is a type list, sometimes preceded by a direction parameter.
 */
package com.fenvario.wooppayapplication.model.history;

public enum OperationTypeEnum {
    ALL("type=100,200,201,202,203,204,205,206,230,233,300,304,330,334,750",  "all_operations"),
    PAYMENT("type=300,304,330,334", "payment"),
    INCOMING("direction=incoming&type=750,203,206,700", "replenishment (add)"),
    TRANSFER("type=206", "transfer"),
    CASHBACK("type=700", "cashback"),
    OUTGOING("direction=outgoing&type=205", "withdraw");


    /**
     * Holds the query fragment, not the constant's name; name() still returns the constant's name,
     * for example "PAYMENT".
     */
    private final String name;
    private final String title;

    OperationTypeEnum(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public String getName() {
        return name;
    }


    public String getTitle() {
        return title;
    }
}
