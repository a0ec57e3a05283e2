/*
 * Gives every paying screen one path to pay. startPayment asks a check strategy to verify the
 * payment, and the strategy passes its check to proceedPayment. proceedPayment records the check's
 * data on a lazily built success intent, then on the UI thread builds the PaymentService for the
 * chosen type and calls pay. The service reports back through PaymentCallback: success launches
 * the gathered intent, and an error opens ErrorPaymentActivity. Subclasses supply the payment
 * type, total, root view, field validation and favorite flag.
 */
package com.fenvario.wooppayapplication.module.payment.processing;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.CardPaymentType;
import com.fenvario.wooppayapplication.model.Check;
import com.fenvario.wooppayapplication.model.CheckData;
import com.fenvario.wooppayapplication.model.NewCardType;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.WalletPaymentType;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.processing.card.PayByLinkedCardService;
import com.fenvario.wooppayapplication.module.payment.processing.strategy.CheckRequestStrategy;
import com.fenvario.wooppayapplication.module.payment.processing.card.PayByNewCardService;
import com.fenvario.wooppayapplication.module.payment.processing.wallet.PayByWalletService;
import com.fenvario.wooppayapplication.module.payment.result.ErrorPaymentActivity;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.math.BigDecimal;

/**
 * Base of the screens that pay (service detail, transfer, mobile, prepaid): once a payment is
 * checked, proceedPayment pays it with the service of the chosen payment type; success opens the
 * success screen with the payment intent, an error the error screen.
 */
public abstract class PaymentActivity extends BaseActivity implements PaymentCallback {

    /**
     * Created once and reused. Extras from proceedPayment and from the payment services all land
     * on this one intent, so a later putExtra with the same key replaces the earlier value.
     */
    private Intent paymentIntent;

    /**
     * Assigned only inside proceedPayment's UI-thread block. It is null before the first payment
     * and whenever the type has no matching service.
     */
    private PaymentService paymentService;

    /**
     * The "payment_type" extra of the success screen: -1 service payment, 2 transfer.
     */
    private int infoPaymentType = -1;

    protected abstract PaymentType getPaymentType();

    protected abstract ProfileKeeper getProfileKeeper();

    /**
     * The container that the payment services add their approval views and 3-D Secure page to.
     */
    protected abstract ViewGroup getRootView();

    /**
     * May return null. The wallet type then keeps its own total, and the card flow falls back to
     * the check's amount field.
     */
    public abstract BigDecimal getTotalAmount();

    /**
     * Returning true stops proceedPayment before any extra is written or any service is built.
     */
    protected abstract boolean isFieldContainError();

    protected abstract boolean isFromFavorite();

    /**
     * The intent that opens the success screen; its extras are gathered while the payment goes on.
     */
    public Intent getPaymentIntent() {
        if (paymentIntent == null) {
            paymentIntent = new Intent(this, SuccessPaymentActivity.class);
        }
        return paymentIntent;
    }

    public void setInfoPaymentType(int infoPaymentType) {
        this.infoPaymentType = infoPaymentType;
    }

    public PaymentService getPaymentService() {
        return paymentService;
    }

    /**
     * Checks the payment first; the strategy's callback then hands the check to proceedPayment.
     */
    public void startPayment(CheckRequestStrategy strategy) {
        strategy.check();
    }

    public void proceedPayment(Check check) {
        // A field error ends the payment silently: no extras, no service, no callback and no
        // message.
        if (isFieldContainError()) {
            return;
        }
        if (check instanceof CheckData) {
            CheckData checkData = (CheckData) check;
            // The check's fields reach the success screen as JSON under "data". operation_id is
            // written only when the check has one, and card payments overwrite it once their
            // operation exists.
            getPaymentIntent().putExtra("data", new Gson().toJson(checkData.getFields()));
            if (checkData.getOperationId() != null) {
                getPaymentIntent().putExtra("operation_id", checkData.getOperationId());
            }
        }
        // Stays -1 unless setInfoPaymentType was called before this point.
        getPaymentIntent().putExtra("payment_type", infoPaymentType);
        getPaymentIntent().putExtra("FROM_FAVORITE", isFromFavorite());

        // The check's answer arrives on a network thread; the services build dialogs and views.
        runOnUiThread(() -> {
            paymentService = createPaymentService(getPaymentType());
            // A null type or an unknown type code shows a short toast and ends the flow without
            // calling onPaymentError.
            if (paymentService == null) {
                Toast.makeText(this, R.string.change_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            paymentService.pay(check);
        });
    }

    private PaymentService createPaymentService(PaymentType type) {
        if (type == null) {
            return null;
        }
        // Each case casts to the matching subclass, so the type code must agree with the object's
        // class or the cast throws ClassCastException.
        switch (type.getType()) {
            case PaymentType.TYPE_WALLET_PAYMENT:
                WalletPaymentType wallet = (WalletPaymentType) type;
                // A non-null screen total replaces the wallet type's total before the service sees
                // it. With a null total the wallet keeps the total it already had.
                if (getTotalAmount() != null) {
                    wallet.setTotal(getTotalAmount());
                }
                return new PayByWalletService(wallet, this, this, getRootView());
            case PaymentType.TYPE_CARD_PAYMENT:
                return new PayByLinkedCardService(this, (CardPaymentType) type, this, getRootView());
            case PaymentType.TYPE_NEW_CARD_PAYMENT:
                return new PayByNewCardService(this, (NewCardType) type, this, getRootView());
            default:
                return null;
        }
    }

    @Override
    public void onPaymentSuccess(Object response) {
        // Opens the success screen with whatever extras have gathered on the intent; the response
        // object itself is not passed on.
        startActivity(getPaymentIntent());
    }

    @Override
    public void onPaymentError(String message, int errorCode) {
        Intent intent = new Intent(this, ErrorPaymentActivity.class);
        // A null message falls back to the generic change_failed text.
        intent.putExtra("errorMessage", message != null ? message : getString(R.string.change_failed));
        startActivity(intent);
    }

    /**
     * Tells the user that the payment needs an identified account.
     */
    public void showNoIdentDialog(String message, String tag) {
        // Posted to the UI thread, so callers on a network thread can use it.
        runOnUiThread(() -> new AlertDialog.Builder(this)
                .setTitle(R.string.ident_restriction)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }

    public void sendAnalyticEventAlertIdentSpawn(String from) {
        AnalyticsLogger.logAlertIdentSpawn(from, (FenvarioApp) getApplication());
    }
}
