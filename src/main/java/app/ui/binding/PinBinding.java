/*
 * Connects the activity_pin layout to a fragment container, a support button and a nested toolbar
 * binding. bind looks up the two direct views and then the included toolbar. The toolbar's root
 * view is wrapped by passing it to ToolbarBinding.bind, so this holder exposes a binding object
 * rather than a raw view. Inflation always goes through bind, and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class PinBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout fragmentContainer;

    @androidx.annotation.NonNull
    public final MaterialButton support;

    @androidx.annotation.NonNull
    public final ToolbarBinding toolbar;

    private PinBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull FrameLayout fragmentContainer, @androidx.annotation.NonNull MaterialButton support, @androidx.annotation.NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.support = support;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static PinBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labelled block lets all three failed lookups share one break and one error path.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.support;
                MaterialButton support = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (support != null) {
                    id = R.id.toolbar;
                    // The toolbar is fetched as a plain View because it is the root of an included
                    // layout; its own children are resolved by the nested bind call, not here.
                    View _toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (_toolbar != null) {
                        // No exception is caught around this call, so any exception it raises
                        // passes out of PinBinding.bind unchanged.
                        ToolbarBinding toolbar = ToolbarBinding.bind(_toolbar);
                        // The root must be a ConstraintLayout for this cast to succeed.
                        return new PinBinding((ConstraintLayout) rootView, fragmentContainer, support, toolbar);
                    }
                }
            }
            break missingId;
        }
        // id still holds the last id tried, such as R.id.toolbar when only the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static PinBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PinBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater and done below, which requires a non-null parent
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
