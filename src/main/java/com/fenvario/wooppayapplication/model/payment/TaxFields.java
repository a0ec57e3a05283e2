/*
 * Wraps one entry of a tax reply's debtInfo array and reads its fields key into a list of TaxField
 * items.
 */
package com.fenvario.wooppayapplication.model.payment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TaxFields {
    @SerializedName("fields")
    private List<TaxField> taxFields;

    public List<TaxField> getTaxFields() {
        return taxFields;
    }

    public void setTaxFields(List<TaxField> taxFields) {
        this.taxFields = taxFields;
    }
}
