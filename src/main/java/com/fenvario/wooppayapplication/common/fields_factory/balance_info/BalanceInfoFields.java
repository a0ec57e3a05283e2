/*
 * Balance-style service form that reuses ServiceFormBuilder's field handling and supplies the
 * parts that differ for this template. It serves as its own check-request and construct-check
 * callback. onResponse shows a header in the detail view's payment container and fills the amount
 * field from the invoices. buildDebtRequest and buildServicePaymentCheck read the keyed field
 * views to assemble outgoing requests, and the second also records error state through
 * setErrorPresent.
 */
package com.fenvario.wooppayapplication.common.fields_factory.balance_info;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.fields_factory.ServiceFormBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.fields.ButtonFactory;
import com.fenvario.wooppayapplication.component.ComplexServiceHeader;
import com.fenvario.wooppayapplication.component.SimpleBalanceHeader;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.payment.BalanceResponse;
import com.fenvario.wooppayapplication.model.payment.DebtRequest;
import com.fenvario.wooppayapplication.model.payment.Invoice;
import com.fenvario.wooppayapplication.model.service.FieldValue;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.util.DatePickerUtils;

import app.fields.commission.CommissionView;

import app.fields.callback.CheckRequestCallback;
import app.fields.callback.ConstructCheckRequestCallback;
import app.fields.callback.InfoFieldsCallback;
import app.fields.callback.FieldsState;
import app.fields.callback.ServiceDetailView;

import app.validation.FieldValidator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Реализация формы сервиса с балансом:
 * шапка с датой и адресом, особая кнопка, подстановка суммы из ответа.
 */
public class BalanceInfoFields
        extends ServiceFormBuilder
        implements InfoFieldsCallback, ConstructCheckRequestCallback {

    /**
     * Header currently shown above the fields. It is kept so the next response can remove it
     * before adding its replacement, which leaves this form at most one header.
     */
    private View addressHeaderView;


    public BalanceInfoFields(BaseActivity activity, ServiceDetailView serviceDetailView, Service service, CommissionView fieldsCommissionView, FieldsState state) {
        super(activity, serviceDetailView, service, fieldsCommissionView, state);
    }

    @NonNull
    @Override
    public ViewGroup createView(Context context) {
        return new BalanceInfoView(context);
    }

    @Override
    protected FieldsBuilder.FieldsType getLayoutType() {
        return FieldsBuilder.FieldsType.BALANCE_INFO;
    }

    @Override
    public boolean isAmountEditable() {
        return true;
    }

    @Override
    @Nullable
    public MaterialButton createSubmitButton(String buttonTitle) {
        // Two service names get a fixed check-period label. Otherwise a non-empty caller title is
        // used, and a null or empty title falls back to a string resource. getName must not be
        // null, since equals is called on it.
        String serviceName = getService().getName();

        if (serviceName.equals("esp_village")) {
            return ButtonFactory.createOutlinedButton(getActivity(), R.string.check_period, true);

        } else if (serviceName.equals("esp_town")) {
            return ButtonFactory.createOutlinedButton(getActivity(), R.string.check_period, true);
        } else {
            if (!TextUtils.isEmpty(buttonTitle)) {
                return ButtonFactory.createOutlinedTextButton(getActivity(), buttonTitle, true);
            } else {
                return ButtonFactory.createOutlinedButton(getActivity(), R.string.ktn_title, true);
            }
        }
    }

    @Override
    protected boolean isAmountRequired() {
        // True when there is no amount view or its raw text is empty; false once any amount has
        // been typed.
        if (getFieldViews().containsKey("amount") && getFieldViews().get("amount") != null) {
            TextFieldComponent textFieldComponent = (TextFieldComponent) getFieldViews().get("amount");
            return textFieldComponent.getRawAmountText().isEmpty();

        } else return true;

    }

    @Override
    protected BigDecimal calculateTotal() {
        // Without an amount view the total is zero. Otherwise the formatted amount string is
        // parsed, and new BigDecimal throws NumberFormatException if it is not a valid number.
        String amount = "0";
        if (getFieldViews().get("amount") != null) {
            amount = ((TextFieldComponent) getFieldViews().get("amount")).getAmount();
        }
        BigDecimal amountDec = new BigDecimal(amount);
        return amountDec;
    }

    private void addAddressHeader(String addressLabel) {
        ViewGroup viewGroup = getDetailView().getPaymentContainer();
        View detailHeaderView;
        // Labels containing the card-balance marker get a dated complex header. Other labels get a
        // simple balance header when some field passes isAmountField2, and a plain complex header
        // otherwise.
        if (addressLabel.contains("Баланс карты:")) {
            ComplexServiceHeader complexServiceHeader = new ComplexServiceHeader(getActivity());

            detailHeaderView = complexServiceHeader;
            try {
                String currentDate = DatePickerUtils.getCurrentDate("dd.MM.yyyy");
                complexServiceHeader.setDateValue(currentDate);
                complexServiceHeader.setAddressLabel("Баланс карты:");
                // Takes the text from the last space to the end, so "Баланс карты: 150.00" gives "
                // 150.00", keeping the leading space.
                String amount = addressLabel.substring(addressLabel.lastIndexOf(" "));
                complexServiceHeader.setTextValue(amount);
            } catch (Exception e) {
                complexServiceHeader.setTextValue("Аккаунт:");
            }
        } else if (getFields().stream().anyMatch(f -> isAmountField2(f))) {
            SimpleBalanceHeader balanceHeader = new SimpleBalanceHeader(getActivity());
            detailHeaderView = balanceHeader;
            SpannableString ss = new SpannableString(addressLabel);
            // Indents the first line by 100 pixels and the following lines by none, across the
            // whole label.
            LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(100, 0);
            ss.setSpan(leadingMarginSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            balanceHeader.setValue(ss);
        } else {
            ComplexServiceHeader complexServiceHeader = new ComplexServiceHeader(getActivity());
            detailHeaderView = complexServiceHeader;
            complexServiceHeader.setTextValue(addressLabel);
        }
        final View finalView = detailHeaderView;
        // The view swap is posted to the UI thread, where views may be changed. Removing the
        // previous header first keeps repeated responses from stacking headers.
        getActivity().runOnUiThread(() -> {
            if (addressHeaderView != null) {
                viewGroup.removeView(addressHeaderView);
            }
            addressHeaderView = finalView;
            addHeaderView(viewGroup, finalView);
        });
    }

    private static void addHeaderView(ViewGroup viewGroup, View view) {
        viewGroup.addView(view);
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
    public void onResponse(Object responseData) {
        // The cast is unchecked, so any other response type throws ClassCastException. Each
        // invoice posts its own amount to the amount field, and posted runnables run in order, so
        // with several invoices the last invoice's amount remains.
        BalanceResponse balanceResponse = (BalanceResponse) responseData;
        boolean headerAdded = false;
        for (Invoice invoice : balanceResponse.getInvoices()) {
            // The header is added once per response. An empty invoice list adds no
            // header and sets no amount.
            if (!headerAdded && balanceResponse.getAddress() != null) {
                addAddressHeader(balanceResponse.getAddress());
                headerAdded = true;
            }
            // Requires an amount entry holding a TextFieldComponent; a missing entry makes this
            // line throw NullPointerException.
            EditText amountEditText = ((TextFieldComponent) getFieldViews().get("amount")).getTextInputEditText();
            if (amountEditText != null) {
                amountEditText.post(() -> setInvoiceAmount(amountEditText, invoice));
            }
        }
    }

    private static void setInvoiceAmount(EditText editText, Invoice invoice) {
        editText.setText(String.valueOf(invoice.getAmount()));
    }

    @Override
    public DebtRequest buildDebtRequest() {
        // Returns null unless the account field has text, so callers must handle a missing
        // request. Each TextFieldComponent contributes its formatted value, other TextViews their
        // raw text, and spinners the key of the selected FieldValue. Views of other types are
        // skipped.
        Map<String, View> views = getFieldViews();
        EditText accountEditText = ((TextFieldComponent) views.get("account")).getTextInputEditText();
        if (accountEditText != null && accountEditText.getText().length() > 0) {
            DebtRequest debtRequest = new DebtRequest();
            debtRequest.setServiceName(getService().getName());
            Map<String, Object> fields = new HashMap<>();
            for (Map.Entry<String, View> entry : views.entrySet()) {
                if (entry.getValue() instanceof TextFieldComponent) {
                    TextFieldComponent textFieldComponent = (TextFieldComponent) entry.getValue();
                    String fieldText = getFormattedValue(entry.getKey(), textFieldComponent);

                    fields.put(entry.getKey(), fieldText);
                }  else if (entry.getValue() instanceof TextView) {
                    fields.put(entry.getKey(), ((TextView)entry.getValue()).getText().toString());

                } else if (entry.getValue() instanceof Spinner) {
                    fields.put(entry.getKey(), ((FieldValue) ((Spinner) entry.getValue()).getSelectedItem()).getKey());
                }
            }
            debtRequest.setFields(fields);
            return debtRequest;
        } else {
            return null;
        }
    }

    @Override
    public ServicePaymentCheck buildServicePaymentCheck() {
        // Validation stops at the first failing text field. That field's error is shown, the error
        // flag is set and null is returned, so later fields are not checked. The map's iteration
        // order decides which error appears. Unlike buildDebtRequest, plain TextViews are not
        // copied here.
        Map<String, View> views = getFieldViews();
        final ServicePaymentCheck servicePaymentCheck = new ServicePaymentCheck();
        servicePaymentCheck.setServiceName(getService().getName());
        boolean hasErrors = false;
        for (Map.Entry<String, View> entry : views.entrySet()) {
            if (entry.getValue() instanceof TextFieldComponent) {
                TextFieldComponent textFieldComponent = (TextFieldComponent) entry.getValue();
                String text = getFormattedValue(entry.getKey(), textFieldComponent);

                if (FieldValidator.hasError(getFields(), text, textFieldComponent.getTextInputEditText().getId(), s -> showFieldError(entry, s))) {
                    hasErrors = true;
                    setErrorPresent(true);
                    break;
                }
                servicePaymentCheck.getFields().put(entry.getKey(), text);
            } else if (entry.getValue() instanceof Spinner) {
                servicePaymentCheck.getFields().put(entry.getKey(), ((FieldValue) ((Spinner) entry.getValue()).getSelectedItem()).getKey());
            }
        }
        if (!hasErrors) {
            setErrorPresent(false);
            return servicePaymentCheck;
        } else return null;
    }

    private static void showFieldError(Map.Entry entry, String errorText) {
        // The value is cast to TextFieldComponent, which holds for entries passed from the
        // text-field branch of buildServicePaymentCheck.
        TextFieldComponent toShow = (TextFieldComponent) entry.getValue();
        toShow.setError(errorText);
    }


    private static boolean isAmountField2(ServiceField field) {
        // True only for a field named exactly amount whose button title is non-null and non-empty;
        // getName must be non-null.
        return field.getName().equals("amount") && field.getButtonTitle() != null && !field.getButtonTitle().isEmpty();

    }
}
