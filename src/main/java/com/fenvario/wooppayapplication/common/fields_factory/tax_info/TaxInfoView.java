/*
 * Vertical LinearLayout used as the container for the tax-info form. Each constructor calls
 * configureLayout, so the orientation is vertical whether the view is built in code or inflated
 * from XML.
 */
package com.fenvario.wooppayapplication.common.fields_factory.tax_info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class TaxInfoView extends LinearLayout {

    public TaxInfoView(Context context) {
        super(context);

        configureLayout();
    }

    private void configureLayout() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public TaxInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        configureLayout();
    }

    public TaxInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureLayout();
    }

    public TaxInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        configureLayout();
    }

}
