package com.fenvario.wooppayapplication.model.payment;

import java.util.List;

import n9.c_2;

/**
 * Wraps the list of tax fields that is read under the key "fields".
 */
public class TaxFields {
    @c_2("fields")
    private List<TaxField> taxFields;

    public List<TaxField> getTaxFields() {
        return taxFields;
    }

    public void setTaxFields(List<TaxField> taxFields) {
        this.taxFields = taxFields;
    }
}
