/*
 * Connects the alert_fingerprint layout to typed fields, so callers reach the cancel text and the
 * finger image without doing their own lookups. Both inflate paths build the view tree and pass it
 * to bind, which finds the children and creates the holder. bind can also be called directly on a
 * tree that was inflated elsewhere. The root is stored as a CardView and getRoot returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fenvario.wooppayapplication.R;

public final class FingerprintAlertBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final CardView rootView;

    @androidx.annotation.NonNull
    public final TextView cancel;

    @androidx.annotation.NonNull
    public final ImageView finger;

    private FingerprintAlertBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull TextView cancel, @androidx.annotation.NonNull ImageView finger) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.finger = finger;
    }

    @androidx.annotation.NonNull
    public static FingerprintAlertBinding bind(@androidx.annotation.NonNull View rootView) {
        // Children are looked up in a fixed order, cancel then finger, and id always holds the
        // last one tried, so when a lookup returns null the message below names exactly that view.
        int id = R.id.cancel;
        TextView cancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cancel != null) {
            id = R.id.finger;
            ImageView finger = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (finger != null) {
                // The cast assumes the layout's root element is a CardView; any other root type
                // throws ClassCastException here instead of the missing-view error.
                return new FingerprintAlertBinding((CardView) rootView, cancel, finger);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FingerprintAlertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FingerprintAlertBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view while still letting parent
        // supply layout parameters; attaching is done by hand below.
        View view = inflater.inflate(R.layout.alert_fingerprint, parent, false);
        if (attachToParent) {
            // Reaching this line requires a non-null parent, because inflate() passes null here
            // only together with attachToParent false.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootView;
    }
}
