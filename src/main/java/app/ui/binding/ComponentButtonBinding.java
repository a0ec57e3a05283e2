/*
 * Holds typed references to the two child views of the component_button layout, a MaterialButton
 * and a LottieAnimationView, under a ConstraintLayout root. inflate creates the hierarchy and
 * passes its root to bind. bind finds the button and then the progress bar by id, throws naming
 * the first one missing, and otherwise builds the binding through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class ComponentButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final LottieAnimationView progressBar;

    private ComponentButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button, @NonNull LottieAnimationView progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.component_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentButtonBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // LottieAnimationView is a Lottie library class, so a plain progress widget under this
            // id would fail the cast at this assignment.
            id = R.id.progress_bar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // lookups have passed.
            return new ComponentButtonBinding((ConstraintLayout) rootView, button, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
