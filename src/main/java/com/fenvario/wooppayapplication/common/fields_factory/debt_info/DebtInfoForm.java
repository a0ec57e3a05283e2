/*
 * Builds a debt-payment form that lists each invoice's services as rows with a switch and an
 * amount, then turns the entered fields and enabled amounts into requests. onResponse fills the
 * shared amountInputs map, and calculateTotal, calculateActiveState and addAmountFields all read
 * it, so they see nothing until a response has arrived. Toggling a row recomputes the commission
 * and the button state, and typing in an amount recomputes the button state. buildDebtRequest
 * sends the entered fields for a lookup, and buildServicePaymentCheck validates them and adds an
 * "amount" map built from the enabled rows.
 */
package com.fenvario.wooppayapplication.common.fields_factory.debt_info;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.ServiceFormBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.fields.ButtonFactory;
import com.fenvario.wooppayapplication.component.ComplexServiceHeader;
import com.fenvario.wooppayapplication.component.ComplexServiceItem;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.payment.DebtRequest;
import com.fenvario.wooppayapplication.model.payment.DebtResponse;
import com.fenvario.wooppayapplication.model.payment.Invoice;
import com.fenvario.wooppayapplication.model.service.FieldValue;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.BaseActivity;

import app.validation.FieldValidator;

import app.fields.commission.CommissionView;

import app.fields.callback.CheckRequestCallback;
import app.fields.callback.ConstructCheckRequestCallback;
import app.fields.callback.InfoFieldsCallback;
import app.fields.callback.FieldsState;
import app.fields.callback.ServiceDetailView;

import app.fields.state.ButtonState;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.validation.NumberChecker;

public class DebtInfoForm extends ServiceFormBuilder implements InfoFieldsCallback, ConstructCheckRequestCallback {

    /**
     * Maps each invoice service id to its row's amount input. A repeated id across invoices keeps
     * only the last row's input.
     */
    private Map<Long, EditText> amountInputs = new HashMap<>();

    public DebtInfoForm(BaseActivity context, ServiceDetailView detailView, Service service, CommissionView commissionView, FieldsState fieldsState) {
        super(context, detailView, service, commissionView, fieldsState);
    }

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
        return FieldsBuilder.FieldsType.DEBT_INFO;
    }

    @Override
    protected boolean isAmountRequired() {
        // The amount counts as required when the enabled rows sum to zero or less. For example,
        // with every row switched off the total is 0, so it is required.
        return calculateTotal().doubleValue() <= 0;
    }

    @Override
    public boolean isAmountEditable() {
        return false;
    }

    @Nullable
    @Override
    public MaterialButton createSubmitButton(String text) {
        MaterialButton btn;
        if (text != null) {
            btn = ButtonFactory.createTextButton(getActivity(), text);
        } else {
            btn = ButtonFactory.createButton(getActivity(), R.string.debt_title);
        }
        // The button starts disabled. onItemToggled and onAmountChanged later set its state from
        // calculateActiveState.
        btn.setEnabled(false);
        return btn;
    }

    @Override
    public void onResponse(Object body) {
        // The body must be a DebtResponse, or the cast throws ClassCastException.
        DebtResponse response = (DebtResponse) body;

        final ViewGroup group = getDetailView().getPaymentContainer();
        // Clearing stops inputs from an earlier response from counting toward totals, watchers or
        // the check.
        amountInputs.clear();

        for (Invoice invoice : response.getInvoices()) {
            // Header
            ComplexServiceHeader header = new ComplexServiceHeader(getActivity());
            header.setDateValue(invoice.getFormedAt());
            header.setTextValue(response.getAddress());

            // Only the addView calls are posted to the UI thread. Views are built and the map is
            // filled on the calling thread.
            getActivity().runOnUiThread(() -> addHeaderView(group, header));

            for (Invoice.Service item : invoice.getServices()) {
                ComplexServiceItem f = new ComplexServiceItem(getActivity());
                // BigDecimal.equals also compares scale, so "0" starts disabled while "0.00"
                // counts as non-zero and starts enabled.
                f.setItemEnabled(!item.getAmount().equals(new BigDecimal(0)));
                f.setValue(item.getAmount().toString());
                f.setDescription(item.getTitle());
                // Each switch flip updates that row, then the commission and the button state.
                f.getSwitch().setOnCheckedChangeListener((compoundButton, isChecked) -> onItemToggled(f, compoundButton, isChecked));

                getActivity().runOnUiThread(() -> addItemView(group, f));

                // This map entry is the only link from a row back to its amount for totals and the
                // payment check.
                amountInputs.put(item.getId(), f.getValueComponent());
            }
        }

        for (Map.Entry<Long, EditText> input : amountInputs.entrySet()) {
            getFieldHelper().bindAmountField(input.getValue(), getCommissionPresenter());
        }

        // Watchers are attached after every row is registered, so each amount input gets one
        // subscription per response.
        attachAmountWatchers();

        getDetailView().applyChipColors();
    }

    private void onItemToggled(final ComplexServiceItem item,
                               CompoundButton compoundButton,
                               boolean isChecked) {
        item.setItemEnabled(isChecked);

        // When nothing enabled sums above zero, the commission is shown as zero for both values
        // instead of being calculated.
        if (isAmountRequired()) {
            getCommissionPresenter().showCommission(
                    new BigDecimal(0),
                    new BigDecimal(0)
            );
        } else {
            // Calculate commission
            getFieldHelper().updateCommissionFromAmount(getCommissionPresenter());
        }

        setButtonState(calculateActiveState());
    }

    private static void addItemView(ViewGroup group, ComplexServiceItem item) {
        group.addView(item);
    }

    private static void addHeaderView(final ViewGroup group, ComplexServiceHeader header) {
        group.addView(header);
    }

    @NonNull
    @Override
    public ViewGroup createView(Context context) {
        return new DebtInfoView(context);
    }

    @Override
    public DebtRequest buildDebtRequest() {
        Map<String, View> fields = getFieldViews();

        // Expects a field keyed "account" that is a TextFieldComponent. If its edit text is
        // missing or empty, the method returns null and no request is built.
        TextFieldComponent accountField = (TextFieldComponent) fields.get("account");
        EditText et = accountField.getTextInputEditText();

        if (et == null || et.getText().length() <= 0) {
            return null;
        }

        DebtRequest debt = new DebtRequest();
        debt.setServiceName(getService().getName());

        Map<String, Object> fieldsValues = new HashMap<>();
        // Any view that is not a TextFieldComponent is cast to a Spinner of FieldValue, and its
        // key, not its display value, is sent.
        for (Map.Entry<String, View> view : fields.entrySet()) {
            if (view.getValue() instanceof TextFieldComponent) {
                String value = getFormattedValue(view.getKey(), (TextFieldComponent) view.getValue());
                fieldsValues.put(view.getKey(), value);
            } else {
                Spinner spinner = (Spinner) view.getValue();
                fieldsValues.put(view.getKey(), ((FieldValue) spinner.getSelectedItem()).getKey());
            }
        }

        debt.setFields(fieldsValues);

        return debt;
    }

    @Override
    public ServicePaymentCheck buildServicePaymentCheck() {
        Map<String, View> fields = getFieldViews();

        ServicePaymentCheck check = new ServicePaymentCheck();
        check.setServiceName(getService().getName());

        boolean errorPresent = false;
        // The loop stops at the first text field that fails validation. The error is shown on that
        // field, the error flag is set, and the method returns null.
        for (Map.Entry<String, View> view : fields.entrySet()) {
            if (view.getValue() instanceof TextFieldComponent) {
                TextFieldComponent component = ((TextFieldComponent) view.getValue());
                String value = getFormattedValue(view.getKey(), component);
                // errorPresent is reassigned for each text field, so after the loop it reflects
                // only the last text field that was checked.
                errorPresent = FieldValidator.hasError(getFields(), value, component.getTextInputEditText().getId(), (message) -> showFieldError(view, message));
                if (errorPresent) {
                    setErrorPresent(true);
                    break;
                }
                check.getFields().put(view.getKey(), value);
            } else if (view.getValue() instanceof Spinner) {
                check.getFields().put(view.getKey(), ((FieldValue) ((Spinner) view.getValue()).getSelectedItem()).getKey());
            }
        }

        if (!errorPresent) {
            setErrorPresent(false);

            // If the check already has a fields map, amounts go into it. Otherwise a new map gets
            // the field values from addFieldValues plus the amounts.
            if (check.getFields() != null) {
                addAmountFields(check.getFields());
            } else {
                Map<String, Object> map = new HashMap<>();
                addFieldValues(map);
                addAmountFields(map);

                check.setFields(map);
            }

            return check;
        }

        return null;
    }

    /**
     * Unlike the other builders, spinners contribute their display value rather than their key
     * here. Null or empty values are skipped.
     */
    private void addFieldValues(Map<String, Object> map) {
        Map<String, View> fields = getFieldViews();

        for (Map.Entry<String, View> view : fields.entrySet()) {
            String value;
            if (view.getValue() instanceof TextFieldComponent) {
                value = getFormattedValue(view.getKey(), (TextFieldComponent) view.getValue());
            } else {
                Spinner spinner = (Spinner) view.getValue();
                value = ((FieldValue) spinner.getSelectedItem()).getValue();
            }

            if (value == null || value.isEmpty()) {
                continue;
            }
            map.put(view.getKey(), value);
        }
    }

    /**
     * Only enabled rows with non-empty text are included, normalized and keyed by the service id
     * as a string. For example, id 5 enabled with "100" and id 6 disabled gives {"5": the
     * normalized "100"}. The "amount" key is left out when no row qualifies.
     */
    private void addAmountFields(Map<String, Object> targetMap) {
        Map<String, Object> amount = new HashMap<>();

        for (Map.Entry<Long, EditText> input : amountInputs.entrySet()) {
            if (input.getValue().isEnabled() && !input.getValue().getText().toString().isEmpty()) {
                amount.put(String.valueOf(input.getKey()),
                        AmountUtils.normalizeAmount(input.getValue().getText().toString()));
            }
        }

        if (amount.size() > 0) {
            targetMap.put("amount", amount);
        }
    }

    private static void showFieldError(Map.Entry view, String value) {
        ((TextFieldComponent) view.getValue()).setError(value);
    }

    @Override
    public void clearFields() {
        // Despite the name, no text is cleared. Each text field is subscribed so the button state
        // follows its text, and every call adds further subscriptions.
        for (Map.Entry<String, View> view : getFieldViews().entrySet()) {
            if (view.getValue() instanceof TextFieldComponent) {
                RxTextView.textChanges(((TextFieldComponent) view.getValue()).getTextInputEditText())
                        .subscribe(charSequence -> updateStateFromText(charSequence));
            }
        }
    }

    /**
     * The emitted text is ignored. The state is NOT_ACTIVE as soon as any text field has a null
     * editable or empty raw text, and ACTIVE otherwise.
     */
    private void updateStateFromText(CharSequence s) {
        ButtonState buttonState = ButtonState.ACTIVE;
        for (Map.Entry<String, View> f : getFieldViews().entrySet()) {
            if (!(f.getValue() instanceof TextFieldComponent)) {
                continue;
            }

            EditText et = ((TextFieldComponent) f.getValue()).getTextInputEditText();
            Editable editable = et.getText();
            if (editable == null || TextUtils.isEmpty(((TextFieldComponent) f.getValue()).getRawText())) {
                buttonState = ButtonState.NOT_ACTIVE;
                break;
            }
        }

        notifyStateChanged(buttonState);
    }

    private void watchAmountInput(EditText editText) {
        subscribeTextChanges(editText);
    }

    private void onAmountChanged(CharSequence text) {
        setButtonState(calculateActiveState());
    }

    /**
     * Every text change on an amount input re-evaluates the button from the enabled totals.
     */
    private void subscribeTextChanges(EditText editText) {
        RxTextView.textChanges(editText)
                .subscribe(s -> onAmountChanged(s));
    }

    private void attachAmountWatchers() {
        if (amountInputs != null) {
            for (EditText input : amountInputs.values()) {
                // post defers the subscription to the input's message queue instead of subscribing
                // during onResponse.
                input.post(() -> watchAmountInput(input));
            }
        }
    }

    /**
     * Non-numeric entries are skipped instead of throwing, as in calculateTotal. For example,
     * enabled rows "100" and "abc" give 100, which enables the button.
     */
    private ButtonState calculateActiveState() {
        BigDecimal amount = BigDecimal.ZERO;

        for (EditText input : amountInputs.values()) {
            if (input.isEnabled() && input.getText() != null && !TextUtils.isEmpty(input.getText().toString())) {
                String text = AmountUtils.normalizeAmount(input.getText().toString());
                if (NumberChecker.isNumber(text)) {
                    amount = amount.add(new BigDecimal(text));
                }
            }
        }

        // Only a strictly positive sum enables the button. For example, enabled rows "0" and "0"
        // give 0, so it is NOT_ACTIVE.
        return amount.compareTo(BigDecimal.ZERO) > 0
                ? ButtonState.ACTIVE
                : ButtonState.NOT_ACTIVE;
    }

    /**
     * Uses the same summation as calculateActiveState, without its null check on getText.
     * isAmountRequired and the commission logic rely on this total.
     */
    @Override
    protected BigDecimal calculateTotal() {
        BigDecimal amount = new BigDecimal(0);

        for (Map.Entry<Long, EditText> entry : amountInputs.entrySet()) {
            if (entry.getValue().isEnabled() && !entry.getValue().getText().toString().isEmpty()) {
                String text = AmountUtils.normalizeAmount(entry.getValue().getText().toString());
                if (NumberChecker.isNumber(text)) {
                    amount = amount.add(new BigDecimal(text));
                }
            }
        }

        return amount;
    }
}
