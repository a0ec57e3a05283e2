/*
 * Binds the sign-up screen's layout to typed fields; its one required child is a FrameLayout
 * container. inflate builds the tree from the layout resource and passes the root to bind. bind
 * looks up the frame by id and either returns a binding holding the root and frame or throws an
 * exception naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class SignUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child looked up; bind requires it and checks nothing else.
     */
    @NonNull
    public final FrameLayout registrationFrame;

    private SignUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout registrationFrame) {
        this.rootView = rootView;
        this.registrationFrame = registrationFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the root that bind needs. parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignUpBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, reaching the throw always means registration_frame was not found.
        missingId: {
            id = R.id.registration_frame;
            FrameLayout registrationFrame = ViewBindings.findChildViewById(rootView, id);
            if (registrationFrame == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new SignUpBinding((ConstraintLayout) rootView, registrationFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
