/*
 * Connects the activity_ident_exit layout, whose root is a LinearLayout, to a back image and a
 * FrameLayout container. inflate and inflateWithParent both build the tree and then call bind.
 * bind checks both children exist before constructing the holder, so a returned instance always
 * has every field set. getRoot returns the same LinearLayout that bind cast from its argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenvario.wooppayapplication.R;

public final class IdentExitBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView back;

    @androidx.annotation.NonNull
    public final FrameLayout fragmentContainer;

    private IdentExitBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView back, @androidx.annotation.NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.back = back;
        this.fragmentContainer = fragmentContainer;
    }

    @androidx.annotation.NonNull
    public static IdentExitBinding bind(@androidx.annotation.NonNull View rootView) {
        // back is looked up first; if it is missing, fragment_container is never searched and the
        // exception names back.
        int id = R.id.back;
        ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                // The root itself is never searched by id, only cast, so the layout's top element
                // must be a LinearLayout or this cast throws.
                return new IdentExitBinding((LinearLayout) rootView, back, fragmentContainer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static IdentExitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no parent-derived layout parameters and stays
        // detached; the caller must add it to a hierarchy.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IdentExitBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the code below, so the inflater never adds the view twice
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_ident_exit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
