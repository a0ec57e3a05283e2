/*
 * Only four methods must be implemented. getContainer, getHeaderContainer and getDebtContainer all
 * fall back to the one payment container, so a screen that overrides none of them gets header,
 * debt and form rows in the same LinearLayout.
 */
package app.fields.callback;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvario.wooppayapplication.component.TaxInfoItem;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

/**
 * The payment screen a service form is built into: the container the form's extra rows go in,
 * the chips' colours after rows were added, the tax row chosen for payment, the contact picker
 * of phone fields.
 */
public interface ServiceDetailView {
    LinearLayout getPaymentContainer();

    void applyChipColors();

    void bindPaymentCheck(ConstructCheckRequestCallback checkHolder, TaxInfoItem item, String amount, String commission);

    void attachContactPicker(TextFieldComponent inputView);

    /** The containers the form builders fill: by default the payment container. */
    default ViewGroup getContainer() {
        return getPaymentContainer();
    }

    default ViewGroup getHeaderContainer() {
        return getPaymentContainer();
    }

    default ViewGroup getDebtContainer() {
        return getPaymentContainer();
    }

    /**
     * No-op unless overridden, so callers can invoke it on any screen.
     */
    default void refreshDetails() {
    }
}
