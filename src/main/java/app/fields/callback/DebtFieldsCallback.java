package app.fields.callback;

/**
 * A debt-type form template (tax info).
 */
public interface DebtFieldsCallback extends InfoFieldsCallback {
}
