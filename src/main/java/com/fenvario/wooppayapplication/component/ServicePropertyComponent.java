/*
 * A BackgroundIconPropertyComponent whose start icon sizes itself to its drawable on both axes and
 * whose icon background is transparent. Each constructor applies this after the parent constructor
 * has built the views.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

public class ServicePropertyComponent extends BackgroundIconPropertyComponent {
    public ServicePropertyComponent(Context context) {
        super(context);
        initIconLayout();
    }

    /**
     * Changes the existing layout params of the start icon in place, so it depends on the parent
     * having already attached that icon to a layout.
     */
    private void initIconLayout() {
        getIconStart().getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        getIconStart().getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        getIconStartBackground().setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
    }

    public ServicePropertyComponent(Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIconLayout();
    }

    public ServicePropertyComponent(Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIconLayout();
    }
}
