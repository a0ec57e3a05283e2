/*
 * Action bar row that inflates its own layout, fills an icon and a label from XML attributes, and
 * recolors both when enabled or disabled. Every constructor runs init, which reads the styled
 * attributes into the inflated views. setEnabled later changes only colors and the root's enabled
 * flag.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StyleableIds;
import com.fenvario.wooppayapplication.util.DrawableUtils;

public class ActionBarComponent extends LinearLayout {

    private ConstraintLayout root;
    private ImageView icon;
    private TextView text;

    public ActionBarComponent(Context context) {
        super(context);

        init(context, null);
    }

    public ActionBarComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ActionBarComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflating with this as root attaches the layout to the component, so the lookups below
        // search it.
        View.inflate(context, R.layout.component_action_bar, this);

        root = findViewById(R.id.root);
        icon = findViewById(R.id.icon);
        text = findViewById(R.id.text);

        // With null attrs, as from the single-argument constructor, every read below returns its
        // default, so no icon is set and the label is null.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.Styleable.actionBarAttrs, 0, 0);

        try {
            int iconId = a.getResourceId(0, 0);
            String textValue = a.getString(1);

            // A resource id of 0 means no icon was given, and the layout's icon stays.
            if (iconId != 0) {
                Drawable iconDrawable = ContextCompat.getDrawable(context, iconId);
                if (iconDrawable != null) {
                    icon.setImageDrawable(iconDrawable);
                }
            }

            text.setText(textValue);
            invalidate();
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabled uses the primary text color and black; disabled uses the two disabled colors.
        // The icon is tinted in place.
        int textColor = getContext().getResources().getColor(enabled ? R.color.text_primary : R.color.disabled_text);
        int iconColor = getContext().getResources().getColor(enabled ? R.color.black : R.color.disabled_icon);

        root.setEnabled(enabled);
        DrawableUtils.tintDrawable(icon.getDrawable(), iconColor);
        text.setTextColor(textColor);

        invalidate();
    }
}
