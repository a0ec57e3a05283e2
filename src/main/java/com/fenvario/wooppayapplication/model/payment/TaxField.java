/*
 * A mutable record of name, title and value strings plus a readonly flag, created empty and filled
 * field by field through setters; nothing checks the strings for null.
 */
package com.fenvario.wooppayapplication.model.payment;


/**
 * One line of a tax debt: its caption and value.
 */
public class TaxField {
    private String name;
    private String title;
    private String value;
    /**
     * Has a getter but no setter, so it stays false unless filled from outside the shown methods.
     */
    private boolean readonly;

    public TaxField() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isReadonly() {
        return readonly;
    }
}
