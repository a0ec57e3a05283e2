/*
 * Binds the item_payment layout, a LinearLayout holding a commission progress bar, a divider, a
 * PayButton, a payment type button component and a total amount text. inflate creates the tree and
 * delegates to bind. bind checks the five children in order and either builds the binding or
 * throws for the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.wallet.button.PayButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar commissionProgress;

    /**
     * Filled from the view with ID divider1; the constructor parameter of that name is stored
     * here.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final PayButton gpay;

    @NonNull
    public final ButtonComponent paymentTypes;

    @NonNull
    public final TextView totalAmount;

    private ItemPaymentBinding(@NonNull LinearLayout rootView,
                              @NonNull ProgressBar commissionProgress, @NonNull View divider1,
                              @NonNull PayButton gpay, @NonNull ButtonComponent paymentTypes,
                              @NonNull TextView totalAmount) {
        this.rootView = rootView;
        this.commissionProgress = commissionProgress;
        this.divider = divider1;
        this.gpay = gpay;
        this.paymentTypes = paymentTypes;
        this.totalAmount = totalAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the item itself, with layout params
        // taken from parent when one is given.
        View root = inflater.inflate(R.layout.item_payment, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.commission_progress;
            ProgressBar commissionProgress = ViewBindings.findChildViewById(rootView, id);
            if (commissionProgress == null) {
                break missingId;
            }

            // The ID searched is divider1, while the field and the local are named divider.
            id = R.id.divider1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.gpay;
            // The result is cast to PayButton on assignment, so a view of another class at this ID
            // throws ClassCastException rather than reporting a missing ID.
            PayButton gpay = ViewBindings.findChildViewById(rootView, id);
            if (gpay == null) {
                break missingId;
            }

            id = R.id.payment_types;
            ButtonComponent paymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypes == null) {
                break missingId;
            }

            id = R.id.total_amount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ItemPaymentBinding((LinearLayout) rootView, commissionProgress, divider, gpay,
                    paymentTypes, totalAmount);
        }
        // Example: without total_amount, id is R.id.total_amount and the message ends with its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
