/*
 * Property row with a start icon on a rounded, sized background, an end icon, up to three labels
 * and a divider, configured from XML attributes. Every constructor ends in init, which inflates
 * the layout given by getLayout and finds the views. It then reads the styled attributes and
 * applies sizes, icons, colors, texts and divider visibility before recycling the array.
 * Afterwards setEnabled recolors the labels and tints the icons, and the getters and label setters
 * let callers change the views directly.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StyleableIds;
import com.fenvario.wooppayapplication.util.DrawableUtils;
import com.fenvario.wooppayapplication.util.ScreenUtils;

public class BackgroundIconPropertyComponent extends LinearLayout {

    private TextView label1;
    private TextView label2;
    private TextView label3;
    private ImageView iconStart;
    private ImageView iconEnd;
    private View divider;
    private RelativeLayout iconStartBackground;

    public BackgroundIconPropertyComponent(Context context) {
        // Delegates to the two-argument constructor with null attrs, so every attribute read falls
        // back to its default.
        this(context, null);
    }

    public BackgroundIconPropertyComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BackgroundIconPropertyComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Called from init during construction, so an override runs before the subclass's own fields
     * are initialized and must not depend on them.
     */
    protected int getLayout() {
        return R.layout.property_service_view;
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        View.inflate(context, getLayout(), this);

        label1 = findViewById(R.id.label_1);
        label2 = findViewById(R.id.label_2);
        label3 = findViewById(R.id.label_3);
        iconStartBackground = findViewById(R.id.icon_start_background);
        iconStart = findViewById(R.id.icon_start);
        iconEnd = findViewById(R.id.icon_end);
        divider = findViewById(R.id.divider);

        // The indices below are positions in componentAttrs. The array is recycled in finally even
        // if a read or a resource lookup throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.Styleable.componentAttrs, 0, 0);

        try {
            int iconStartId = a.getResourceId(5, 0);
            int iconEndId = a.getResourceId(4, 0);
            int label1Color = a.getResourceId(7, 0);
            int label2Color = a.getResourceId(10, 0);
            String label1Value = a.getString(6);
            String label2Value = a.getString(9);
            boolean showDivider = a.getBoolean(13, false);
            int label1SizePx = a.getDimensionPixelOffset(8, 0);
            int label2SizePx = a.getDimensionPixelOffset(11, 0);
            a.getInteger(0, 1);

            // Unset size and radius slots fall back to dimension resources, so applyDimensions
            // always receives a resource id.
            int backgroundIconHeight = a.getResourceId(2,
                    R.dimen.property_icon_background_size);
            int backgroundIconWidth = a.getResourceId(3,
                    R.dimen.property_icon_background_size);
            int radius = a.getResourceId(1,
                    R.dimen.standard_radius);

            // Sizes and radius are applied whether or not a start icon is later shown.
            applyDimensions(backgroundIconHeight, backgroundIconWidth, radius, context);

            // The background and the icon are made visible only when the drawable resolves.
            if (iconStartId != 0) {
                Drawable iconStartDrawable = ContextCompat.getDrawable(context, iconStartId);
                if (iconStartDrawable != null) {
                    iconStartBackground.setVisibility(VISIBLE);
                    iconStart.setVisibility(VISIBLE);
                    iconStart.setImageDrawable(iconStartDrawable);
                }
            }
            if (iconEndId != 0) {
                Drawable iconEndDrawable = ContextCompat.getDrawable(context, iconEndId);
                if (iconEndDrawable != null) {
                    iconEnd.setVisibility(VISIBLE);
                    iconEnd.setImageDrawable(iconEndDrawable);
                }
            }
            // A color id that cannot be resolved is ignored, and the label keeps its layout color.
            if (label1Color != 0) {
                try {
                    int label1ColorRes = ContextCompat.getColor(context, label1Color);
                    label1.setTextColor(label1ColorRes);
                } catch (Resources.NotFoundException ignored) {
                }
            }
            if (label2Color != 0) {
                try {
                    int label2ColorRes = ContextCompat.getColor(context, label2Color);
                    label2.setTextColor(label2ColorRes);
                } catch (Resources.NotFoundException ignored) {
                }
            }
            if (label1Value != null) {
                label1.setText(label1Value);
            }
            // The pixel size is turned back into sp and truncated, since setTextSize takes sp. For
            // example, 42px at scaledDensity 2.625 gives 16, while 40px gives 15 (15.24
            // truncated).
            if (label1SizePx > 0) {
                int textSizeSp = (int) (label1SizePx / getResources().getDisplayMetrics().scaledDensity);
                label1.setTextSize(textSizeSp);
            }
            if (label2SizePx > 0) {
                int textSizeSp = (int) (label2SizePx / getResources().getDisplayMetrics().scaledDensity);
                label2.setTextSize(textSizeSp);
            }
            // label2 becomes visible only when text is given; with no value it keeps its layout
            // visibility.
            if (label2Value != null) {
                label2.setVisibility(VISIBLE);
                label2.setText(label2Value);
            }
            // The divider is hidden unless the attribute is true, and its default is false.
            if (!showDivider) {
                divider.setVisibility(GONE);
            }

            invalidate();
        } finally {
            a.recycle();
        }
    }

    /**
     * ScreenUtils turns each resource id into dp and then px before it is written into the layout
     * params. The background must be a GradientDrawable, or the cast throws ClassCastException.
     */
    private void applyDimensions(int backgroundIconHeight, int backgroundIconWidth, int radius, Context context) {
        iconStartBackground.getLayoutParams().height = ScreenUtils.dpToPx(ScreenUtils.dimenToDp(backgroundIconHeight, context));
        iconStartBackground.getLayoutParams().width = ScreenUtils.dpToPx(ScreenUtils.dimenToDp(backgroundIconWidth, context));
        ((GradientDrawable) iconStartBackground.getBackground()).setCornerRadius(ScreenUtils.dpToPx(ScreenUtils.dimenToDp(radius, context)));
    }

    public View getDivider() {
        return divider;
    }

    public ImageView getIconEnd() {
        return iconEnd;
    }

    public ImageView getIconStart() {
        return iconStart;
    }

    public View getIconStartBackground() {
        return iconStartBackground;
    }

    public TextView getLabel1() {
        return label1;
    }

    public TextView getLabel2() {
        return label2;
    }

    public TextView getLabel3() {
        return label3;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        int textColor = getContext().getResources().getColor(enabled ? R.color.text_primary
                : R.color.disabled_text);
        int iconColor = getContext().getResources().getColor(enabled ? R.color.black
                : R.color.disabled_icon);

        // Label 3 is not recolored. Both icons are tinted with the same color, and the icon
        // background only gets the enabled flag.
        iconStartBackground.setEnabled(enabled);
        DrawableUtils.tintDrawable(iconStart.getDrawable(), iconColor);
        DrawableUtils.tintDrawable(iconEnd.getDrawable(), iconColor);
        label1.setTextColor(textColor);
        label2.setTextColor(textColor);

        invalidate();
    }

    /**
     * Only the text changes; visibility is left as init or the layout set it.
     */
    public void setLabel1Text(String label1Text) {
        label1.setText(label1Text);
        invalidate();
    }

    public void setLabel2Text(String label2Text) {
        label2.setText(label2Text);
        invalidate();
    }
}
