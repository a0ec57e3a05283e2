package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;

/**
 * LinearLayout whose constructors all pass straight to the superclass. text is assigned only in
 * initViews, which inflates component_header into this view.
 */
public class HeaderComponent extends LinearLayout {

    private TextView text;

    public HeaderComponent(Context context) {
        super(context);
    }

    public HeaderComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HeaderComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.component_header, this);
        text = findViewById(R.id.text);
    }

}
