/*
 * Presenter for the simple service form. It serves as its own check-request and check-construct
 * callback. It builds a payment check by validating each text field, taking spinner selections as
 * their FieldValue keys, and adding payment extras. The total and the amount-required test both
 * read the view registered under "amount".
 */
package com.fenvario.wooppayapplication.common.fields_factory.simple;

import app.validation.FieldValidator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.fenvario.wooppayapplication.common.fields_factory.FieldsBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.ServiceFormBuilder;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.service.FieldValue;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.BaseActivity;

import app.fields.callback.CheckRequestCallback;
import app.fields.callback.ConstructCheckRequestCallback;
import app.fields.callback.FieldsState;
import app.fields.callback.ServiceDetailView;

import app.fields.commission.CommissionView;

import java.math.BigDecimal;
import java.util.Map;

public class SimpleFieldsPresenter extends ServiceFormBuilder implements CheckRequestCallback,
        ConstructCheckRequestCallback {

    public SimpleFieldsPresenter(BaseActivity activity, ServiceDetailView detailView,
                                 Service service, CommissionView commissionView, FieldsState fieldsState) {
        super(activity, detailView, service, commissionView, fieldsState);
    }

    /**
     * The builder receives this presenter itself as the construct-check callback, so
     * buildServicePaymentCheck below is what it calls.
     */
    @Override
    protected ConstructCheckRequestCallback getConstructCheckCallback() throws IllegalArgumentException {
        return this;
    }

    @Override
    public CheckRequestCallback getServiceView() throws IllegalArgumentException {
        return this;
    }

    @Override
    protected FieldsBuilder.FieldsType getLayoutType() {
        return FieldsBuilder.FieldsType.SIMPLE;
    }

    /**
     * Returns true when there is no amount view or the entered total is not positive. For example,
     * an amount of 0 gives true and 150 gives false.
     */
    @Override
    protected boolean isAmountRequired() {
        return !getFieldViews().containsKey("amount") || getFieldViews().get("amount") == null ||
                calculateTotal().doubleValue() <= 0;
    }

    @NonNull
    @Override
    public ViewGroup createView(Context context) {
        return new SimpleTemplateView(context);
    }

    /**
     * Stops at the first text field that fails validation. That field shows its error, the error
     * flag is raised, and null is returned. Spinners contribute the key of their selected
     * FieldValue, and any other view type is skipped.
     */
    @Override
    public ServicePaymentCheck buildServicePaymentCheck() {
        Map<String, View> fieldViews = getFieldViews();

        ServicePaymentCheck check = new ServicePaymentCheck();
        check.setServiceName(getService().getName());
        boolean emptyField = false;
        for (Map.Entry<String, View> entry : fieldViews.entrySet()) {
            if (entry.getValue() instanceof TextFieldComponent) {
                final TextFieldComponent view = (TextFieldComponent) entry.getValue();

                String textValue = getFormattedValue(entry.getKey(), view);
                // The callback puts the validator's message on the failing component.
                boolean invalid = FieldValidator.hasError(
                        getFields(), textValue, view.getTextInputEditText().getId(), s -> showError(entry, s)
                );
                if (invalid) {
                    emptyField = true;
                    setErrorPresent(true);
                    break;
                } else {
                    check.getFields().put(entry.getKey(), textValue);
                }
            } else {
                if (entry.getValue() instanceof Spinner) {
                    check.getFields().put(entry.getKey(), ((FieldValue) ((Spinner) entry.getValue()).getSelectedItem()).getKey());
                }
            }
        }

        // Extras are added before the validity check, but the check is thrown away if a field was
        // invalid.
        addPaymentExtras(check);

        if (!emptyField) {
            setErrorPresent(false);
            return check;
        }


        return null;
    }




    /**
     * Assumes the entry holds a TextFieldComponent; it is only called for such entries.
     */
    private static void showError(Map.Entry entry, String errorMessage) {
        final TextFieldComponent entryView = (TextFieldComponent)entry.getValue();
        entryView.setError(errorMessage);
    }

    /**
     * Returns zero without an amount view; otherwise builds the total from the amount component's
     * getAmount value.
     */
    @Override
    protected BigDecimal calculateTotal() {
        if (!getFieldViews().containsKey("amount") || getFieldViews().get("amount") == null) {
            return new BigDecimal("0");
        }

        return new BigDecimal(((TextFieldComponent) getFieldViews().get("amount")).getAmount());
    }

    @Override
    public boolean isAmountEditable() {
        return true;
    }
}
