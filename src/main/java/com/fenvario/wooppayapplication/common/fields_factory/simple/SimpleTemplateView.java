/*
 * Vertical LinearLayout that serves as the container for the simple service form. Each
 * constructor, whether used from code or from XML inflation, calls configureLayout, so the
 * orientation is always vertical.
 */
package com.fenvario.wooppayapplication.common.fields_factory.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class SimpleTemplateView extends LinearLayout {

    public SimpleTemplateView(Context context) {
        super(context);

        configureLayout();
    }

    private void configureLayout() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public SimpleTemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        configureLayout();
    }

    public SimpleTemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureLayout();
    }

    public SimpleTemplateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        configureLayout();
    }

}
