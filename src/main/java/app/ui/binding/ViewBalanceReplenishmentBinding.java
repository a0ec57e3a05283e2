package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.BackgroundIconPropertyComponent;

/**
 * This class is a view binding for the layout file {@code view_balance_replenishment.xml}.
 *
 * It provides a type-safe way to access the views defined in the layout.
 *
 * The root view of this layout is a {@code LinearLayout}, and this class exposes
 * references to the specific child views for easy access.
 */
public final class ViewBalanceReplenishmentBinding implements ViewBinding {
    /**
     * The root view of this layout.
     *
     * This is a {@code LinearLayout} that represents the main container of the layout.
     */
    @NonNull 
    private final LinearLayout rootView;
    /** 
    * The description of the balance replenishment.
    * 
    * This is a {@code TextView} that represents the description of the balance replenishment.
    */
    @NonNull 
    public final TextView description;

    /**
     * The balance replenishment item for Altel.
     */
    @NonNull 
    public final BackgroundIconPropertyComponent replenishAltel;

    /**
     * The balance replenishment item for Beeline.
     */
    @NonNull
    public final BackgroundIconPropertyComponent replenishBeeline;

    /**
     * The balance replenishment item for Kcell.
     */
    @NonNull
    public final BackgroundIconPropertyComponent replenishKcell;

    /**
     * Constructor for the binding class.
     * 
     * @param rootView  The root view of the layout.
     * 
     * @param description The description text view.
     * 
     * @param replenishAltel The replenishment item for Altel.
     * 
     * @param replenishBeeline The replenishment item for Beeline.
     * 
     * @param replenishKcell The replenishment item for Kcell.
     */
    private ViewBalanceReplenishmentBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull BackgroundIconPropertyComponent replenishAltel, @NonNull BackgroundIconPropertyComponent replenishBeeline, @NonNull BackgroundIconPropertyComponent replenishKcell) {
        // All five references point into one inflated tree. Each one was checked for null in bind
        // before this runs.
        this.rootView = rootView;
        this.description = description;
        this.replenishAltel = replenishAltel;
        this.replenishBeeline = replenishBeeline;
        this.replenishKcell = replenishKcell;
    }

    /**
     * @return The root view of the layout.
     * 
     * This is a {@code LinearLayout} that represents the main container of the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the layout's top-level LinearLayout, which is the view passed to bind.
        return rootView;
    }

    /**
     * Inflates the layout and binds it to the view binding class.
     * 
     * @param inflater The {@code LayoutInflater} to inflate the layout.
     * @return The view binding class instance.
     */
    @NonNull
    public static ViewBalanceReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not applied until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it to the view binding class.
     * 
     * @param inflater The {@code LayoutInflater} to inflate the layout.
     * @param parent The parent view to which the layout will be attached.
     * @param attachToParent Whether to attach the layout to the parent view.
     * @return The view binding class instance.
     */
    @NonNull
    public static ViewBalanceReplenishmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build matching LayoutParams. Attaching is done separately
        // below, so the inflated view, not the parent, is returned and then bound.
        View root = inflater.inflate(R.layout.view_balance_replenishment, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds the layout to the view binding class.
     * 
     * @param rootView The root view of the layout.
     * @return The view binding class instance.
     * @throws NullPointerException If a required view is missing.
     */
    @NonNull
    public static ViewBalanceReplenishmentBinding bind(@NonNull View rootView) {
        // The views are checked in this order: description, then Altel, then Beeline, then Kcell.
        // The first one missing ends the bind, so the exception only ever names one ID even when
        // several are absent.
        int serviceMidId = R.id.description;
        // The generic lookup infers the TextView type at the assignment. A view of another type
        // with this ID throws ClassCastException here, not NullPointerException.
        TextView description = ViewBindings.findChildViewById(rootView, serviceMidId);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(serviceMidId)));
        }
        int serviceLowId = R.id.replenish_altel;
        // The three replenishment items must be BackgroundIconPropertyComponent instances. Each
        // one is looked up by its own ID.
        BackgroundIconPropertyComponent replenishAltel = ViewBindings.findChildViewById(rootView, serviceLowId);
        if (replenishAltel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(serviceLowId)));
        }
        int serviceHighId = R.id.replenish_beeline;
        BackgroundIconPropertyComponent replenishBeeline = ViewBindings.findChildViewById(rootView, serviceHighId);
        if (replenishBeeline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(serviceHighId)));
        }
        int idKcell = R.id.replenish_kcell;
        BackgroundIconPropertyComponent replenishKcell = ViewBindings.findChildViewById(rootView, idKcell);
        if (replenishKcell == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idKcell)));
        }
        // The root is cast only after all children are found. A wrong root type is therefore
        // reported after the missing-view checks, which is the opposite order from
        // ItemTopservicesBinding.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Argument order must match the constructor: root, description, then Altel, Beeline,
        // Kcell. The three components share a type, so swapping them would still compile.
        return new ViewBalanceReplenishmentBinding(rootLayout, description, replenishAltel, replenishBeeline, replenishKcell);
    }
}
