/*
 * Connects the item_payment_history layout to its six child views: an amount label, a cashback
 * chip, an icon on a CardView background and two text labels. bind searches for the children one
 * after another and builds the holder only when all six exist; otherwise it throws, naming the
 * first id that was missing. inflate and inflateWithParent create the tree and pass it to bind,
 * and getRoot returns the ConstraintLayout root that bind cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.fenvario.wooppayapplication.R;

public final class PaymentHistoryItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView amount;

    @androidx.annotation.NonNull
    public final Chip cashback;

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final CardView iconStartBackground;

    @androidx.annotation.NonNull
    public final TextView label1;

    @androidx.annotation.NonNull
    public final TextView label2;

    private PaymentHistoryItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView amount, @androidx.annotation.NonNull Chip cashback, @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull CardView iconStartBackground, @androidx.annotation.NonNull TextView label1, @androidx.annotation.NonNull TextView label2) {
        this.rootView = rootView;
        this.amount = amount;
        this.cashback = cashback;
        this.icon = icon;
        this.iconStartBackground = iconStartBackground;
        this.label1 = label1;
        this.label2 = label2;
    }

    @androidx.annotation.NonNull
    public static PaymentHistoryItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Nested checks live in a labelled block so that every failed lookup leaves through the
        // same break to one shared error path.
        missingId: {
            // The search order is amount, cashback, icon, icon_start_background, label_1, label_2;
            // if label_1 is the first view missing, id stays at R.id.label_1 and label_2 is never
            // searched.
            id = R.id.amount;
            TextView amount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amount != null) {
                id = R.id.cashback;
                // The cast assumes the view with this id is a Chip; a view of another type throws
                // ClassCastException rather than taking the missing-view path.
                Chip cashback = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (cashback != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = R.id.icon_start_background;
                        CardView iconStartBackground = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (iconStartBackground != null) {
                            id = R.id.label_1;
                            TextView label1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (label1 != null) {
                                id = R.id.label_2;
                                TextView label2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (label2 != null) {
                                    // The root must be a ConstraintLayout; it is cast, never
                                    // searched by id.
                                    return new PaymentHistoryItemBinding((ConstraintLayout) rootView, amount, cashback, icon, iconStartBackground, label1, label2);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, because the full match returns above.
            break missingId;
        }
        // Converts the numeric id of the failed lookup into its resource name so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static PaymentHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PaymentHistoryItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout parameters without adding
        // the view yet.
        View view = inflater.inflate(R.layout.item_payment_history, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; inflate() always pairs null
            // with false.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
