/*
 * Presenter for the tax-info form. The user's fields are sent as a DebtRequest, and the
 * TaxResponse that comes back lists one or more tax sets. Each set is drawn as a TaxInfoItem. A
 * single set is selected at once; several sets act as radio choices, with the first one clicked.
 * Selecting an item requests a commission for its amount and binds a callback that builds the
 * penalty payment check later. taxFields, taxInfoItems and selectedFieldId are shared by response
 * handling, check building and total calculation, so a response must arrive before a check is
 * built.
 */
package com.fenvario.wooppayapplication.common.fields_factory.tax_info;

import app.validation.FieldValidator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.ServiceFormBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.fields.ButtonFactory;
import com.fenvario.wooppayapplication.component.ComplexServiceHeaderItem;
import com.fenvario.wooppayapplication.component.TaxInfoItem;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.payment.DebtRequest;
import com.fenvario.wooppayapplication.model.payment.TaxField;
import com.fenvario.wooppayapplication.model.payment.TaxFields;
import com.fenvario.wooppayapplication.model.payment.TaxResponse;
import com.fenvario.wooppayapplication.model.service.FieldValue;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.module.BaseActivity;

import app.fields.callback.ConstructCheckRequestCallback;
import app.fields.callback.CheckRequestCallback;
import app.fields.callback.DebtFieldsCallback;
import app.fields.callback.FieldsState;
import app.fields.callback.ServiceDetailView;

import app.fields.state.ButtonState;

import app.fields.commission.CommissionView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaxInfoPresenter extends ServiceFormBuilder implements DebtFieldsCallback {

    /**
     * Set from the latest response and indexed by an item's field id when a check is built; null
     * until a response arrives.
     */
    private List<TaxFields> taxFields;
    /**
     * Recreated for each response and read by calculateTotal.
     */
    private List<TaxInfoItem> taxInfoItems;

    public TaxInfoPresenter(BaseActivity activity, ServiceDetailView detailView, Service service,
                            CommissionView commissionView, FieldsState state) {
        super(activity, detailView, service, commissionView, state);
    }

    /**
     * No form-wide construct callback exists here: each selected tax item binds its own check
     * builder through bindPaymentCheck.
     */
    @Override
    protected ConstructCheckRequestCallback getConstructCheckCallback() throws IllegalArgumentException {
        throw new IllegalArgumentException("Class not implement ConstructCheckRequestCallback");
    }

    @Override
    public CheckRequestCallback getServiceView() throws IllegalArgumentException {
        return this;
    }

    @Override
    protected FieldsBuilder.FieldsType getLayoutType() {
        return FieldsBuilder.FieldsType.TAX_INFO;
    }

    @Override
    protected boolean isAmountRequired() {
        return false;
    }

    @NonNull
    @Override
    public ViewGroup createView(Context context) {
        return new TaxInfoView(context);
    }

    /**
     * Starts disabled and only becomes usable once setButtonState or notifyStateChanged activates
     * it. With no action name, the ktn_title string is used as the title.
     */
    @Nullable
    @Override
    public MaterialButton createSubmitButton(String actionName) {
        final MaterialButton button;
        if (actionName != null) {
            button = ButtonFactory.createTextButton(getActivity(), actionName);
        } else {
            button = ButtonFactory.createButton(getActivity(), R.string.ktn_title);
        }
        button.setEnabled(false);
        return button;
    }

    /**
     * Text components add their formatted value, and every other view is cast to Spinner and adds
     * the key of its selected FieldValue. No validation happens here.
     */
    @Override
    public DebtRequest buildDebtRequest() {
        Map<String, View> fieldViews = getFieldViews();

        DebtRequest request = new DebtRequest();
        request.setServiceName(getService().getName());
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<String, View> entry : fieldViews.entrySet()) {
            if (entry.getValue() instanceof TextFieldComponent) {
                fields.put(entry.getKey(), getFormattedValue(entry.getKey(),
                        (TextFieldComponent) entry.getValue()));
            } else {
                fields.put(entry.getKey(), ((FieldValue) ((Spinner) entry.getValue()).getSelectedItem()).getKey());
            }
        }
        request.setFields(fields);

        return request;
    }

    /**
     * Parses the captured amount string as a double for the check's "amount" entry.
     */
    private ServicePaymentCheck buildSinglePenaltyCheck(PenaltyHolder holder, TaxInfoItem item, String amount) {
        return buildPenaltyCheck(holder.getPenaltyId(), item.getFieldId(), Double.parseDouble(amount));
    }

    private ServicePaymentCheck buildPenaltyCheckFromText(PenaltyHolder holder, TaxInfoItem item, String amount) {
        return buildPenaltyCheck(holder.getPenaltyId(), item.getFieldId(), Double.parseDouble(amount));
    }

    /**
     * Validates the form fields the same way the simple presenter does and returns null on the
     * first invalid field. On success it adds penaltyId and amount, then fills in the chosen tax
     * set's remaining fields without overwriting existing keys. For example, a set with amount,
     * penaltyId and label_x adds only label_x. A fieldId outside taxFields skips that step.
     */
    private ServicePaymentCheck buildPenaltyCheck(final String penaltyId, final int fieldId,
                                                  final double amount) {
        Map<String, View> fieldViews = getFieldViews();

        ServicePaymentCheck check = new ServicePaymentCheck();
        check.setServiceName(getService().getName());
        boolean emptyField = false;
        for (Map.Entry<String, View> entry : fieldViews.entrySet()) {
            if (entry.getValue() instanceof TextFieldComponent) {
                final TextFieldComponent view = (TextFieldComponent) entry.getValue();

                String textValue = getFormattedValue(entry.getKey(), view);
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

        if (!emptyField) {
            setErrorPresent(false);

            if (check.getFields() == null) {
                check.setFields(new HashMap<String, Object>());
            }
            check.getFields().put("penaltyId", penaltyId);
            check.getFields().put("amount", amount);

            if (taxFields.size() > fieldId) {
                final TaxFields chosenTaxFields = taxFields.get(fieldId);
                for (TaxField field : chosenTaxFields.getTaxFields()) {
                    if (!check.getFields().containsKey(field.getName())) {
                        check.getFields().put(field.getName(), field.getValue());
                    }
                }
            }

            return check;
        }

        return null;
    }

    private View getHeaderView(TaxField taxField) {
        return new ComplexServiceHeaderItem(getActivity(), taxField.getTitle(), taxField.getValue());
    }

    private static void showError(Map.Entry entry, String errorMessage) {
        final TextFieldComponent entryView = (TextFieldComponent) entry.getValue();
        entryView.setError(errorMessage);
    }

    @Override
    public boolean isAmountEditable() {
        return false;
    }

    /**
     * runOnUiThread posts the view work to the UI thread, or runs it at once if already there,
     * because this callback may be delivered elsewhere.
     */
    @Override
    public void onResponse(Object responseData) {
        final TaxResponse response = (TaxResponse) responseData;
        final ViewGroup parent = getDetailView().getPaymentContainer();

        getActivity().runOnUiThread(() -> showTaxResponse(response, parent));
    }

    /**
     * The service's own "amount" field decides whether amounts are read-only. If no such field
     * exists, they default to read-only. If several exist, the last one wins. Nothing is drawn for
     * a null response or null tax list.
     */
    private void showTaxResponse(TaxResponse response, ViewGroup parent) {
        boolean readonly = true;
        for (ServiceField field : getFields()) {
            if (field.getName().equals("amount")) {
                readonly = field.isReadonly();
            }
        }

        if (response != null && response.getTaxFields() != null) {
            taxFields = response.getTaxFields();

            taxInfoItems = new ArrayList<>();

            if (taxFields.size() == 1) {
                addTaxItem(0, readonly, taxFields.get(0), parent, false);
            } else {
                for (int i = 0; i < taxFields.size(); i++) {
                    addTaxItem(i, readonly, taxFields.get(i), parent, true);
                }

                // performClick toggles the first item's radio, which fires its checked listener,
                // and then runs its click listener, so the first set starts out selected. This
                // only happens when child 0 is a TaxInfoItem.
                if (parent.getChildCount() > 0 && parent.getChildAt(0) != null) {
                    final View child = parent.getChildAt(0);
                    if (child instanceof TaxInfoItem) {
                        final TaxInfoItem item = (TaxInfoItem) child;
                        item.getSelect().performClick();
                    }
                }
            }
        }
    }

    private void addTaxItem(int currentIndex, boolean readonly, TaxFields currentTax,
                            ViewGroup parent, boolean removeBackground) {

        // "0" is a marker for "no penaltyId yet". bindTaxItem replaces it, and both selection
        // setups throw if it is still "0".
        final PenaltyHolder holder = new PenaltyHolder("0");

        final TaxInfoItem item = bindTaxItem(currentIndex, currentTax, readonly, holder);
        taxInfoItems.add(item);
        // Here removeBackground means there are several tax sets, which are shown as radio
        // choices.
        if (removeBackground) {
            setupRadioSelection(item, holder, parent);
        } else {
            setupSingleSelection(item, holder);
        }

        parent.addView(item);
    }

    /**
     * Reads every field of one tax set. The amount field sets the hint and text and is disabled
     * when read-only. Otherwise it is bound to commission updates only when its value is at least
     * 10, so "5" is not bound and "25" is. penaltyId goes into the holder. The remaining fields
     * become a label or header rows.
     */
    private TaxInfoItem bindTaxItem(int currentIndex, TaxFields currentTax, boolean readonly,
                                    final PenaltyHolder holder) {
        final TaxInfoItem item = new TaxInfoItem(getActivity(), currentIndex);

        for (TaxField field : currentTax.getTaxFields()) {

            switch (field.getName()) {
                case "amount":
                    item.getmTextView().getTextInputLayout().setHint(field.getTitle());

                    item.getmEditText().setText(field.getValue());
                    if (readonly) {
                        item.getmEditText().setEnabled(false);
                    } else {
                        if (!item.getUnmaskedText().isEmpty() && Double.parseDouble(item.getUnmaskedText()) >= 10) {
                            getFieldHelper().bindAmountField(item.getmEditText(),
                                    getCommissionPresenter());
                        }
                    }
                    break;
                case "penaltyId":
                    holder.setPenaltyId(field.getValue());
                    break;
                default:
                    // Each other field sets the card to visible or gone, so the last such field in
                    // the list decides the final visibility. For example, a titled field followed
                    // by one with neither title nor value leaves the card hidden.
                    final boolean notEmpty = field.getTitle() != null || field.getValue() != null;
                    if (notEmpty) {
                        item.getCardView().setVisibility(View.VISIBLE);

                        if (field.getName().contains("label")) {
                            item.setLabel(field.getValue());
                        } else {
                            item.getCardView().addView(getHeaderView(field));
                        }
                    } else {
                        item.getCardView().setVisibility(View.GONE);
                    }

                    break;
            }
        }

        return item;
    }


    /**
     * Used when the response has exactly one tax set. The item is styled and then hidden as a
     * whole, but its amount still drives the commission request and the bound check. The amount is
     * captured now, so the check uses the text as it was at this point.
     */
    private void setupSingleSelection(final TaxInfoItem item, final PenaltyHolder holder) {
        if (holder.getPenaltyId().equals("0")) {
            throw new IllegalArgumentException("penaltyId cannot be 0");
        }
        selectedFieldId = item.getFieldId();
        item.getSelect().setVisibility(View.GONE);
        item.getmTextView().setVisibility(View.VISIBLE);
        item.getRoot().setBackground(ResourcesCompat.getDrawable(getActivity().getResources(),
                R.drawable.background_rounded_corners_white, null));
        final String amount = item.getUnmaskedText();

        item.getRoot().setVisibility(View.GONE);
        getFieldHelper().requestCommission(
                getCommissionPresenter(), new BigDecimal(amount)
        );

        // With auto debt, the button state is left to updateButtonState instead.
        if (!hasAutoDebt) {
            setButtonState(ButtonState.ACTIVE);
        }

        getDetailView().bindPaymentCheck(
                new ConstructCheckRequestCallback() {
                    @Override
                    public ServicePaymentCheck buildServicePaymentCheck() {
                        return buildSinglePenaltyCheck(holder, item, amount);
                    }

                }, item, amount, "0"
        );
    }

    /**
     * Makes the items behave like one radio group across the parent: checking an item restyles and
     * binds it, and clicking it unchecks every other item.
     */
    private void setupRadioSelection(TaxInfoItem item, final PenaltyHolder holder, ViewGroup parent) {
        item.getmTextView().setVisibility(View.VISIBLE);
        item.getSelect().setOnCheckedChangeListener((buttonView, isChecked) -> {
            onRadioChecked(item, holder, buttonView, isChecked);
        });

        item.getSelect().setOnClickListener(v -> clearOtherSelections(holder, parent, item, v));
    }

    /**
     * Throws if the clicked item never received a penaltyId. Unchecking the other items fires
     * their checked listeners with false, which greys them out.
     */
    private static void clearOtherSelections(PenaltyHolder holder, ViewGroup parent,
                                             TaxInfoItem item, View v) {
        if (holder.getPenaltyId().equals("0")) {
            throw new IllegalArgumentException("penaltyId cannot be 0");
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (child instanceof TaxInfoItem) {
                if (child != item) {
                    ((TaxInfoItem) child).getSelect().setChecked(false);
                }
            }
        }
    }

    /**
     * Unchecked items only get the disabled colour. A checked item becomes the selected one,
     * requests a commission for its amount, and binds a check builder that uses the amount
     * captured at this moment.
     */
    private void onRadioChecked(final TaxInfoItem item, final PenaltyHolder holder, CompoundButton buttonView, boolean isChecked) {
        item.getRoot().setBackground(ResourcesCompat.getDrawable(getActivity().getResources(),
                isChecked ? R.color.white : R.color.disabled_item, null));

        if (isChecked) {
            selectedFieldId = item.getFieldId();

            if (!hasAutoDebt) {
                setButtonState(ButtonState.ACTIVE);
            }
            final String amount = item.getUnmaskedText();
            getFieldHelper().requestCommission(
                    getCommissionPresenter(), new BigDecimal(amount)
            );

            getDetailView().bindPaymentCheck(
                    () -> buildPenaltyCheckFromText(holder, item, amount), item, amount, "0"
            );
        }
    }

    @Override
    public void clearFields() {
        // With auto debt a debt request is sent as soon as the fields are cleared, using the
        // entered field values.
        if (hasAutoDebt) {
            // The fields must already be in getFieldViews for the request to include them.
            DebtRequest request = buildDebtRequest();
            sendDebtRequest(request);
        }

        // update the button state on every text change
        for (Map.Entry entry : getFieldViews().entrySet()) {
            if (entry.getValue() instanceof TextFieldComponent) {
                // RxTextView.textChanges also emits the current text as soon as it is subscribed,
                // so the button state is computed straight away, not only after the first edit.
                RxTextView.textChanges(((TextFieldComponent) entry.getValue()).getTextInputEditText())
                        .subscribe(this::updateButtonState);
            }
        }
    }

    /**
     * Ignores the emitted text and rescans all text fields: if any one has empty raw text, the
     * state is NOT_ACTIVE. For example, two fields with one left blank give NOT_ACTIVE. With auto
     * debt the button is set directly; otherwise the change is reported through
     * notifyStateChanged.
     */
    private void updateButtonState(CharSequence sequence) {
        ButtonState buttonState = ButtonState.ACTIVE;
        for (Map.Entry entry : getFieldViews().entrySet()) {
            if (!(entry.getValue() instanceof TextFieldComponent)) continue;

            TextFieldComponent fieldComponent = (TextFieldComponent) entry.getValue();

            if (fieldComponent.getTextInputEditText().getText() == null
                    || (TextUtils.isEmpty(fieldComponent.getRawText()))) {
                buttonState = ButtonState.NOT_ACTIVE;
                break;
            }
        }
        if (hasAutoDebt) {
            setButtonState(buttonState);
        } else {
            notifyStateChanged(buttonState);
        }
    }

    /**
     * Mutable box for an item's penaltyId. The selection listeners capture it as a final
     * reference, and bindTaxItem fills it in before they run.
     */
    static class PenaltyHolder {
        private String penaltyId;

        public PenaltyHolder(String penaltyId) {
            this.penaltyId = penaltyId;
        }

        public String getPenaltyId() {
            return penaltyId;
        }

        public void setPenaltyId(String penaltyId) {
            this.penaltyId = penaltyId;
        }
    }


    /**
     * Field id of the item last selected through single or radio selection; calculateTotal only
     * trusts a checked item whose id matches it.
     */
    private int selectedFieldId = 0;

    /**
     * With one item, its unmasked text is the total even though the item is hidden. With several,
     * only the checked item matching selectedFieldId counts. For example, if item 1 is checked,
     * selectedFieldId is 1 and its text is "1200", the total is 1200. Empty text or no items give
     * 0.
     */
    @Override
    protected BigDecimal calculateTotal() {
        if (this.taxInfoItems != null && this.taxInfoItems.size() > 0) {
            String amount = "0";
            if (this.taxInfoItems.size() == 1) {
                TaxInfoItem item = this.taxInfoItems.get(0);
                if (!TextUtils.isEmpty(item.getUnmaskedText())) {
                    amount = item.getUnmaskedText();
                }
            } else {
                for (TaxInfoItem taxInfoItem : this.taxInfoItems) {
                    if (taxInfoItem.getSelect().isChecked()) {
                        if (selectedFieldId == taxInfoItem.getFieldId()) {
                            if (!TextUtils.isEmpty(taxInfoItem.getUnmaskedText())) {
                                amount = taxInfoItem.getUnmaskedText();
                            }
                        }
                    }
                }
            }

            return new BigDecimal(amount);
        }

        return new BigDecimal("0");
    }

}
