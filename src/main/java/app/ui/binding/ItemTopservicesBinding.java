package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * Binding class for the layout file {@code item_topservices.xml}.
 * <p>
 * This class provides a type-safe way to access the views within the layout,
 * simplifying interactions with UI components.
 */
public final class ItemTopservicesBinding implements ViewBinding {
    /**
     * The root view of the layout, representing a {@code LinearLayout}.
     */
    @NonNull 
    private final LinearLayout rootView;
    /**
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Represents the icon view of a service.
     */
    @NonNull
    public final ImageView serviceIcon;

    /**
     * Private constructor; instances are created by the {@code bind(View)} factory method.
     *
     * @param rootView The root view of the layout.
     * @param root The root {@code LinearLayout} view.
     * @param serviceIcon The {@code ImageView} representing the service icon.
     */
    private ItemTopservicesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull ImageView serviceIcon) {
        // rootView and root always hold the same LinearLayout, because bind passes the root view
        // for both arguments.
        this.rootView = rootView;
        this.root = root;
        this.serviceIcon = serviceIcon;
    }

    /**
     * Returns the root view for this binding.
     *
     * @return The root {@code LinearLayout} view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the same object as the public root field.
        return rootView;
    }

    /**
     * Factory method to create an instance of {@code ItemTopservicesBinding}
     * by inflating the {@code item_topservices.xml} layout file.
     *
     * @param inflater The {@code LayoutInflater} used to inflate the layout.
     * @return A new instance of {@code ItemTopservicesBinding}.
     */
    @NonNull
    public static ItemTopservicesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
        // attributes on the XML root are dropped until a parent assigns its own.
        return inflate(inflater, null, false);
    }

    /**
     * Factory method to create an instance of {@code ItemTopservicesBinding}
     * by inflating the {@code item_topservices.xml} layout file and optionally
     * attaching it to a parent view group.
     *
     * @param inflater The {@code LayoutInflater} used to inflate the layout.
     * @param parent The parent {@code ViewGroup} to which the layout will be added.
     *               If {@code attachToParent} is {@code false}, this can be {@code null}.
     * @param attachToParent Whether to attach the inflated layout to the parent view.
     * @return A new instance of {@code ItemTopservicesBinding}.
     */
    @NonNull
    public static ItemTopservicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the XML root gets LayoutParams for that parent type, but
        // attachToParent stays false. That way inflate returns the inflated view itself, not the
        // parent, and bind can be run on it.
        View rootView = inflater.inflate(R.layout.item_topservices, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Factory method to bind the {@code item_topservices.xml} layout file to an existing view.
     *
     * @param rootView The root {@code View} of the layout.
     * @return A new instance of {@code ItemTopservicesBinding}.
     * @throws NullPointerException If the required views are missing in the layout.
     */
    @NonNull
    public static ItemTopservicesBinding bind(@NonNull View rootView) {
        // The cast comes before the child lookup, so a root of another type fails with
        // ClassCastException before any check for a missing icon.
        LinearLayout root = (LinearLayout) rootView;
        // This searches the descendants of rootView for the ID. It returns null when no view has
        // that ID.
        ImageView serviceIcon = ViewBindings.findChildViewById(rootView, R.id.service_icon);
        if (serviceIcon == null) {
            // getResourceName gives the full "package:id/name" form, so the message names the
            // exact ID that is missing.
            String missingId = rootView.getResources().getResourceName(R.id.service_icon);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The same root object fills both rootView and root.
        return new ItemTopservicesBinding(root, root, serviceIcon);
    }
}
