/*
 * Runs a mobile top-up screen. Phone edits go to an operator lookup and amount edits go to an
 * AmountCalculator, whose results come back through the CashoutCallback methods and are passed on
 * to the view and the pay-button state view. Operator services are read from the ServiceHolder
 * singleton and loaded through ServiceLoader when that list is empty. A chosen service's name is
 * kept in selectedServiceName, starting at the placeholder "pre_mobile". submitPayment sets the
 * wallet total and builds the check for confirmation, but it does not call validateInput itself.
 */
package com.fenvario.wooppayapplication.module.mobile;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.state.view.AmountStateView;
import com.fenvario.wooppayapplication.common.state.view.PaymentAmountStateView;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.WalletPaymentType;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.detail.PaymentInstructionDialog;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeView;
import com.fenvario.wooppayapplication.module.service.BaseServicePresenter;

import cashout.AmountCalculator;
import cashout.CashoutCallback;
import app.fields.state.ButtonState;
import app.fields.state.FormFieldMap;
import app.fields.state.StateProvider;
import com.fenvario.wooppayapplication.module.preloader.ServiceLoader;
import com.fenvario.wooppayapplication.module.login.AccountFormatter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class MobilePaymentPresenter implements CashoutCallback {

    private final Activity activity;
    /**
     * Takes the operator and the amount text in onAmountInput and reports its results back to this
     * presenter through the CashoutCallback methods.
     */
    private final AmountCalculator amountCalculator;
    private final FormFieldMap inputFields;
    private final OperatorLookup phoneService;
    private final PaymentTypeService paymentTypeService;
    private final PaymentTypeView paymentTypeSelector;
    private final PaymentView view;
    private final AmountStateView stateView;
    private final ServiceLoader serviceLoader;
    // Placeholder name kept until an operator service is chosen
    private String selectedServiceName = "pre_mobile";

    public MobilePaymentPresenter(final BaseActivity activity, final PaymentView view,
                                  final PaymentTypeService paymentTypeService,
                                  final Map<String, EditText> inputFields,
                                  final ButtonComponent button) {
        // Once loading finishes, the callback renders whatever mobile list the ServiceHolder
        // singleton then holds.
        this.serviceLoader = new ServiceLoader(activity, () -> view.renderServices(ServiceHolder.getInstance().getMobileServiceList()));
        this.activity = activity;
        this.view = view;
        this.amountCalculator = new AmountCalculator(activity, this);
        this.phoneService = new OperatorLookup(activity, null);
        this.paymentTypeService = paymentTypeService;
        this.paymentTypeSelector = new PaymentTypeView(activity, this.paymentTypeService);
        this.inputFields = new FormFieldMap(inputFields);
        // Ties the input fields, the payment type selector and the button into one state view,
        // labelled with the pay_amount string; it is initialized here, during construction.
        this.stateView = new PaymentAmountStateView(this.inputFields, this.paymentTypeSelector,
                button, activity.getString(R.string.pay_amount));
        this.stateView.initialize();
    }

    @Override
    public void onAmountReset(List<RequestError> errors) {
        // On a reset the added amount drops to "0" but the displayed amount is left as it was,
        // unlike onAmountCleared, which zeroes both.
        this.view.showError(errors);
        this.stateView.setAddedAmount("0");
    }

    @Override
    public void onAmountChanged(final BigDecimal amount) {
        this.view.showAmount(amount.toString());
        this.stateView.setAddedAmount(amount.toString());
    }

    @Override
    public void onProgressChanged(final boolean inProgress) {
        // true maps to IN_PROGRESS and false maps to FINISHED.
        this.stateView.onStateChanged(inProgress ? ButtonState.IN_PROGRESS : ButtonState.FINISHED);
    }

    @Override
    public void onAmountCleared() {
        this.view.showAmount("0");
        this.stateView.setAddedAmount("0");
    }

    public void restoreSelection() {
        // The placeholder name means no operator was chosen, so card details are refreshed only
        // after a real selection.
        if (getServiceName() != null && !"pre_mobile".equals(getServiceName())) {
            openServiceDetails();
        }
    }

    public void onPhoneChanged(final String phone) {
        this.phoneService.requestOperator(phone);
    }

    public void resetPaymentType() {
        if (this.paymentTypeService != null) {
            this.paymentTypeService.dismissHolder();
        }
    }

    /**
     * Looks up the operator service by exact name in the held mobile list and shows its details
     * with an instruction dialog.
     */
    public void selectService(final String name) {
        final List<Service> services = ServiceHolder.getInstance().getMobileServiceList();
        if (services != null) {
            Service selectedService = null;
            for (final Service service : services) {
                // The first service with a matching name wins. A null name would throw here,
                // because equals is called on it.
                if (name.equals(service.getName())) {
                    selectedService = service;
                    break;
                }
            }

            // When no service matches, an error is shown and the name goes back to the
            // placeholder, so later checks carry "pre_mobile".
            if (selectedService == null) {
                view.showErrors(null);
                selectedServiceName = "pre_mobile";
                return;
            }

            selectedServiceName = selectedService.getName();
            // A missing instruction or company description becomes an empty string, so the dialog
            // never receives null.
            final PaymentInstructionDialog details = PaymentInstructionDialog.newInstance(
                    selectedService.getInstruction() != null ? selectedService.getInstruction() : "",
                    selectedService.getDescriptionCompany() != null ?
                            selectedService.getDescriptionCompany() : "");

            view.showDetails(selectedService, details);
        } else {
            // When the list itself is null, an error is shown but selectedServiceName keeps its
            // previous value.
            view.showErrors(null);
        }
    }

    public ServicePaymentCheck buildPaymentCheck(final String amount, final String phone) {
        final ServicePaymentCheck check = new ServicePaymentCheck();
        // Uses whatever selectedServiceName holds at call time, which may still be the placeholder
        // if no service was matched.
        check.setServiceName(selectedServiceName);
        check.getFields().put("amount", amount);
        // The formatted number is sent without its first character
        check.getFields().put("account", AccountFormatter.format(phone).substring(1));
        return check;
    }

    public BigDecimal getAmount() {
        return this.amountCalculator.getAmount();
    }

    public String getPhone() {
        // Returns the lookup's getOperator value, the same value onAmountInput passes to the
        // calculator.
        return phoneService.getOperator();
    }

    public PaymentType getPaymentType() {
        return paymentTypeService.getSelectedPaymentType();
    }

    public void onOperatorSelected(final String operatorName) {
        // When no services are held yet, this only starts loading and rendering; operatorName is
        // not used on that path.
        if (ServiceHolder.getInstance().isMobilesEmpty()) {
            loadServices();
        } else {
            selectService(operatorName);
        }
    }

    public String getServiceName() {
        return selectedServiceName;
    }

    public void loadServices() {
        if (ServiceHolder.getInstance().isMobilesEmpty()) {
            serviceLoader.load();
        } else {
            view.renderServices(ServiceHolder.getInstance().getMobileServiceList());
        }
    }

    public void clearPaymentType() {
        paymentTypeService.startPayment();
    }

    /**
     * Returns true when the input is invalid. Checks run in order and stop at the first failure:
     * empty phone, then empty amount, then a phone under 15 characters. A 14-character phone fails
     * the last check, and a 15-character one passes.
     */
    public boolean validateInput(final String phone, final String amount) {
        if (phone.isEmpty()) {
            view.showAccountError(activity.getString(R.string.field_can_not_be_empty));
            return true;
        }

        if (amount.isEmpty()) {
            view.showAmountError(activity.getString(R.string.field_can_not_be_empty));
            return true;
        }

        if (phone.length() < 15) {
            view.showAccountError(activity.getString(R.string.not_valid_data));
            return true;
        }

        return false;
    }

    public void submitPayment(String amount, String account) {
        // For a wallet payment, the total is the entered amount plus the
        // calculated amount. For example, "1000" plus 25 gives 1025 when the getAmount result is
        // 25.
        if (paymentTypeService != null && paymentTypeService.getSelectedPaymentType() != null &&
                paymentTypeService.getSelectedPaymentType().getType() == PaymentType.TYPE_WALLET_PAYMENT) {
            // An empty amount counts as "0". Non-numeric text makes the BigDecimal constructor
            // throw NumberFormatException.
            final String value = TextUtils.isEmpty(amount) ? "0" : amount;
            final BigDecimal total = new BigDecimal(value)
                    .add(new BigDecimal(getAmount().toString()));
            ((WalletPaymentType) paymentTypeService.getSelectedPaymentType()).setTotal(total);
        }

        final ServicePaymentCheck check = buildPaymentCheck(amount, account);
        // The confirmation receives the calculated amount from getAmount, not the wallet total set
        // above.
        view.showPaymentConfirm(check, getAmount().toString());
    }

    public void onAmountInput(final String amount) {
        this.amountCalculator.calculate(this.phoneService.getOperator(), amount);
    }

    public void setAmountText(final String text) {
        this.stateView.setBaseAmount(text);
    }

    public void onPaymentTypeChanged(final PaymentType paymentType) {
        this.paymentTypeSelector.showType(paymentType);
        // After the new type is shown, the current form state is pushed to the state view so the
        // button reflects it.
        this.stateView.onStateChanged(this.inputFields.getState());
    }

    public void selectPaymentType(final PaymentType paymentType) {
        // The selection is stored and the chooser dismissed before the selector shows the new
        // type.
        paymentTypeService.setSelectedPaymentType(paymentType);
        paymentTypeService.dismissHolder();
        // A new card also opens the wallet payment view before the selector is updated.
        if (paymentType.getType() == PaymentType.TYPE_NEW_CARD_PAYMENT) {
            view.showWalletPayment();
        }
        paymentTypeSelector.showType(paymentType);
    }

    public void openServiceDetails() {
        paymentTypeService.refreshCards();
    }

    /**
     * Screen callbacks the presenter drives, added to the base service view.
     */
    public interface PaymentView extends BaseServicePresenter.ServiceView {
        void showAmount(final String amount);

        void showPaymentConfirm(final ServicePaymentCheck check, final String amount);

        void showError(List<RequestError> errorList);

        void showAccountError(String message);

        void showAmountError(String message);

        void showDetails(Service service, PaymentInstructionDialog details);

        void showWalletPayment();
    }
}
