/*
 * Defines a header view that binds a single TextView from component_header and offers no method to
 * read or change it.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;

/**
 * LinearLayout whose constructors all pass to the superclass, then call initViews. text is assigned only in
 * initViews, which inflates component_header into this view.
 */
public class HeaderComponent extends LinearLayout {

    /**
     * Bound to the text child of the inflated layout; nothing in this class writes to it after
     * binding.
     */
    private TextView text;

    public HeaderComponent(Context context) {
        super(context);
        initViews(context);
    }

    public HeaderComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HeaderComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * LinearLayout's four-argument constructor needs API level 21 or higher.
     */
    public HeaderComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.component_header, this);
        text = findViewById(R.id.text);
    }

}
