/*
 * A row built from TaxInfoItemBinding and filled from a TaxFields object. The amount field goes
 * into the input, the penaltyId field is stored, and any other field either sets the row label or
 * adds a ComplexServiceHeaderItem to the card. Afterwards callers read getPenaltyId, getTaxFields
 * and getUnmaskedText back from the row.
 */
package com.fenvario.wooppayapplication.component;

import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.fenvario.wooppayapplication.common.amount.AmountUtils;
import com.fenvario.wooppayapplication.model.payment.TaxField;
import com.fenvario.wooppayapplication.model.payment.TaxFields;

import app.ui.binding.TaxInfoItemBinding;

public class TaxInfoItemNew extends RelativeLayout {


    private TaxInfoItemBinding binding;
    /**
     * Stays null until setTaxFields meets a field named "penaltyId"; if several such fields
     * appear, the last one wins.
     */
    private String penaltyId;

    private TaxFields taxFields;

    public TaxInfoItemNew(Context context) {
        super(context);
        inflateBinding(context);
    }

    public TaxInfoItemNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public TaxInfoItemNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    public TaxInfoItemNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        binding = TaxInfoItemBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }


    public LinearLayout getCardView() {
        return binding.info;
    }

    public View getDivider() {
        return binding.view;
    }

    public TextView getLabel() {
        return binding.label;
    }

    public String getPenaltyId() {
        return penaltyId;
    }

    public View getRoot() {
        return binding.root;
    }

    public AppCompatRadioButton getSelect() {
        return binding.select;
    }

    public TaxFields getTaxFields() {
        return taxFields;
    }

    /**
     * Reads the input's raw text and normalises it with AmountUtils.normalizeAmount.
     */
    public String getUnmaskedText() {
        return AmountUtils.normalizeAmount(binding.customViewEditText.getRawText());
    }

    public EditText getmEditText() {
        return binding.customViewEditText.getTextInputEditText();
    }

    public TextFieldComponent getmTextView() {
        return binding.customViewEditText;
    }

    public void setLabel(String title) {
        binding.label.setText(title);
    }

    /**
     * Fields are handled in list order, and header items are added to whatever the card already
     * contains. Only field names "amount" and "penaltyId" get special handling; every other name
     * falls to the default branch.
     */
    public void setTaxFields(@NonNull TaxFields taxFields, boolean isAmountReadOnly) {
        this.taxFields = taxFields;

        for (TaxField field : taxFields.getTaxFields()) {
            // A switch on a String throws NullPointerException when a field's name is null.
            switch (field.getName()) {
                case "amount" -> {
                    getmTextView().getTextInputLayout().setHint(field.getTitle());
                    getmEditText().setText(field.getValue());
                    // When isAmountReadOnly is true, the field still fills the input but the input
                    // is disabled.
                    getmEditText().setEnabled(!isAmountReadOnly);
                }
                case "penaltyId" -> penaltyId = field.getValue();
                default -> {
                    // The card's visibility is decided again by each default-branch field, so the
                    // last such field decides it. Example: a field with a title, then one with no
                    // title and no value, leaves the card GONE.
                    if (field.getTitle() == null && field.getValue() == null) {
                        getCardView().setVisibility(GONE);
                    } else {
                        getCardView().setVisibility(VISIBLE);
                        // The match is case-sensitive and anywhere in the name: "label_2" matches
                        // but "taxLabel" does not. A matching field sets the row label from its
                        // value and ignores its title.
                        if (field.getName().contains("label")) {
                            setLabel(field.getValue());
                        } else {
                            ComplexServiceHeaderItem item = new ComplexServiceHeaderItem(getContext(), field.getTitle(), field.getValue());
                            getCardView().addView(item);
                        }
                    }
                }
            }
        }
    }
}
