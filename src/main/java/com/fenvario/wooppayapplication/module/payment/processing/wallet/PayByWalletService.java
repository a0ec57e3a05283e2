/*
 * Pays a check from the user's wallet balance. pay fills in a missing total from the check's
 * amount and commission fields and stores the check. It then either asks BalancePresenter for the
 * balance or, if a balance is already known, goes straight on. proceedPay uses the wallet type's
 * enough-money flag to choose between posting the payment through PayByWalletPresenter and showing
 * a dialog. The service is itself the callback for both the balance reply and the payment reply,
 * and these end in the PaymentCallback's success or error method.
 */
package com.fenvario.wooppayapplication.module.payment.processing.wallet;

import android.view.ViewGroup;
import android.widget.Toast;

import app.balance.BalancePresenter;
import app.balance.BalanceView;

import com.google.gson.internal.LinkedTreeMap;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.model.Check;
import com.fenvario.wooppayapplication.model.CheckData;
import com.fenvario.wooppayapplication.model.PaymentResponse;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.WalletMoneyDialog;
import com.fenvario.wooppayapplication.model.WalletPaymentType;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentCallback;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public class PayByWalletService extends PaymentService implements
        PayByWalletViewCallback, BalanceView {

    private static final String TAG = "PayByWalletService";

    /**
     * Holds the check between pay and proceedPay, which may run only after a balance reply;
     * proceedPay casts it to CheckData.
     */
    private Check data;

    public PayByWalletService(WalletPaymentType walletPaymentType,
                              BaseActivity activity,
                              PaymentCallback paymentCallback,
                              ViewGroup container) {
        super(activity, walletPaymentType, paymentCallback, container);
    }

    /**
     * Only service-payment checks get a computed total. Any other Check type without a total keeps
     * it null, and pay then shows the failure toast. Example: amount 1000 and commission 50 give a
     * total of 1050.
     */
    private void addTotalIfNull(Check data) {
        if (getWalletType().getTotal() == null && data instanceof ServicePaymentCheck) {
            ServicePaymentCheck servicePaymentCheck = (ServicePaymentCheck) data;
            BigDecimal amount = getAmount(servicePaymentCheck);
            BigDecimal commission = getCommission(servicePaymentCheck);
            BigDecimal total = amount.add(commission);
            getWalletType().setTotal(total);
        }
    }

    /**
     * The amount field may be a scalar or a map (Gson yields LinkedTreeMap for nested objects).
     * For a map every value is summed, so {a: 300, b: 200} gives 500. Parse errors are swallowed:
     * the result is the sum reached before the bad value, or zero for a bad scalar.
     */
    private BigDecimal getAmount(ServicePaymentCheck data) {
        BigDecimal amount = new BigDecimal(BigInteger.ZERO);
        if (data.getFields().get("amount") != null
                && !data.getFields().get("amount").toString().isEmpty()) {
            try {
                if (!(data.getFields().get("amount") instanceof Map)) {
                    amount = new BigDecimal(data.getFields().get("amount").toString());
                } else {
                    LinkedTreeMap<String, Object> amountField = (LinkedTreeMap<String, Object>) data.getFields().get("amount");
                    for (Map.Entry<String, Object> e : amountField.entrySet()) {
                        amount = amount.add(new BigDecimal(
                                String.valueOf(e.getValue())
                        ));
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return amount;
    }

    /**
     * A missing, null, empty or non-numeric commission gives zero.
     */
    private BigDecimal getCommission(ServicePaymentCheck data) {
        BigDecimal commission = new BigDecimal(BigInteger.ZERO);
        if (data.getFields().containsKey("commission")
                && data.getFields().get("commission") != null
                && !data.getFields().get("commission").toString().isEmpty()) {
            try {
                commission = commission.add(new BigDecimal(data.getFields().get("commission").toString()));
            } catch (Exception ignored) {
            }
        }
        return commission;
    }

    private WalletPaymentType getWalletType() {
        return (WalletPaymentType) getPaymentType();
    }

    private void proceedPay() {
        // The flag has three states: true pays, false shows the not-enough-money dialog, and null
        // shows a separate check-money error dialog.
        Boolean enoughMoneyOnWallet = getWalletType().isEnoughMoneyOnWallet();
        if (enoughMoneyOnWallet != null) {
            if (enoughMoneyOnWallet) {
                // A new presenter is made for each payment, with this service as its view callback
                // and no refresh layout.
                new PayByWalletPresenter(getActivity(), this, null).transferRequest((CheckData) data);
            } else {
                WalletMoneyDialog.showNotEnoughMoneyDialog(getActivity());
            }
        } else {
            WalletMoneyDialog.showCheckMoneyErrorDialog(getActivity());
        }
    }

    private void showBalanceError() {
        new StringBuilder().append("makePayment: balance must not be null or zero. balance: ")
                .append(getWalletType().getBalance());
        // runOnUiThread shows the toast on the UI thread whichever thread calls this.
        getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),
                getActivity().getString(R.string.change_failed),
                Toast.LENGTH_SHORT).show());
    }

    @Override
    public void errorOnPayByWallet(List<RequestError> errorList) {

        String message = null;
        int code = 0;
        // With a null or empty list the callback still fires, with a null message and code 0;
        // otherwise only the first error is reported.
        if (errorList != null && errorList.size() > 0) {
            message = errorList.get(0).getMessage();
            code = errorList.get(0).getErrorCode();
        }
        getPaymentCallback().onPaymentError(message, code);
    }

    @Override
    public void handleBalanceError(boolean logout) {
        showBalanceError();
    }

    @Override
    public void handleBalanceInfo(Balance balance) {
        // The balance parameter is not read; the active amount comes from the profile keeper
        // instead, and a null there stops the payment with the error toast.
        if (getProfileKeeper().getBalance() != null) {
            getWalletType().setBalance(BigDecimal.valueOf(getProfileKeeper().getBalance().getActive()));
            proceedPay();
        } else {
            showBalanceError();
        }
    }

    @Override
    public void pay(Check data) {
        addTotalIfNull(data);
        // If the total is still null after addTotalIfNull, it could not be derived, so the payment
        // stops with a toast and data is not stored.
        if (getWalletType().getTotal() == null) {
            new StringBuilder().append("makePayment: total must not be null or zero. total: ")
                    .append(getWalletType().getTotal());
            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),
                    getActivity().getString(R.string.change_failed),
                    Toast.LENGTH_SHORT).show());
        } else {
            this.data = data;

            // With no known balance, a refresh is started with this service as its BalanceView,
            // and handleBalanceInfo or handleBalanceError then continues or stops the payment. A
            // known balance goes straight to proceedPay.
            if (getWalletType().getBalance() == null) {
                new BalancePresenter(getActivity(), this, null).refreshBalance();
            } else {
                proceedPay();
            }
        }
    }

    @Override
    public void successOnPayByWallet(PaymentResponse paymentResponse) {
        // Marks that the user has made a payment and stores the operation id as an intent extra
        // before success is reported.
        getProfileKeeper().getUserHistory().setUserHasPayment();
        setExtrasIntentOperationId(String.valueOf(paymentResponse.getOperation().getId()));
        getPaymentCallback().onPaymentSuccess(paymentResponse);
    }
}
