/*
 * Amount button presenter that also drives a payment-type view: it starts with that view's item
 * disabled and, on each button state other than the progress ones, enables the item unless the
 * state is NOT_ACTIVE. It replaces the base observeState, so only this updateState handles states.
 */
package com.fenvario.wooppayapplication.common.state.view;

import static app.fields.state.ButtonState.ACTIVE;
import static app.fields.state.ButtonState.FINISHED;
import static app.fields.state.ButtonState.IN_PROGRESS;
import static app.fields.state.ButtonState.NOT_ACTIVE;

import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeView;

import app.fields.state.ButtonState;
import app.fields.state.StateHolder;

public class ActiveAmountStateView extends AmountPresenter {
    private final PaymentTypeView paymentView;

    public ActiveAmountStateView(StateHolder state,
                                 PaymentTypeView paymentView,
                                 ButtonComponent button,
                                 String format) {
        super(state, button, format);
        this.paymentView = paymentView;

        paymentView.setItemEnabled(false);
    }

    @Override
    public void observeState() {
        subject.doOnError(ActiveAmountStateView::ignoreError)
                .subscribe(this::updateState, ActiveAmountStateView::ignoreError);
    }

    private static void ignoreError(Throwable e) {}

    /**
     * Progress states only toggle the spinner and leave the enabled flags as they were. ACTIVE
     * enables the button only while the payment view is collapsed; for example, ACTIVE with an
     * expanded view leaves the button disabled.
     */
    private void updateState(ButtonState state) {
        if (state == IN_PROGRESS || state == FINISHED) {
            button.setProgressVisible(state == IN_PROGRESS);
        } else {
            paymentView.setItemEnabled(state != NOT_ACTIVE);
            if (state == ACTIVE) {
                button.setEnabled(!paymentView.isExpanded());
            } else {
                button.setEnabled(state != NOT_ACTIVE);
            }
        }
    }
}
