/*
 * Binds the activity_limit_error layout, exposing two buttons, two text views, an image view and a
 * nested toolbar binding. inflate builds the tree and calls bind, which resolves the required
 * views in a fixed order and wraps the toolbar's view in its own binding. If it cannot find a
 * view, it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@code R.layout.activity_limit_error}</li>
 * </ul>
 */
public final class LimitErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button cancel;

    @NonNull
    public final TextView description;

    /**
     * Field names differ from the layout IDs: imageView holds R.id.imageView4 and textView holds
     * R.id.textView4.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button proceed;

    @NonNull
    public final TextView textView;

    /**
     * Nested binding built from the view under R.id.toolbar, so toolbar content is reached through
     * this field's own members rather than flat fields here.
     */
    @NonNull
    public final ToolbarCustomBinding toolbar;

    private LimitErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
            @NonNull TextView description, @NonNull ImageView imageView4, @NonNull Button proceed,
            @NonNull TextView textView4, @NonNull ToolbarCustomBinding toolbar) {
        this.root = rootView;
        this.cancel = cancel;
        this.description = description;
        this.imageView = imageView4;
        this.proceed = proceed;
        this.textView = textView4;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LimitErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LimitErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root matching layout params. The
        // separate addView runs only when attachToParent is true, so parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.activity_limit_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LimitErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching, so a break leaves id pointing at the missing
        // view. findChildViewById is generic, so its result is cast to the declared type, and a
        // view of another type fails with ClassCastException.
        missingId: {
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.proceed;
            Button proceed = ViewBindings.findChildViewById(rootView, id);
            if (proceed == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view goes to ToolbarCustomBinding.bind only after it has been found. The
            // resulting nested binding, not the raw view, is what the constructor receives.
            ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

            return new LimitErrorBinding((ConstraintLayout) rootView, cancel, description, imageView,
                    proceed, textView, binding_toolbar);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
