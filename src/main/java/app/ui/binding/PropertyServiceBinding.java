/*
 * Binds the property_service_view_transparent layout, exposing a divider, start and end icons, a
 * container for the start icon, three labels and a text container. inflate builds the tree from
 * that layout, and bind looks up all eight child views beneath the root in declaration order. It
 * builds the binding only when every one is present; otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@code R.layout.property_service_view_transparent}</li>
 * </ul>
 */
public final class PropertyServiceBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts rootView to ConstraintLayout, so a root of any other
     * type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView iconStart;

    /**
     * Looked up as R.id.icon_start_background and typed RelativeLayout, so bind fails with
     * ClassCastException if the layout uses another view class for that ID.
     */
    @NonNull
    public final RelativeLayout iconStartBackground;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    /**
     * A ConstraintLayout found beneath the root, and therefore a different object from root
     * itself.
     */
    @NonNull
    public final ConstraintLayout textLayout;

    private PropertyServiceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
            @NonNull RelativeLayout iconStartBackground, @NonNull TextView label1,
            @NonNull TextView label2, @NonNull TextView label3,
            @NonNull ConstraintLayout textLayout) {
        this.root = rootView;
        this.divider = divider;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.iconStartBackground = iconStartBackground;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.textLayout = textLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PropertyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachment
        // is left to the addView below, which runs only when attachToParent is true and parent is
        // non-null.
        View root = inflater.inflate(com.fenvario.wooppayapplication.R.layout.property_service_view_transparent,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropertyServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id.divider is resolved through the imported R and the remaining IDs through the
            // fully qualified name of the same class, so all of them come from one resource table.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.fenvario.wooppayapplication.R.id.icon_end;
            ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }

            id = com.fenvario.wooppayapplication.R.id.icon_start;
            ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = com.fenvario.wooppayapplication.R.id.icon_start_background;
            RelativeLayout iconStartBackground = ViewBindings.findChildViewById(rootView, id);
            if (iconStartBackground == null) {
                break missingId;
            }

            id = com.fenvario.wooppayapplication.R.id.label_1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = com.fenvario.wooppayapplication.R.id.label_2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = com.fenvario.wooppayapplication.R.id.label_3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = com.fenvario.wooppayapplication.R.id.text_layout;
            ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            return new PropertyServiceBinding((ConstraintLayout) rootView, divider, iconEnd,
                    iconStart, iconStartBackground, label1, label2, label3, textLayout);
        }
        // Lookups run in a fixed order, so when several views are absent only the first is
        // reported, for example icon_end ahead of label_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
