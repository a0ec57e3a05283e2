/*
 * Holds one amount as a string, so JSON numbers and text both fit; it is Serializable and gets its
 * value from ListAdapter or setAmount.
 */
package com.fenvario.wooppayapplication.model.service;

import java.io.Serializable;

/**
 * A preset amount offered as a quick-input button of a payment form.
 */
public class FastInput implements Serializable {
    private String amount;

    public FastInput() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
