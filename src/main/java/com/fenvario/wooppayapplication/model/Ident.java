/*
 * Serializable so that receipt lines can be passed inside an Intent along with their receipt.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;

/**
 * One identifying line of a receipt (account, card number, ...): caption and value.
 */
public class Ident implements Serializable {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
