/*
 * Holds typed references to the views of the bottom_sheet_dialog_receipt layout, so callers can
 * reach them without doing their own lookups. Either inflate overload creates the hierarchy with a
 * LayoutInflater and passes its root to bind. bind can also be called directly on a view that was
 * inflated elsewhere. It looks up each of the 41 child views by id in a fixed order, stops at the
 * first one that is absent and throws with that view's resource name. If every view is found, it
 * passes the root and all the views to the private constructor, whose final fields are set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.BackgroundIconPropertyComponent;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;

/**
 * Instances exist only through bind, because the constructor is private. That is what guarantees
 * every public field below refers to a view that was found in the hierarchy.
 */
public final class BottomSheetDialogReceiptBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, kept as a LinearLayout. bind casts it, so the layout's root
     * element must be a LinearLayout or a subclass of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agent;

    @NonNull
    public final LinearLayout agentLayout;

    @NonNull
    public final TextView amount;

    @NonNull
    public final LinearLayout amountField;

    @NonNull
    public final LinearLayout array;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final TextView cardNumber;

    /**
     * CardView comes from the androidx cardview library, so the layout must use that class or a
     * subclass of it under the cardView id.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView commission;

    @NonNull
    public final LinearLayout commissionField;

    @NonNull
    public final TextView date;

    /**
     * Typed as plain View, so whatever view class the layout places under this id is accepted. The
     * other fields throw a ClassCastException at lookup if the layout's element is not of the
     * declared class or a subclass.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView emissionCode;

    @NonNull
    public final LinearLayout emissionLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView icWallet;

    @NonNull
    public final TextView issuer;

    @NonNull
    public final LinearLayout issuerLayout;

    @NonNull
    public final LinearLayout linearLayout13;

    @NonNull
    public final LinearLayout linearLayout14;

    @NonNull
    public final LinearLayout linearLayout15;

    @NonNull
    public final LinearLayout linearLayout16;

    @NonNull
    public final LinearLayout numberLayout;

    @NonNull
    public final TextView receiptAmount;

    @NonNull
    public final ConstraintLayout receiptDataLayout;

    @NonNull
    public final BackgroundIconPropertyComponent receiptDownload;

    @NonNull
    public final LinearLayout receiptField;

    @NonNull
    public final TextView receiptNumber;

    @NonNull
    public final BackgroundIconPropertyComponent receiptShare;

    @NonNull
    public final TextView recipient;

    @NonNull
    public final TextView recipientBin;

    @NonNull
    public final ServicePropertyComponent service;

    @NonNull
    public final LinearLayout serviceField;

    @NonNull
    public final ConstraintLayout serviceLayout;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final TextView status;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView walletNumber;

    /**
     * Performs no checks of its own and only stores what it is given. bind is its sole caller and
     * has already checked every argument for null.
     */
    private BottomSheetDialogReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView agent,
            @NonNull LinearLayout agentLayout, @NonNull TextView amount,
            @NonNull LinearLayout amountField, @NonNull LinearLayout array,
            @NonNull LinearLayout cardLayout, @NonNull TextView cardNumber,
            @NonNull CardView cardView, @NonNull ImageView close,
            @NonNull TextView commission, @NonNull LinearLayout commissionField,
            @NonNull TextView date, @NonNull View divider, @NonNull TextView emissionCode,
            @NonNull LinearLayout emissionLayout, @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView icWallet, @NonNull TextView issuer,
            @NonNull LinearLayout issuerLayout, @NonNull LinearLayout linearLayout13,
            @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout15,
            @NonNull LinearLayout linearLayout16, @NonNull LinearLayout numberLayout,
            @NonNull TextView receiptAmount, @NonNull ConstraintLayout receiptDataLayout,
            @NonNull BackgroundIconPropertyComponent receiptDownload,
            @NonNull LinearLayout receiptField, @NonNull TextView receiptNumber,
            @NonNull BackgroundIconPropertyComponent receiptShare,
            @NonNull TextView recipient, @NonNull TextView recipientBin,
            @NonNull ServicePropertyComponent service, @NonNull LinearLayout serviceField,
            @NonNull ConstraintLayout serviceLayout, @NonNull TextView serviceName,
            @NonNull TextView status, @NonNull ConstraintLayout statusLayout,
            @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView walletNumber) {
        // Each field keeps the very view object found in the hierarchy, so changing a field's text
        // or visibility changes what is on screen.
        this.rootView = rootView;
        this.agent = agent;
        this.agentLayout = agentLayout;
        this.amount = amount;
        this.amountField = amountField;
        this.array = array;
        this.cardLayout = cardLayout;
        this.cardNumber = cardNumber;
        this.cardView = cardView;
        this.close = close;
        this.commission = commission;
        this.commissionField = commissionField;
        this.date = date;
        this.divider = divider;
        this.emissionCode = emissionCode;
        this.emissionLayout = emissionLayout;
        this.headerLayout = headerLayout;
        this.icWallet = icWallet;
        this.issuer = issuer;
        this.issuerLayout = issuerLayout;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.numberLayout = numberLayout;
        this.receiptAmount = receiptAmount;
        this.receiptDataLayout = receiptDataLayout;
        this.receiptDownload = receiptDownload;
        this.receiptField = receiptField;
        this.receiptNumber = receiptNumber;
        this.receiptShare = receiptShare;
        this.recipient = recipient;
        this.recipientBin = recipientBin;
        this.service = service;
        this.serviceField = serviceField;
        this.serviceLayout = serviceLayout;
        this.serviceName = serviceName;
        this.status = status;
        this.statusLayout = statusLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.walletNumber = walletNumber;
    }

    /**
     * Satisfies ViewBinding by returning the root captured in bind. After inflate, this is the
     * view to show or to add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDialogReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes false for attachToParent, so the null parent never reaches addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than parent. A non-null parent still supplies the layout parameters generated for
        // that root.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_receipt, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, so if a child view is missing, the exception comes after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy came from this layout, whether it was inflated here or
     * elsewhere. The result either holds every view or is not produced at all.
     */
    @NonNull
    public static BottomSheetDialogReceiptBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // Assigning id before each lookup, rather than after, is what leaves the failed
            // lookup's id in place. The order of these lookups decides which missing view is
            // reported when several are absent.
            id = R.id.agent;
            // findChildViewById searches the descendants of rootView. The result is cast to
            // TextView at this assignment, so a view of another class under this id throws
            // ClassCastException instead of breaking out.
            TextView agent = ViewBindings.findChildViewById(rootView, id);
            if (agent == null) {
                break missingId;
            }

            id = R.id.agentLayout;
            LinearLayout agentLayout = ViewBindings.findChildViewById(rootView, id);
            if (agentLayout == null) {
                break missingId;
            }

            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_field;
            LinearLayout amountField = ViewBindings.findChildViewById(rootView, id);
            if (amountField == null) {
                break missingId;
            }

            id = R.id.array;
            LinearLayout array = ViewBindings.findChildViewById(rootView, id);
            if (array == null) {
                break missingId;
            }

            id = R.id.card_layout;
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.card_number;
            TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.commission;
            TextView commission = ViewBindings.findChildViewById(rootView, id);
            if (commission == null) {
                break missingId;
            }

            id = R.id.commission_field;
            LinearLayout commissionField = ViewBindings.findChildViewById(rootView, id);
            if (commissionField == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // The fully qualified R is the same class as the imported one, so this resolves to the
            // same kind of generated id as every other lookup.
            id = com.fenvario.wooppayapplication.R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.emission_code;
            TextView emissionCode = ViewBindings.findChildViewById(rootView, id);
            if (emissionCode == null) {
                break missingId;
            }

            id = R.id.emission_layout;
            LinearLayout emissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (emissionLayout == null) {
                break missingId;
            }

            // headerLayout must be a ConstraintLayout or a subclass; a LinearLayout under this id
            // would fail the cast even though both are ViewGroups.
            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.ic_wallet;
            ImageView icWallet = ViewBindings.findChildViewById(rootView, id);
            if (icWallet == null) {
                break missingId;
            }

            id = R.id.issuer;
            TextView issuer = ViewBindings.findChildViewById(rootView, id);
            if (issuer == null) {
                break missingId;
            }

            id = R.id.issuerLayout;
            LinearLayout issuerLayout = ViewBindings.findChildViewById(rootView, id);
            if (issuerLayout == null) {
                break missingId;
            }

            // linearLayout13 through linearLayout16 are required like every other view. Removing
            // one from the layout makes bind throw even if no caller uses the field.
            id = R.id.linearLayout13;
            LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout13 == null) {
                break missingId;
            }

            id = R.id.linearLayout14;
            LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout14 == null) {
                break missingId;
            }

            id = R.id.linearLayout15;
            LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout15 == null) {
                break missingId;
            }

            id = R.id.linearLayout16;
            LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout16 == null) {
                break missingId;
            }

            id = R.id.numberLayout;
            LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }

            id = R.id.receipt_amount;
            TextView receiptAmount = ViewBindings.findChildViewById(rootView, id);
            if (receiptAmount == null) {
                break missingId;
            }

            id = R.id.receipt_data_layout;
            ConstraintLayout receiptDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiptDataLayout == null) {
                break missingId;
            }

            id = R.id.receipt_download;
            // BackgroundIconPropertyComponent is a project view class, so the layout must declare
            // this class or a subclass under receipt_download. The same holds for receipt_share
            // below and for ServicePropertyComponent at service.
            BackgroundIconPropertyComponent receiptDownload = ViewBindings.findChildViewById(rootView, id);
            if (receiptDownload == null) {
                break missingId;
            }

            id = R.id.receipt_field;
            LinearLayout receiptField = ViewBindings.findChildViewById(rootView, id);
            if (receiptField == null) {
                break missingId;
            }

            id = R.id.receipt_number;
            TextView receiptNumber = ViewBindings.findChildViewById(rootView, id);
            if (receiptNumber == null) {
                break missingId;
            }

            id = R.id.receipt_share;
            BackgroundIconPropertyComponent receiptShare = ViewBindings.findChildViewById(rootView, id);
            if (receiptShare == null) {
                break missingId;
            }

            id = R.id.recipient;
            TextView recipient = ViewBindings.findChildViewById(rootView, id);
            if (recipient == null) {
                break missingId;
            }

            id = R.id.recipientBin;
            TextView recipientBin = ViewBindings.findChildViewById(rootView, id);
            if (recipientBin == null) {
                break missingId;
            }

            id = R.id.service;
            ServicePropertyComponent service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.service_field;
            LinearLayout serviceField = ViewBindings.findChildViewById(rootView, id);
            if (serviceField == null) {
                break missingId;
            }

            id = R.id.service_layout;
            ConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.status_layout;
            ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all 41 views were found.
            id = R.id.walletNumber;
            TextView walletNumber = ViewBindings.findChildViewById(rootView, id);
            if (walletNumber == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after every lookup has succeeded, and a root
            // of another class throws ClassCastException here. Arguments are positional and many
            // share a type, so swapping two TextViews or LinearLayouts still compiles but binds
            // the wrong views to the fields. The order must match the constructor exactly.
            return new BottomSheetDialogReceiptBinding((LinearLayout) rootView, agent, agentLayout,
                    amount, amountField, array, cardLayout, cardNumber, cardView, close, commission,
                    commissionField, date, divider, emissionCode, emissionLayout, headerLayout,
                    icWallet, issuer, issuerLayout, linearLayout13, linearLayout14, linearLayout15,
                    linearLayout16, numberLayout, receiptAmount, receiptDataLayout, receiptDownload,
                    receiptField, receiptNumber, receiptShare, recipient, recipientBin, service,
                    serviceField, serviceLayout, serviceName, status, statusLayout, text1, text2,
                    walletNumber);
        }
        // Reached only by a break, with id holding the failed lookup's id. getResourceName turns
        // it into the package:type/entry form, so a missing agent is reported with a name ending
        // in id/agent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
