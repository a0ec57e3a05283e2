/*
 * Builds one label/value row from complex_service_header_item. Only the constructor that takes the
 * label and value strings inflates the layout and binds the two text views. It then writes both
 * strings, and setLabelText and setValueText replace them later.
 */
package com.fenvario.wooppayapplication.component;

import javax.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvario.wooppayapplication.R;

public class ComplexServiceHeaderItem extends LinearLayout {

    View root;
    TextView label, value;

    public ComplexServiceHeaderItem(Context context) {
        super(context);
    }

    public ComplexServiceHeaderItem(Context context, @Nullable @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ComplexServiceHeaderItem(Context context, @Nullable @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls super with no attributes, binds the views and then fills them, so the row is complete
     * on return.
     */
    public ComplexServiceHeaderItem(Context context, String label, String value){
        super(context);
        initViews(context);
        this.label.setText(label);
        this.value.setText(value);
    }

    private void initViews(Context context){
        root = inflate(context, R.layout.complex_service_header_item, this);
        label = root.findViewById(R.id.label);
        value = root.findViewById(R.id.value);
    }

    public void setLabelText(String labelText) {
        label.setText(labelText);
    }

    public void setValueText(String valueText) {
        value.setText(valueText);
    }
}
