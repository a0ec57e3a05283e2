/*
 * Base of each payment method. It holds the screen, the chosen PaymentType, the callback and the
 * container, and gets profileKeeper injected from the app component during construction.
 * Subclasses implement pay and show their own forms through addView and removeView, which post to
 * the UI thread. setExtrasIntentOperationId writes onto the hosting PaymentActivity's success
 * intent, where later screens read it.
 */
package com.fenvario.wooppayapplication.module.payment.processing;

import android.view.View;
import android.view.ViewGroup;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.Check;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;

import javax.inject.Inject;

/**
 * One way of paying a checked payment (wallet, linked card, new card). The payment screen picks
 * the service for the chosen PaymentType and calls pay with the check; the result goes to the
 * PaymentCallback.
 */
public abstract class PaymentService {

    @Inject
    ProfileKeeper profileKeeper;

    private final BaseActivity activity;
    private final PaymentType paymentType;
    private final PaymentCallback paymentCallback;
    private final ViewGroup container;

    public PaymentService(BaseActivity activity, PaymentType paymentType,
                          PaymentCallback paymentCallback, ViewGroup container) {
        this.activity = activity;
        this.paymentType = paymentType;
        this.paymentCallback = paymentCallback;
        this.container = container;
        ((FenvarioApp) activity.getApplication()).getAppComponent().injectPaymentService(this);
    }

    public abstract void pay(Check data);

    public BaseActivity getActivity() {
        return activity;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public PaymentCallback getPaymentCallback() {
        return paymentCallback;
    }

    public ProfileKeeper getProfileKeeper() {
        return profileKeeper;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Adds a view of the flow (approve form, 3-D Secure page) to the screen's container.
     */
    protected void addView(View view) {
        // Posted instead of run directly, so pay and network callbacks can call it from any
        // thread.
        activity.runOnUiThread(() -> container.addView(view));
    }

    protected void removeView(View view) {
        activity.runOnUiThread(() -> container.removeView(view));
    }

    /**
     * The operation id goes on the success screen's intent; the coin promo check reads it there.
     */
    protected void setExtrasIntentOperationId(String operationId) {
        // Only a PaymentActivity host has a success intent; any other activity drops the id. The
        // key is the same one proceedPayment uses, so this value replaces an id taken from the
        // check.
        if (activity instanceof PaymentActivity) {
            ((PaymentActivity) activity).getPaymentIntent().putExtra("operation_id", operationId);
        }
    }
}
