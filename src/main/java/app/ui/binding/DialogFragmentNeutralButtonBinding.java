/*
 * Holds typed references to a message TextView and a neutral_button TextView under the
 * LinearLayout root of the dialog_fragment_neutral_button layout. inflate builds the hierarchy and
 * hands its root to bind. bind looks up message and then neutral_button, and either throws for the
 * first absent one or returns a binding through the private constructor.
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

public final class DialogFragmentNeutralButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    /**
     * Declared as TextView rather than a button class, so the layout element under neutral_button
     * may be any TextView subclass, such as Button.
     */
    @NonNull
    public final TextView neutralButton;

    private DialogFragmentNeutralButtonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView message, @NonNull TextView neutralButton) {
        this.rootView = rootView;
        this.message = message;
        this.neutralButton = neutralButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentNeutralButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentNeutralButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent afterwards, so if a child view is
        // missing, the exception comes after the root is already in parent.
        View root = inflater.inflate(R.layout.dialog_fragment_neutral_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentNeutralButtonBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.neutral_button;
            TextView neutralButton = ViewBindings.findChildViewById(rootView, id);
            if (neutralButton == null) {
                break missingId;
            }

            // Both arguments are TextViews, so their order must match the constructor, or message
            // and neutralButton swap silently.
            return new DialogFragmentNeutralButtonBinding((LinearLayout) rootView, message,
                    neutralButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
