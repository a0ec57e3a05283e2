/*
 * Wraps the kids identification screen's layout so that callers reach its views through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind finds every required child by id and fails on
 * the first one missing; only when all are found does it pass them to the private constructor. An
 * instance holds nothing but these references, all taken from the single tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class KidsIdentificationBinding implements ViewBinding {
    /**
     * The top of the bound tree, reachable only through getRoot. bind casts it to
     * ConstraintLayout, so a layout with a different root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id imageView6; the field name drops that suffix.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextFieldComponent inputPhone;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MaterialButton notNow;

    @NonNull
    public final MaterialButton proceed;

    @NonNull
    public final TextView requestLabel;

    @NonNull
    public final ScrollView sendLayout;

    @NonNull
    public final ConstraintLayout successLayout;

    @NonNull
    public final Button toMain;

    /**
     * This is not a view but the nested binding for the toolbar, built in bind from the view with
     * id toolbar.
     */
    @NonNull
    public final BlackArrowToolbarBinding toolbar;

    @NonNull
    public final ConstraintLayout warningCard;

    @NonNull
    public final MaterialCheckBox wpCheckbox;

    @NonNull
    public final TextView wpLabel;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null. imageView6
     * and linearLayout6 map onto fields without the suffix.
     */
    private KidsIdentificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
            @NonNull TextFieldComponent inputPhone, @NonNull TextView label,
            @NonNull LinearLayout linearLayout6, @NonNull MaterialButton notNow,
            @NonNull MaterialButton proceed, @NonNull TextView requestLabel,
            @NonNull ScrollView sendLayout, @NonNull ConstraintLayout successLayout,
            @NonNull Button toMain, @NonNull BlackArrowToolbarBinding toolbar,
            @NonNull ConstraintLayout warningCard, @NonNull MaterialCheckBox wpCheckbox,
            @NonNull TextView wpLabel) {
        this.rootView = rootView;
        this.imageView = imageView6;
        this.inputPhone = inputPhone;
        this.label = label;
        this.linearLayout = linearLayout6;
        this.notNow = notNow;
        this.proceed = proceed;
        this.requestLabel = requestLabel;
        this.sendLayout = sendLayout;
        this.successLayout = successLayout;
        this.toMain = toMain;
        this.toolbar = toolbar;
        this.warningCard = warningCard;
        this.wpCheckbox = wpCheckbox;
        this.wpLabel = wpLabel;
    }

    /**
     * Returns the same view that bind received, so callers can use it as the screen's content or
     * add it to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params from the XML are not resolved against any
     * container.
     */
    @NonNull
    public static KidsIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KidsIdentificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the inflated root rather than the
        // parent, which bind needs. Passing parent still lets the root's layout params be
        // generated for that container.
        View root = inflater.inflate(R.layout.activity_kids_identification, parent, false);
        // Attaching by hand afterwards keeps that return value. parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KidsIdentificationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // A failed lookup breaks out of this block and skips the return. Control then reaches the
        // throw with id still holding the id just tried.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. If both label and proceed
            // were missing, id would be R.id.label and proceed would never be searched.
            id = R.id.imageView6;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.input_phone;
            TextFieldComponent inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.not_now;
            MaterialButton notNow = ViewBindings.findChildViewById(rootView, id);
            if (notNow == null) {
                break missingId;
            }

            id = R.id.proceed;
            MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
            if (proceed == null) {
                break missingId;
            }

            id = R.id.request_label;
            TextView requestLabel = ViewBindings.findChildViewById(rootView, id);
            if (requestLabel == null) {
                break missingId;
            }

            id = R.id.send_layout;
            ScrollView sendLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendLayout == null) {
                break missingId;
            }

            id = R.id.success_layout;
            ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.to_main;
            Button toMain = ViewBindings.findChildViewById(rootView, id);
            if (toMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because the field stores a binding wrapped around it, not
            // the view itself.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any failure it raises surfaces
            // before warning_card and the later views are checked.
            BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

            id = R.id.warning_card;
            ConstraintLayout warningCard = ViewBindings.findChildViewById(rootView, id);
            if (warningCard == null) {
                break missingId;
            }

            id = R.id.wp_checkbox;
            MaterialCheckBox wpCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (wpCheckbox == null) {
                break missingId;
            }

            id = R.id.wp_label;
            TextView wpLabel = ViewBindings.findChildViewById(rootView, id);
            if (wpLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new KidsIdentificationBinding((ConstraintLayout) rootView, imageView, inputPhone,
                    label, linearLayout, notNow, proceed, requestLabel, sendLayout, successLayout,
                    toMain, binding_toolbar, warningCard, wpCheckbox, wpLabel);
        }
        // getResourceName turns the numeric id into its resource name so the message is readable.
        // The exception type reflects the null lookup result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
