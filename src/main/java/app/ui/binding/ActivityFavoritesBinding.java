package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * This class is a ViewBinding implementation for the layout file "activity_favorites.xml".
 *
 * It provides a type-safe way to access the views in the layout without the need
 * to manually find them by their IDs.
 */
public final class ActivityFavoritesBinding implements ViewBinding {
    /**
     * The root view of the layout.
     *
     * This is a RelativeLayout and represents the root container
     * for all other views in the layout.
     */
    @NonNull 
    private final RelativeLayout rootView;
    /**
     * The text view for adding a favorite from the history.
     */
    @NonNull 
    public final TextView favoriteAddFromHistory;

    /**
     * This is the button to add a favorite from the history.
     */
    @NonNull 
    public final Button favoriteButtonAddFromHistory;

    /**
     * This is the button to make the first payment in the favorites screen.
     */
    @NonNull 
    public final Button favoriteButtonMakeFirstPayment;

    /**
     * This is the layout for making the first payment.
     */
    @NonNull 
    public final RelativeLayout favoriteLayoutFirstPayment;

    /**
     * This is the layout that is used to import a favorite from the history.
     */
    @NonNull 
    public final RelativeLayout favoriteLayoutImportFromHistory;

    /**
     * The text view for making the first payment.
     */
    @NonNull 
    public final TextView favoriteMakeFirstPayment;

    /**
     * This is the recycler view that is used to display the favorites.
     */
    @NonNull 
    public final RecyclerView favoriteRecyclerView;

    /**
     * The text view for the message that no favorites were found.
     */
    @NonNull 
    public final TextView favoritesNotFound;

    /**
     * This is the swipe refresh layout of the favorites screen.
     * 
     * It is a layout that is used to pull to refresh in the favorites screen.
     */
    @NonNull 
    public final SwipeRefreshLayout swipe;

    /**
     * The custom toolbar for this layout.
     */
    @NonNull 
    public final CustomToolbarBinding toolbar;

    /**
     * Constructor of the {@code ActivityFavoritesBinding} class.
     * 
     * This constructor is private and should only be called by the bind method.
     *
     * @param rootView The root view of the layout.
     */
    private ActivityFavoritesBinding(@NonNull RelativeLayout rootView, @NonNull TextView favoriteAddFromHistory, @NonNull Button favoriteButtonAddFromHistory, @NonNull Button favoriteButtonMakeFirstPayment, @NonNull RelativeLayout favoriteLayoutFirstPayment, @NonNull RelativeLayout favoriteLayoutImportFromHistory, @NonNull TextView favoriteMakeFirstPayment, @NonNull RecyclerView favoriteRecyclerView, @NonNull TextView favoritesNotFound, @NonNull SwipeRefreshLayout swipe, @NonNull CustomToolbarBinding toolbarBinding) {
        // The toolbar is stored as a nested binding, not as a raw view. Callers reach the
        // toolbar's own children through toolbar.
        this.rootView = rootView;
        this.favoriteAddFromHistory = favoriteAddFromHistory;
        this.favoriteButtonAddFromHistory = favoriteButtonAddFromHistory;
        this.favoriteButtonMakeFirstPayment = favoriteButtonMakeFirstPayment;
        this.favoriteLayoutFirstPayment = favoriteLayoutFirstPayment;
        this.favoriteLayoutImportFromHistory = favoriteLayoutImportFromHistory;
        this.favoriteMakeFirstPayment = favoriteMakeFirstPayment;
        this.favoriteRecyclerView = favoriteRecyclerView;
        this.favoritesNotFound = favoritesNotFound;
        this.swipe = swipe;
        this.toolbar = toolbarBinding;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This returns the layout's top-level RelativeLayout, which is the view that was bound.
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The layout_ attributes on the XML root are not
     * applied until the view is added to a parent.
     */
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it to the view binding class.
     *
     * @param inflater   The layout inflater.
     * @param parent     The parent view group.
     * @param attachToParent Whether to attach the binding to the parent view group.
     * @return The view binding class.
     */
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams. Attaching happens below, so the returned view is
        // the inflated RelativeLayout, which bind expects.
        View root = inflater.inflate(R.layout.activity_favorites, parent, false);
        if (attachToParent) {
            // This requires a non-null parent when attachToParent is true, or it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to the view binding class.
     *
     * @param rootView The root view of the layout.
     * @return The view binding class.
     * @throws NullPointerException If a required view is missing.
     */
    @NonNull
    public static ActivityFavoritesBinding bind(@NonNull View rootView) {
        // The required views are checked in the order they are declared. The first missing one
        // throws, so the message names only that one ID.
        int favoriteAddFromHistoryId = R.id.favorite_add_from_history;
        // The lookup covers all descendants of the root, not just its direct children. IDs must
        // therefore be unique anywhere in the tree, or the first match found is used.
        TextView favoriteAddFromHistory = ViewBindings.findChildViewById(rootView, favoriteAddFromHistoryId);
        if (favoriteAddFromHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(favoriteAddFromHistoryId)));
        }
        int favoriteButtonAddFromHistoryId = R.id.favorite_button_add_from_history;
        // The type of each found view is fixed by the variable it is assigned to. A view with the
        // right ID but a different class fails with ClassCastException.
        Button favoriteButtonAddFromHistory = ViewBindings.findChildViewById(rootView, favoriteButtonAddFromHistoryId);
        if (favoriteButtonAddFromHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(favoriteButtonAddFromHistoryId)));
        }

        int favoriteButtonMakeFirstPaymentId = R.id.favorite_button_make_first_payment;
        Button favoriteButtonMakeFirstPayment = ViewBindings.findChildViewById(rootView, favoriteButtonMakeFirstPaymentId);
        if (favoriteButtonMakeFirstPayment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(favoriteButtonMakeFirstPaymentId)));
        }
        int favoriteLayoutFirstPaymentId = R.id.favorite_layout_first_payment;
        RelativeLayout favoriteLayoutFirstPayment = ViewBindings.findChildViewById(rootView, favoriteLayoutFirstPaymentId);
        if (favoriteLayoutFirstPayment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(favoriteLayoutFirstPaymentId)));
        }
        int favoriteLayoutImportFromHistoryId = R.id.favorite_layout_import_from_history;
        RelativeLayout favoriteLayoutImportFromHistory = ViewBindings.findChildViewById(rootView, favoriteLayoutImportFromHistoryId);
        if (favoriteLayoutImportFromHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(favoriteLayoutImportFromHistoryId)));
        }
        int favoriteMakeFirstPaymentId = R.id.favorite_make_first_payment;
        TextView favoriteMakeFirstPayment = ViewBindings.findChildViewById(rootView, favoriteMakeFirstPaymentId);
        if (favoriteMakeFirstPayment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(favoriteMakeFirstPaymentId)));
        }
        // This ID is camelCase in the layout, unlike the snake_case IDs around it. Renaming it in
        // the XML changes R.id.favoriteRecyclerView and breaks this line.
        int favoriteRecyclerViewId = R.id.favoriteRecyclerView;
        RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, favoriteRecyclerViewId);
        if (favoriteRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(favoriteRecyclerViewId)));
        }
        int favoritesNotFoundId = R.id.favorites_not_found;
        TextView favoritesNotFound = ViewBindings.findChildViewById(rootView, favoritesNotFoundId);
        if (favoritesNotFound == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(favoritesNotFoundId)));
        }
        int swipeId = R.id.swipe;
        SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, swipeId);
        if (swipe == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(swipeId)));
        }
        int toolbarId = R.id.toolbar;
        // The toolbar is taken as a plain View because it is the root of an included layout. Its
        // children are bound by CustomToolbarBinding below.
        View toolbar = ViewBindings.findChildViewById(rootView, toolbarId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(toolbarId)));
        }
        // The nested bind runs its own required-view checks. A child missing from the toolbar
        // layout throws from there, naming that child's ID.
        CustomToolbarBinding toolbarBinding = CustomToolbarBinding.bind(toolbar);

        // The root is cast only here, after every child and the nested toolbar have been found. A
        // root that is not a RelativeLayout fails last, with ClassCastException.
        return new ActivityFavoritesBinding((RelativeLayout) rootView, favoriteAddFromHistory, favoriteButtonAddFromHistory, favoriteButtonMakeFirstPayment, favoriteLayoutFirstPayment, favoriteLayoutImportFromHistory, favoriteMakeFirstPayment, favoriteRecyclerView, favoritesNotFound, swipe, toolbarBinding);
    }
}
