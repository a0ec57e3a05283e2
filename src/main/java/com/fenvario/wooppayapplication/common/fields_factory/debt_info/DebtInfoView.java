/*
 * Vertical LinearLayout that DebtInfoForm.createView returns as the form container. Every
 * constructor sets vertical orientation, so children stack top to bottom however the view is built
 * or inflated.
 */
package com.fenvario.wooppayapplication.common.fields_factory.debt_info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class DebtInfoView extends LinearLayout {

    public DebtInfoView(Context context) {
        super(context);
        configureVertical();
    }

    /**
     * Runs after super in each constructor, because LinearLayout is horizontal by default.
     */
    private void configureVertical() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public DebtInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configureVertical();
    }

    public DebtInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureVertical();
    }

    public DebtInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configureVertical();
    }
}
