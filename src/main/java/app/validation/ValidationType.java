/*
 * Names the validation kinds by the type strings FieldValidator matches; it has no branch for
 * MATCH.
 */
package app.validation;

public enum ValidationType {
    NUMERICAL("numerical"),
    LENGTH("length"),
    MATCH("match"),
    REQUIRED("required");

    private String name;

    ValidationType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
