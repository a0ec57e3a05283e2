/*
 * Binds the fragment_success_archive_profile layout, a LinearLayout root with an exit button and
 * two nested LinearLayouts. inflate builds the tree without attaching it and hands it to bind.
 * bind finds the three children in order and either returns a binding or throws naming the first
 * one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuccessArchiveProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton exit;

    @NonNull
    public final LinearLayout layoutResident;

    @NonNull
    public final LinearLayout linerLayout;

    private SuccessArchiveProfileBinding(@NonNull LinearLayout rootView,
                                        @NonNull MaterialButton exit, @NonNull LinearLayout layoutResident,
                                        @NonNull LinearLayout linerLayout) {
        this.rootView = rootView;
        this.exit = exit;
        this.layoutResident = layoutResident;
        this.linerLayout = linerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessArchiveProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout's root layout parameters are not applied; use the other
        // overload with a parent when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessArchiveProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the inflated root rather than the parent, so bind
        // searches the right tree.
        View root = inflater.inflate(R.layout.fragment_success_archive_profile, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuccessArchiveProfileBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // If exit and layout_resident are both absent, the break at exit means only exit is named
        // in the error.
        missingId: {
            id = R.id.exit;
            MaterialButton exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.layout_resident;
            LinearLayout layoutResident = ViewBindings.findChildViewById(rootView, id);
            if (layoutResident == null) {
                break missingId;
            }

            id = R.id.liner_layout;
            LinearLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
            if (linerLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; otherwise ClassCastException is
            // thrown instead of the missing-view error.
            return new SuccessArchiveProfileBinding((LinearLayout) rootView, exit, layoutResident,
                    linerLayout);
        }
        // Resolves the failing ID to its resource name, for example package:id/liner_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
