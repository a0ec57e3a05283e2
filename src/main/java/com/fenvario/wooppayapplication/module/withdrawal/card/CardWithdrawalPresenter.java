/*
 * Drives a withdrawal from the wallet to a bank card typed in by the user. After validating the
 * amount and card number, it either hands the typed amount to the amount calculator, which reports
 * back through onAmountChanged, onAmountReset and onAmountCleared, or runs a three-request chain.
 * That chain creates the cashout, posts the card to the URL it returns, then confirms by uuid and
 * operation id. All three requests land in this presenter's onSuccess and onError, which branch on
 * the response class. Fields set by earlier steps must survive until confirmation, and bindForm
 * must run before any amount callback.
 */
package com.fenvario.wooppayapplication.module.withdrawal.card;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.state.view.PaymentAmountStateView;
import com.fenvario.wooppayapplication.common.CardUtils;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.model.CashoutToCardContinueRequest;
import com.fenvario.wooppayapplication.model.CashoutToCardContinueResponse;
import com.fenvario.wooppayapplication.model.CreateCardCashoutResponse;
import com.fenvario.wooppayapplication.model.NewCardCashoutRequest;
import com.fenvario.wooppayapplication.model.NewCardCashoutResponse;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.WithdrawalAmount;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeView;

import app.balance.BalancePresenter;
import app.balance.BalanceView;
import cashout.AmountCalculator;
import cashout.CashoutCallback;
import app.fields.state.ButtonState;
import app.fields.state.FormFieldMap;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CardWithdrawalPresenter extends AbstractPresenter implements CashoutCallback, BalanceView {

    private final CardWithdrawalView callback;
    private final PaymentTypeView paymentTypeManager;
    private final PaymentTypeService paymentTypeService;
    private final AmountCalculator cashoutHelper;
    private Amount amount;

    /**
     * True until the calculator reports a computed amount. While true, submitCard sends the typed
     * amount to the calculator instead of starting the card cashout.
     */
    private boolean useEnteredAmount = true;
    private final String serviceId;
    private PaymentAmountStateView formController;

    private CreateCardCashoutResponse cashoutResponse;
    private String cashoutAmount;
    private NewCardCashoutRequest newCardRequest;

    public interface CardWithdrawalView {
        void resubmitWithdrawal();

        void showAmount(String amount);

        void showInsufficientBalance();

        void showFieldError(String error);

        void showValidationError(String error);

        void showGenericError();

        void showCashoutSuccess(String withdrawalAmount, String amount, String login);
    }

    /**
     * When the service reports acquiring access 0, the payment-type picker is fixed: it neither
     * expands nor responds to clicks.
     */
    CardWithdrawalPresenter(Activity activity, CardWithdrawalView callback, PaymentTypeService paymentTypeService, ProfileKeeper profileKeeper, String serviceId) {
        super(activity, null);
        this.callback = callback;
        cashoutHelper = new AmountCalculator(activity, this);
        this.serviceId = serviceId;
        paymentTypeManager = new PaymentTypeView(activity, paymentTypeService);
        this.paymentTypeService = paymentTypeService;
        if (profileKeeper.getService() != null) {
            if (profileKeeper.getService().getAcquiringAccess() == 0) {
                paymentTypeManager.setExpandable(false);
                paymentTypeManager.setClickEnabled(false);
            }
        }
    }

    /**
     * Refreshes only when no balance is cached; the result arrives in handleBalanceInfo and is
     * passed on to the payment-type service.
     */
    public void loadBalanceIfMissing() {
        if (profileKeeper.getBalance() == null) {
            new BalancePresenter(getActivity(), this, null).refreshBalance();
        }
    }

    /**
     * Uses the profile's service name when a service is set. Otherwise serviceId must be a decimal
     * long, or parseLong throws NumberFormatException.
     */
    public void submitWithdrawal(Amount amount) {
        if (profileKeeper.getService() != null){
            cashoutHelper.cashoutToService(profileKeeper.getService().getName(), amount);
        } else {
            cashoutHelper.cashoutToServiceId(Long.parseLong(serviceId), amount);
        }
    }

    /**
     * This must be called before updateAmountField and the calculator callbacks, because they all
     * dereference formController.
     */
    public void bindForm(ButtonComponent button, Map<String, EditText> fields) {
        formController = new PaymentAmountStateView(new FormFieldMap(fields), paymentTypeManager, button, getActivity().getString(R.string.transfer_amount));
        formController.initialize();
        paymentTypeService.startPayment();
    }

    public void updateAmountField(String amount){
        formController.setBaseAmount(amount);
    }

    public void onPaymentTypeChanged(PaymentType paymentType) {
        paymentTypeManager.showType(paymentType);
    }

    public void selectPaymentType(PaymentType paymentType) {
        paymentTypeService.setSelectedPaymentType(paymentType);
        paymentTypeService.dismissHolder();
        // Choosing a new card submits the withdrawal again with the card fields as typed.
        if (paymentType.getType() == PaymentType.TYPE_NEW_CARD_PAYMENT) {
            callback.resubmitWithdrawal();
        }
        paymentTypeManager.showType(paymentType);
    }

    @Override
    public void onAmountReset(List<RequestError> list) {
        // The reset errors are ignored; the amount becomes zero and the next submitCard goes back
        // through the calculator.
        amount = new Amount(BigDecimal.ZERO);
        useEnteredAmount = true;
        formController.setAddedAmount(amount.toString());
    }

    @Override
    public void onAmountChanged(BigDecimal value) {
        // A computed amount switches submitCard to the card cashout path and is shown as plain
        // text, e.g. a value of 5000 becomes "5000".
        amount = new Amount(value);
        useEnteredAmount = false;
        formController.setAddedAmount(value.toString());
        callback.showAmount(value.toString());
    }

    @Override
    public void onProgressChanged(boolean inProgress) {
        formController.onStateChanged(inProgress ? ButtonState.IN_PROGRESS : ButtonState.FINISHED);
    }

    public void submitCard(String pan, String name, String customAmount) {
        // The amount is checked first, so with an empty amount the card number is not validated
        // and only the field error shows.
        if (validateAmount(customAmount) && validateCardNumber(pan)) {
            if (useEnteredAmount) {
                submitWithdrawal(new Amount(new BigDecimal(customAmount)));
                return;
            }
            // The computed amount, not the typed one, is compared with the active balance: with a
            // balance of 10000 and a computed 10500, the insufficient balance message shows. With
            // no cached balance, neither branch runs and no message appears.
            double currentAmount = amount.getValue() != null ? amount.getValue().doubleValue() : Double.parseDouble("0");
            if (profileKeeper.getBalance() != null) {
                if (Double.compare(profileKeeper.getBalance().getActive(), currentAmount) >= 0) {
                    // The card request is stored here because it is sent only after the creation
                    // response arrives in onSuccess.
                    newCardRequest = new NewCardCashoutRequest(pan, name, false);
                    requestCardCashout(new WithdrawalAmount(new BigDecimal(customAmount)));
                }
                else {
                    callback.showInsufficientBalance();
                }
            }
        }
    }

    private void requestCardCashout(WithdrawalAmount withdrawalAmount) {
        // Kept for the success message, which shows it alongside the computed amount.
        cashoutAmount  = withdrawalAmount.getValue().toString();
        // Each request in the chain uses a fresh random UUID as its first argument.
        httpCallService.postJsonWithHeaders(UUID.randomUUID().toString(), "/payment/native/transfer-to-card", withdrawalAmount, this, CreateCardCashoutResponse.class);
    }

    private void submitNewCardCashout(String url, NewCardCashoutRequest newCardRequest) {
        httpCallService.postGson(UUID.randomUUID().toString(), url, newCardRequest, this, NewCardCashoutResponse.class);
    }

    private void confirmCashoutToCard(CashoutToCardContinueRequest confirmRequest) {
        // The confirm path is the fixed endpoint followed directly by whatever getRequest returns,
        // with no separator added.
        httpCallService.postWithoutBody(UUID.randomUUID().toString(), "/payment/native/transfer-to-card-continue" + confirmRequest.getRequest(), this, CashoutToCardContinueResponse.class);
    }

    private boolean validateCardNumber(String cardNumber) {
        // Anything under 16 characters is rejected before the CardUtils check, so a 15-digit
        // number fails here. Both failures show the same message.
        if (cardNumber.length() < 16) {
            callback.showValidationError(getActivity().getString(R.string.not_valid_data));
            return false;
        }
        if (!CardUtils.isValidCardNumber(cardNumber)) {
            callback.showValidationError(getActivity().getString(R.string.not_valid_data));
            return false;
        }
        return true;
    }

    /**
     * Bounds are inclusive: 1000 and 200000 pass, while 999.99 fails as too small. A non-numeric
     * string makes parseDouble throw NumberFormatException, since only emptiness is checked first.
     */
    private boolean validateAmount(String value) {
        if (TextUtils.isEmpty(value)) {
            callback.showFieldError(getActivity().getString(R.string.field_can_not_be_empty));
            return false;
        }
        double sum = Double.parseDouble(value);
        if (sum < 1000) {
            callback.showFieldError(getActivity().getString(R.string.withdrawal_amount_error_min));
            return false;
        }
        if (sum > 200000) {
            callback.showFieldError(getActivity().getString(R.string.withdrawal_amount_error_max));
            return false;
        }
        return true;
    }

    @Override
    public void onAmountCleared() {
        amount = new Amount(BigDecimal.ZERO);
        // Unlike onAmountReset, clearing keeps submitCard on the cashout path, now with a zero
        // computed amount.
        useEnteredAmount = false;
        formController.setAddedAmount("0");
        callback.showAmount("0");
    }

    @Override
    public void handleBalanceInfo(Balance balance) {
        paymentTypeService.handleBalanceInfo(balance);
    }

    @Override
    public void handleBalanceError(boolean serverError) {

    }

    @Override
    public void onError(List<RequestError> list) {
        // Only the first error is inspected. Null and empty lists end in the generic error;
        // onSuccess passes null here for failed steps.
        if (list != null && !list.isEmpty()) {
            RequestError error = list.get(0);
            // An error without a field falls through to the generic error.
            if ("amount".equalsIgnoreCase(error.getField())) {
                callback.showFieldError(error.getMessage());
            } else {
                callback.showGenericError();
            }
        }
        else {
            callback.showGenericError();
        }
    }

    @Override
    public void onSuccess(Object response) {
        // A creation response is followed by posting the stored card request to the cashout URL it
        // carries.
        if (response instanceof CreateCardCashoutResponse) {
            cashoutResponse = (CreateCardCashoutResponse) response;
            submitNewCardCashout(cashoutResponse.getCashoutUrl(), newCardRequest);
        }
        else if (response instanceof NewCardCashoutResponse){
            if (((NewCardCashoutResponse) response).isSuccess()) {
                // Confirmation reuses the uuid and operation id saved from the creation response
                // in the first step.
                confirmCashoutToCard(new CashoutToCardContinueRequest(cashoutResponse.getUuid(), cashoutResponse.getOperationId()));
            }
            else {
                onError(null);
            }
        }
        else if (response instanceof CashoutToCardContinueResponse) {
            int status = ((CashoutToCardContinueResponse) response).getStatus();
            // Only status 1 is shown as success, with the requested amount, the computed amount,
            // and the login without letters, or an empty string when no account is loaded.
            if (status == 1) {
                callback.showCashoutSuccess(cashoutAmount, amount.getValue().toString(), profileKeeper.getAccount() != null ? profileKeeper.getAccount().getLoginWithoutLetters() : "");
            }
            else {
                // The debug message is built but never logged
                new StringBuilder().append("onSuccess: confirm status not 1, status = ").append(status);
                onError(null);
            }
        }
        else {
            // Any other response type is treated as a failure and shows the generic error.
            onError(null);
        }
    }
}
