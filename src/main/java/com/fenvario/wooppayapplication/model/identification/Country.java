/*
 * Read-only title and code of a country; nothing in the class assigns them, so they stay null
 * until filled from outside.
 */
package com.fenvario.wooppayapplication.model.identification;

/**
 * An item of list/country: name and code.
 */
public class Country {
    private String title;
    private String code;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
