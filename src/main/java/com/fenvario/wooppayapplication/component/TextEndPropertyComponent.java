/*
 * A property row with a main label, an optional start icon and optional trailing text, first set
 * from the PropertyComponent styleable attributes. Later updates through setTextEnd and
 * setTextLabel1 are posted to the view's message queue. Each of them makes its view visible before
 * setting the text.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StyleableIds;

public class TextEndPropertyComponent extends LinearLayout {
    private TextView textEndView;
    private TextView label1View;

    public TextEndPropertyComponent(Context context) {
        this(context, null);
    }

    public TextEndPropertyComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public TextEndPropertyComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        inflate(context, R.layout.property_text_end_view, this);

        label1View = findViewById(R.id.label_1);
        ImageView iconStartView = findViewById(R.id.icon_start);
        textEndView = findViewById(R.id.text_end);

        // Uses the same numeric attribute indices as the other property rows; index 12 is read as
        // the trailing text.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.Styleable.PropertyComponent, 0, 0);
        try {
            int iconStartRes = typedArray.getResourceId(5, 0);
            String label = typedArray.getString(6);
            String text = typedArray.getString(12);
            int textSize = typedArray.getDimensionPixelOffset(8, 0);

            // The start icon is shown only when the resource resolves to a non-null drawable.
            if (iconStartRes != 0) {
                Drawable iconStartDrawable = ContextCompat.getDrawable(context, iconStartRes);
                if (iconStartDrawable != null) {
                    iconStartView.setVisibility(View.VISIBLE);
                    iconStartView.setImageDrawable(iconStartDrawable);
                }
            }
            if (label != null) {
                label1View.setText(label);
            }
            if (textSize > 0) {
                // Converts the pixel dimension to sp for setTextSize, truncating the result; for
                // example, 30 px at a scaledDensity of 2.0 gives 15 sp.
                int textSizeSp = (int) (textSize / getResources().getDisplayMetrics().scaledDensity);
                label1View.setTextSize(textSizeSp);
            }
            // The trailing text view is made visible only when the attribute gives it text.
            if (text != null) {
                textEndView.setVisibility(View.VISIBLE);
                textEndView.setText(text);
            }
            invalidate();
        } finally {
            typedArray.recycle();
        }
    }

    public TextView getLabel1() {
        return label1View;
    }

    /**
     * The update is posted, not applied at once, so reading textEndView right after this call
     * still shows the old text until the posted action runs.
     */
    public void setTextEnd(String text) {
        textEndView.post(() -> showTextEnd(text));
    }

    private void showTextEnd(String text) {
        textEndView.setVisibility(View.VISIBLE);
        textEndView.setText(text);
    }

    /**
     * Also posted, so the label changes only when the queue reaches it. A Spanned value keeps its
     * styling when set.
     */
    public void setTextLabel1(Spanned text) {
        label1View.post(() -> showLabel1(text));
    }

    private void showLabel1(Spanned text) {
        label1View.setVisibility(View.VISIBLE);
        label1View.setText(text);
    }
}
