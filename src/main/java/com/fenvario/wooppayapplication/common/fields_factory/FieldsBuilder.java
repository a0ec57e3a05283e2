/*
 * Chooses and constructs the form used for a service. Callers create the builder with a service
 * and activity, set the commission view, detail view and optional state through the chained
 * with-methods, then call build. Build checks the required inputs, maps the service's template
 * string to a FieldsType and returns the matching FieldsView implementation. The state is passed
 * on as given and is never checked, so it may be null.
 */
package com.fenvario.wooppayapplication.common.fields_factory;

import com.fenvario.wooppayapplication.common.fields_factory.balance_info.BalanceInfoFields;
import com.fenvario.wooppayapplication.common.fields_factory.debt_info.DebtInfoForm;
import com.fenvario.wooppayapplication.common.fields_factory.simple.SimpleFieldsPresenter;
import com.fenvario.wooppayapplication.common.fields_factory.tax_info.TaxInfoPresenter;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.BaseActivity;

import app.fields.commission.CommissionView;

import app.fields.callback.FieldsState;
import app.fields.callback.ServiceDetailView;

import java.util.Objects;

// здесь распределяем поля сервисы
public class FieldsBuilder {

    private Service service;
    private BaseActivity context;
    private CommissionView commissionView;
    private FieldsState state;
    private ServiceDetailView paymentDetailView;

    public FieldsBuilder(Service service, BaseActivity context) {
        this.service = service;
        this.context = context;
    }

    public enum FieldsType {
        SIMPLE,
        DEBT_INFO, BALANCE_INFO, TAX_INFO
    }

    /**
     * Null and any unrecognised string both fall back to SIMPLE; for example "taxInfo" gives
     * TAX_INFO while "TaxInfo" gives SIMPLE, since the match is case-sensitive.
     */
    public static FieldsType fromTemplate(String template) {
        if (template == null) {
            return FieldsType.SIMPLE;
        }
        switch (template) {
            case "balanceInfo":
                return FieldsType.BALANCE_INFO;
            case "debtInfo":
                return FieldsType.DEBT_INFO;
            case "taxInfo":
                return FieldsType.TAX_INFO;
            default:
                return FieldsType.SIMPLE;
        }
    }

    public FieldsView build() {
        // Required inputs are checked first, so a missing setter call fails here with a named
        // message rather than inside a form constructor.
        Objects.requireNonNull(paymentDetailView, "PaymentDetailView can not be null!");
        Objects.requireNonNull(context, "Context can not be null!");
        Objects.requireNonNull(service, "Service can not be null!");
        Objects.requireNonNull(commissionView, "CommissionView can not be null!");
        // fromTemplate never returns null, so the switch below always receives one of the four
        // enum values.
        FieldsType type = fromTemplate(service.getTemplate());
        switch (type) {
            case DEBT_INFO:
                return new DebtInfoForm(context, paymentDetailView, service, commissionView, state);
            case TAX_INFO:
                return new TaxInfoPresenter(context, paymentDetailView, service, commissionView, state);
            case SIMPLE:
                return new SimpleFieldsPresenter(context, paymentDetailView, service, commissionView, state);
            case BALANCE_INFO:
            default:
                return new BalanceInfoFields(context, paymentDetailView, service, commissionView, state);
        }

    }

    public FieldsBuilder withCommissionView(CommissionView fieldsCommissionView) {
        this.commissionView = fieldsCommissionView;
        return this;
    }

    public FieldsBuilder withServiceDetailView(ServiceDetailView serviceDetailView) {
        this.paymentDetailView = serviceDetailView;
        return this;
    }

    public FieldsBuilder withState(FieldsState state) {
        this.state = state;
        return this;
    }
}
