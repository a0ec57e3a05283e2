/*
 * Amount button presenter that enables or disables a payment-type view's item together with the
 * button. It disables that item at construction and replaces the base observeState, so only this
 * updateState runs.
 */
package com.fenvario.wooppayapplication.common.state.view;

import static app.fields.state.ButtonState.FINISHED;
import static app.fields.state.ButtonState.IN_PROGRESS;
import static app.fields.state.ButtonState.NOT_ACTIVE;

import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeView;

import app.fields.state.ButtonState;
import app.fields.state.StateHolder;

public class PaymentAmountStateView extends AmountPresenter {
    private final PaymentTypeView paymentView;

    public PaymentAmountStateView(StateHolder state,
                                  PaymentTypeView paymentView,
                                  ButtonComponent button,
                                  String format) {
        super(state, button, format);
        this.paymentView = paymentView;

        paymentView.setItemEnabled(false);
    }

    @Override
    public void observeState() {
        subject.doOnError(PaymentAmountStateView::ignoreError)
                .subscribe(this::updateState, PaymentAmountStateView::ignoreError);
    }

    private static void ignoreError(Throwable e) {}

    /**
     * IN_PROGRESS and FINISHED only toggle the spinner. Any other state gives the item and the
     * button the same flag, enabled unless the state is NOT_ACTIVE.
     */
    private void updateState(ButtonState state) {
        if (state == IN_PROGRESS || state == FINISHED) {
            button.setProgressVisible(state == IN_PROGRESS);
        } else {
            paymentView.setItemEnabled(state != NOT_ACTIVE);
            button.setEnabled(state != NOT_ACTIVE);
        }
    }
}
