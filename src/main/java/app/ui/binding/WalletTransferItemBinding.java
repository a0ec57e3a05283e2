/*
 * Connects the item_wallet_transfer layout to two labels, a transfer button, a RecyclerView, a
 * LinearLayout container and a CardView. bind searches for each child by id in a fixed order and
 * builds the holder only when all six are present; the first missing one is reported in a
 * NullPointerException. inflate and inflateWithParent create the tree and delegate to bind.
 * getRoot returns the ConstraintLayout that bind cast from its argument. Apart from wrapping them
 * in this holder, bind does nothing to the views it finds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class WalletTransferItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView label1;

    @androidx.annotation.NonNull
    public final TextView label2;

    @androidx.annotation.NonNull
    public final MaterialButton makeTransfer;

    @androidx.annotation.NonNull
    public final RecyclerView transferRecyclerView;

    @androidx.annotation.NonNull
    public final LinearLayout viewContainTransfers;

    @androidx.annotation.NonNull
    public final CardView viewNoTransfers;

    private WalletTransferItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView label1, @androidx.annotation.NonNull TextView label2, @androidx.annotation.NonNull MaterialButton makeTransfer, @androidx.annotation.NonNull RecyclerView transferRecyclerView, @androidx.annotation.NonNull LinearLayout viewContainTransfers, @androidx.annotation.NonNull CardView viewNoTransfers) {
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
        this.makeTransfer = makeTransfer;
        this.transferRecyclerView = transferRecyclerView;
        this.viewContainTransfers = viewContainTransfers;
        this.viewNoTransfers = viewNoTransfers;
    }

    @androidx.annotation.NonNull
    public static WalletTransferItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Every failed check falls out of this labelled block to one shared error path, with id
        // left at the id that failed.
        missingId: {
            // Order: label_1, label_2, make_transfer, transfer_recycler_view,
            // view_contain_transfers, view_no_transfers; if make_transfer alone is missing, the
            // message names it and the last three are never searched.
            id = R.id.label_1;
            TextView label1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (label1 != null) {
                id = R.id.label_2;
                TextView label2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (label2 != null) {
                    id = R.id.make_transfer;
                    MaterialButton makeTransfer = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (makeTransfer != null) {
                        id = R.id.transfer_recycler_view;
                        // Only the lookup happens here; no adapter or layout manager is attached,
                        // so the code that owns this binding must set them up.
                        RecyclerView transferRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (transferRecyclerView != null) {
                            id = R.id.view_contain_transfers;
                            LinearLayout viewContainTransfers = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (viewContainTransfers != null) {
                                id = R.id.view_no_transfers;
                                CardView viewNoTransfers = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (viewNoTransfers != null) {
                                    // The root must be a ConstraintLayout; any other top element
                                    // throws ClassCastException here.
                                    return new WalletTransferItemBinding((ConstraintLayout) rootView, label1, label2, makeTransfer, transferRecyclerView, viewContainTransfers, viewNoTransfers);
                                }
                            }
                        }
                    }
                }
            }
            // Only a null lookup reaches this break, because the fully matched case returns above.
            break missingId;
        }
        // Turns the numeric id into its "package:type/entry" name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static WalletTransferItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WalletTransferItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent is used only for layout parameters.
        View view = inflater.inflate(R.layout.item_wallet_transfer, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent would fail here; inflate() always pairs
            // null with false.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance bind received, cast to ConstraintLayout.
        return rootView;
    }
}
