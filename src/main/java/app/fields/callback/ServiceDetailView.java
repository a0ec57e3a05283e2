package app.fields.callback;

import android.view.ViewGroup;

import com.fenvario.wooppayapplication.component.TaxInfoItem;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

/**
 * The payment screen a service form is built into.
 */
public interface ServiceDetailView {
    ViewGroup getContainer();

    ViewGroup getHeaderContainer();

    ViewGroup getDebtContainer();

    void refreshDetails();

    void bindPaymentCheck(ConstructCheckRequestCallback checkHolder, TaxInfoItem item, String amount, String commission);

    void attachContactPicker(TextFieldComponent inputView);
}
