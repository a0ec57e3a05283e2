/*
 * A BackgroundIconPropertyComponent that uses the transparent service layout. Each constructor
 * sizes the start icon to its drawable and clears the icon background, and setDarkStyle can switch
 * the main label to white text.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.fenvario.wooppayapplication.R;

public class ServicePropertyComponentTransparent extends BackgroundIconPropertyComponent {
    public ServicePropertyComponentTransparent(Context context) {
        super(context);
        initIconLayout();
    }

    private void initIconLayout() {
        getIconStart().getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        getIconStart().getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        getIconStartBackground().setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
    }

    public ServicePropertyComponentTransparent(Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIconLayout();
    }

    public ServicePropertyComponentTransparent(Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIconLayout();
    }

    /**
     * Overrides the parent's layout resource and returns the transparent service layout instead.
     */
    @Override
    protected int getLayout() {
        return R.layout.property_service_view_transparent;
    }

    /**
     * Only true changes anything: it sets white text. False leaves the current colour as it is, so
     * it does not undo an earlier dark setting.
     */
    public void setDarkStyle(boolean isDarkStyle) {
        if (isDarkStyle) {
            getLabel1().setTextColor(getResources().getColor(R.color.white, null));
        }
    }
}
