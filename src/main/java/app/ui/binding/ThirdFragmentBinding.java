/*
 * Connects the fragment_third layout, a LinearLayout root, to its single image view. bind performs
 * one lookup and either builds the holder or throws, naming the image id. The inflate methods
 * create the tree and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenvario.wooppayapplication.R;

public final class ThirdFragmentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView image;

    private ThirdFragmentBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @androidx.annotation.NonNull
    public static ThirdFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // With only one required child, the failure message can only ever name image.
        int id = R.id.image;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            // The root is cast, not searched, so the layout's top element must be a LinearLayout.
            return new ThirdFragmentBinding((LinearLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ThirdFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ThirdFragmentBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // false here lets parent give layout parameters while the manual addView below controls
        // attachment.
        View view = inflater.inflate(R.layout.fragment_third, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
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
