/*
 * Binds the item_balance_info layout: the root LinearLayout plus an address text view and two
 * plain views, each found by ID beneath the root. inflate creates the tree and delegates to bind,
 * which checks each required view in turn and throws a NullPointerException naming the first
 * absent ID.
 */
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

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@code R.layout.item_balance_info}</li>
 * </ul>
 */
public final class BalanceInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView addressValue;

    /**
     * Same object as root, because bind fills it by casting rootView rather than by searching.
     */
    @NonNull
    public final LinearLayout rootBackground;

    /**
     * viewOne and viewTwo hold the views with IDs view and view1, typed only as View.
     */
    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    private BalanceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addressValue,
            @NonNull LinearLayout rootBackground, @NonNull View view, @NonNull View view1) {
        this.root = rootView;
        this.addressValue = addressValue;
        this.rootBackground = rootBackground;
        this.viewOne = view;
        this.viewTwo = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params derived from the
        // parent. addView then attaches it only if attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_balance_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.address_value;
            TextView addressValue = ViewBindings.findChildViewById(rootView, id);
            if (addressValue == null) {
                break missingId;
            }

            // The root itself is used here because findChildViewById searches only beneath it. The
            // cast throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout rootBackground = (LinearLayout) rootView;

            id = R.id.view;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view1;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            return new BalanceInfoBinding((LinearLayout) rootView, addressValue, rootBackground,
                    viewOne, viewTwo);
        }
        // Reached only through break. id names the first lookup that returned null, for example
        // R.id.view when address_value was found but view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
