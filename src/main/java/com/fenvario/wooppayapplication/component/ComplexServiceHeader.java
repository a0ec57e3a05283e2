/*
 * Shows an address value, its label and a date in a LinearLayout built from
 * complex_service_header; every constructor binds these views once in initViews. Setters write
 * text into them, and the two getters read the current text back as strings.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvario.wooppayapplication.R;

public class ComplexServiceHeader extends LinearLayout {

    View root;
    TextView textValue, dateValue, addressLabel;

    public ComplexServiceHeader(Context context) {
        super(context);
        initViews(context);
    }

    public ComplexServiceHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ComplexServiceHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // root is the header itself and the lookups search its new children.
        root = inflate(context, R.layout.complex_service_header, this);
        textValue = root.findViewById(R.id.address_value);
        addressLabel = root.findViewById(R.id.address_label);
        dateValue = root.findViewById(R.id.date_value);
    }

    public String getDateValue() {
        return dateValue.getText().toString();
    }

    /**
     * Returns the text of the address_value view.
     */
    public String getTextValue() {
        return textValue.getText().toString();
    }

    public void setAddressLabel(String addressLabel) {
        this.addressLabel.setText(addressLabel);
    }

    public void setDateValue(String dateValue) {
        this.dateValue.setText(dateValue);
    }

    public void setTextValue(String textValue) {
        this.textValue.setText(textValue);
    }
}
