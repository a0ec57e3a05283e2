/*
 * Binds the item_replanish_partners layout: a LinearLayout root with a logo image view and a name
 * text view found beneath it. inflate builds the tree and calls bind, which checks both views,
 * reuses the root as rootLayout, and throws a NullPointerException with the resource name of the
 * first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * <li>{@code R.layout.item_replanish_partners}</li>
 * </ul>
 */
public final class ReplenishPartnersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView logoService;

    @NonNull
    public final TextView nameService;

    /**
     * Same object as root, set by casting rootView in bind.
     */
    @NonNull
    public final LinearLayout rootLayout;

    private ReplenishPartnersBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView logoService, @NonNull TextView nameService,
            @NonNull LinearLayout rootLayout) {
        this.root = rootView;
        this.logoService = logoService;
        this.nameService = nameService;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReplenishPartnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplenishPartnersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's kind of
        // layout params. addView attaches it only when attachToParent is true, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_replanish_partners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplenishPartnersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.logo_service;
            ImageView logoService = ViewBindings.findChildViewById(rootView, id);
            if (logoService == null) {
                break missingId;
            }

            id = R.id.name_service;
            TextView nameService = ViewBindings.findChildViewById(rootView, id);
            if (nameService == null) {
                break missingId;
            }

            // Not looked up, because findChildViewById searches only the root's descendants. The
            // root is cast directly, and a non-LinearLayout root throws ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new ReplenishPartnersBinding((LinearLayout) rootView, logoService, nameService,
                    rootLayout);
        }
        // id is R.id.logo_service if the image view was missing, or R.id.name_service if only the
        // text view was.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
