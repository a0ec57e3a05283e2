/*
 * Both fields are boxed and stay null when the push target omits them.
 */
package com.fenvario.wooppayapplication.model;

/**
 * The "target" of an invoice push: which invoice to open, and its access key.
 */
public class PushInvoiceData {
    private Long id;
    private String key;

    public Long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
