/*
 * A row built from TaxInfoItemBinding and tagged with a caller-supplied field id. It exposes the
 * inner label, selection radio button, card and amount input. getUnmaskedText returns the raw text
 * of the input passed through AmountUtils.normalizeAmount.
 */
package com.fenvario.wooppayapplication.component;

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

import app.ui.binding.TaxInfoItemBinding;

public class TaxInfoItem extends RelativeLayout {


    private TaxInfoItemBinding binding;
    /**
     * Set by every constructor and never changed afterwards; getFieldId returns it so callers can
     * tell which field the row stands for.
     */
    private final int fieldId;

    public TaxInfoItem(Context context, int id) {
        super(context);
        fieldId = id;
        inflateBinding(context);
    }

    public TaxInfoItem(Context context, AttributeSet attrs, int id) {
        super(context, attrs);
        fieldId = id;
        inflateBinding(context);
    }

    public TaxInfoItem(Context context, AttributeSet attrs, int defStyleAttr, int id) {
        super(context, attrs, defStyleAttr);
        fieldId = id;
        inflateBinding(context);
    }

    public TaxInfoItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int id) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fieldId = id;
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        // The binding is inflated without a parent and then added, so its root gets default
        // RelativeLayout params rather than any layout params declared in the XML root.
        binding = TaxInfoItemBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }


    public LinearLayout getCardView() {
        return binding.info;
    }

    public int getFieldId() {
        return fieldId;
    }

    public TextView getLabel() {
        return binding.label;
    }

    public View getRoot() {
        return binding.root;
    }

    public AppCompatRadioButton getSelect() {
        return binding.select;
    }

    /**
     * Reads the input's raw text and normalises it with AmountUtils.normalizeAmount, instead of
     * returning the displayed text.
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

}
