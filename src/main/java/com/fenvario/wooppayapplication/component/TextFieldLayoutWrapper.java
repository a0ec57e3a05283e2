/*
 * FrameLayout subclass that gives the text field layout its own view type; it adds no behaviour
 * beyond FrameLayout.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of input_view: the frame that TextFieldComponent inflates its TextInputLayout in.
 */
public class TextFieldLayoutWrapper extends FrameLayout {
    public TextFieldLayoutWrapper(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from XML.
     */
    public TextFieldLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
