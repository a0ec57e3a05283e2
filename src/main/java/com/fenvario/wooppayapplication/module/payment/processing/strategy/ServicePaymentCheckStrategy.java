/*
 * Wraps a service-payment check so it can run through the check-strategy interface: the
 * constructor builds one CheckPresenter from the activity and callback, and each check call hands
 * the stored data to that presenter.
 */
package com.fenvario.wooppayapplication.module.payment.processing.strategy;

import app.payment.CheckPresenter;
import app.payment.PaymentCheckCallback;

import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.module.BaseActivity;

public class ServicePaymentCheckStrategy implements CheckRequestStrategy {
    private final ServicePaymentCheck data;
    private final CheckPresenter checkPresenter;

    public ServicePaymentCheckStrategy(BaseActivity activity, PaymentCheckCallback checkCallback, ServicePaymentCheck data) {
        this.data = data;
        checkPresenter = new CheckPresenter(activity, checkCallback);
    }

    @Override
    public void check() {
        checkPresenter.checkPayment(data);
    }
}
