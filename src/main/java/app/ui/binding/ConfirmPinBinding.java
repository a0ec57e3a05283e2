/*
 * Binds the fragment_confirm_pin layout: a header TextView plus two included sub-layouts. Each
 * include is wrapped in its own nested binding, built from the include's root view. bind finds the
 * header, then the include_pin root and binds it, then the include_pin_dot root and binds it. It
 * stops with a NullPointerException naming the first missing ID. Callers reach the included views
 * through includePin and includePinDot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для layout/fragment_confirm_pin.xml. Содержит два include-блока
 * (include_pin и include_pin_dot), которые связываются своими binding'ами.
 */
public final class ConfirmPinBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView header;
    /**
     * Built by ContentPinBinding.bind from the view carrying R.id.include_pin. An include's ID is
     * applied to the included root, which is why that root is looked up and handed on.
     */
    @NonNull public final ContentPinBinding includePin;
    @NonNull public final ContentPinDotBinding includePinDot;

    private ConfirmPinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
                              @NonNull ContentPinBinding includePin,
                              @NonNull ContentPinDotBinding includePinDot) {
        this.rootView = rootView;
        this.header = header;
        this.includePin = includePin;
        this.includePinDot = includePinDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static ConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_confirm_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmPinBinding bind(@NonNull View rootView) {
        // Each stage uses its own final ID variable (id, id2, id3), so each throw names the ID
        // checked at its own level.
        final int id = R.id.header;
        TextView header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            final int id2 = R.id.include_pin;
            View includeRoot = ViewBindings.findChildViewById(rootView, id2);
            if (includeRoot != null) {
                // This nested bind runs before include_pin_dot is searched. If include_pin is
                // absent, only include_pin is reported and include_pin_dot is never checked.
                ContentPinBinding includePin = ContentPinBinding.bind(includeRoot);
                final int id3 = R.id.include_pin_dot;
                View includeDotsRoot = ViewBindings.findChildViewById(rootView, id3);
                if (includeDotsRoot != null) {
                    ContentPinDotBinding includePinDot = ContentPinDotBinding.bind(includeDotsRoot);
                    // The root is cast to ConstraintLayout only after all three lookups and both
                    // nested binds succeed.
                    return new ConfirmPinBinding((ConstraintLayout) rootView, header, includePin, includePinDot);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
