/*
 * A property row with a main label, an optional second label, optional start and end icons, and a
 * divider. All of these are set once from the PropertyComponent styleable attributes when the view
 * is inflated. Afterwards setColor can recolour both labels and tint both icons. equals compares
 * rows by the text of the main label.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StyleableIds;
import com.fenvario.wooppayapplication.util.DrawableUtils;

import java.util.Objects;

public class SimpleIconPropertyComponent extends LinearLayout {
    private TextView label1;
    private TextView label2;
    private ImageView iconStart;
    private ImageView iconEnd;
    private View divider;

    public SimpleIconPropertyComponent(Context context) {
        this(context, null);
    }

    public SimpleIconPropertyComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public SimpleIconPropertyComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        inflate(context, R.layout.property_simple_icon_view, this);

        label1 = findViewById(R.id.label_1);
        label2 = findViewById(R.id.label_2);
        iconStart = findViewById(R.id.icon_start);
        iconEnd = findViewById(R.id.icon_end);
        divider = findViewById(R.id.divider);
        // Attributes are read by numeric index into StyleableIds.Styleable.PropertyComponent, so
        // each index must match that array's order.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.Styleable.PropertyComponent, 0, 0);
        try {
            int textColor = typedArray.getResourceId(7, 0);
            int iconStartRes = typedArray.getResourceId(5, 0);
            int iconEndRes = typedArray.getResourceId(4, 0);
            String label = typedArray.getString(6);
            String label2 = typedArray.getString(9);
            boolean showDivider = typedArray.getBoolean(13, true);
            int textSize = typedArray.getDimensionPixelOffset(8, 0);

            // A colour resource that cannot be resolved is ignored, and the label keeps its colour
            // from the layout.
            if (textColor != 0) {
                try {
                    int colorId = ContextCompat.getColor(context, textColor);
                    this.label1.setTextColor(colorId);
                } catch (Resources.NotFoundException ignored) {
                }
            }

            // An icon is made visible only when its resource resolves to a non-null drawable;
            // otherwise its visibility stays as the layout sets it.
            if (iconStartRes != 0) {
                Drawable iconStartDrawable = ContextCompat.getDrawable(context, iconStartRes);
                if (iconStartDrawable != null) {
                    iconStart.setVisibility(View.VISIBLE);
                    iconStart.setImageDrawable(iconStartDrawable);
                }
            }
            if (iconEndRes != 0) {
                Drawable iconEndDrawable = ContextCompat.getDrawable(context, iconEndRes);
                if (iconEndDrawable != null) {
                    iconEnd.setVisibility(View.VISIBLE);
                    iconEnd.setImageDrawable(iconEndDrawable);
                }
            }

            if (label != null) {
                this.label1.setText(label);
            }
            if (textSize > 0) {
                // setTextSize(float) expects sp, so the pixel size is divided by scaledDensity and
                // truncated. Example: 43 px at a scaledDensity of 3.0 gives 14.33, stored as 14
                // sp.
                int textSizeSp = (int) (textSize / getResources().getDisplayMetrics().scaledDensity);
                this.label1.setTextSize(textSizeSp);
            }
            if (label2 != null) {
                this.label2.setVisibility(VISIBLE);
                this.label2.setText(label2);
            }
            // showDivider defaults to true, so the divider is hidden only when the attribute is
            // explicitly false.
            if (!showDivider) {
                divider.setVisibility(GONE);
            }
            invalidate();
        } finally {
            // The finally block recycles the TypedArray even when a resource lookup throws.
            typedArray.recycle();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // Two rows are equal when they are the same instance, or when they have the same class and
        // both main labels have non-null text with the same string.
        SimpleIconPropertyComponent that = (SimpleIconPropertyComponent) o;

        return label1.getText() != null && that.label1.getText() != null
                && label1.getText().toString().equals(that.label1.getText().toString());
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

    public TextView getLabel1() {
        return label1;
    }

    public TextView getLabel2() {
        return label2;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label1);
    }

    /**
     * Tints the drawables currently held by both icons, whether or not those icons are visible.
     */
    public void setColor(int textColor, int iconColor) {
        label1.setTextColor(textColor);
        label2.setTextColor(textColor);
        DrawableUtils.tintDrawable(iconStart.getDrawable(), iconColor);
        DrawableUtils.tintDrawable(iconEnd.getDrawable(), iconColor);
    }

    /**
     * Uses the text_primary colour for the labels and black for the icons.
     */
    public void setDefaultColor() {
        setColor(getResources().getColor(R.color.text_primary), getResources().getColor(R.color.black));
    }
}
