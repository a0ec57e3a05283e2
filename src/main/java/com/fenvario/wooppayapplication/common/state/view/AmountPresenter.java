/*
 * Base presenter for an amount button: it keeps a fixed and an added amount, shows their sum in
 * the button label, and maps button states pushed into a BehaviorSubject onto the button's enabled
 * and progress display. Callers push states with onStateChanged. When run through initialize,
 * observeState subscribes the display logic and then attachState hands the subject to the
 * StateHolder, in that order.
 */
package com.fenvario.wooppayapplication.common.state.view;

import static app.fields.state.ButtonState.FINISHED;
import static app.fields.state.ButtonState.IN_PROGRESS;
import static app.fields.state.ButtonState.NOT_ACTIVE;

import android.text.TextUtils;

import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.util.MoneyFormatter;

import java.math.BigDecimal;
import java.math.BigInteger;

import rx.subjects.BehaviorSubject;
import app.fields.state.ButtonState;
import app.fields.state.StateHolder;

public class AmountPresenter implements AmountStateView {
    private final StateHolder state;
    protected final ButtonComponent button;
    protected final BehaviorSubject<ButtonState> subject;
    private final String format;

    private BigDecimal fixedAmount;
    private BigDecimal addedAmount;

    public AmountPresenter(StateHolder state, ButtonComponent button, String format) {
        this.state = state;
        this.button = button;
        this.format = format;
        // The subject starts at NOT_ACTIVE, and a BehaviorSubject replays its latest value, so the
        // first subscriber sees a state at once.
        subject = BehaviorSubject.create(NOT_ACTIVE);

        fixedAmount = new BigDecimal(BigInteger.ZERO);
        addedAmount = new BigDecimal(BigInteger.ZERO);

        display("0");
        button.setEnabled(false);
    }

    @Override
    public void onStateChanged(ButtonState state) {
        subject.onNext(state);
    }

    @Override
    public void setBaseAmount(String baseAmount) {
        // Empty input is ignored, and a non-numeric string makes the BigDecimal constructor throw.
        // Example: base "100" with added "25.5" displays the sum "125.5" through the format.
        if (TextUtils.isEmpty(baseAmount)) return;

        fixedAmount = new BigDecimal(baseAmount);
        display(new BigDecimal(fixedAmount.toString()).add(addedAmount).toString());
    }

    @Override
    public void setAddedAmount(String addedAmount) {
        if (TextUtils.isEmpty(addedAmount)) return;

        this.addedAmount = new BigDecimal(addedAmount);
        display(new BigDecimal(fixedAmount.toString()).add(this.addedAmount).toString());
    }

    @Override
    public void observeState() {
        subject.doOnError(AmountPresenter::ignoreError)
                .subscribe(this::updateState, AmountPresenter::ignoreError);
    }

    @Override
    public void attachState() {
        state.bindSubject(subject);
    }

    private static void ignoreError(Throwable e) {}

    /**
     * Progress states only switch the spinner, leaving the enabled flag from the last other state.
     */
    private void updateState(ButtonState state) {
        if (state == IN_PROGRESS || state == FINISHED) {
            button.setProgressVisible(state == IN_PROGRESS);
        } else {
            button.setEnabled(state != NOT_ACTIVE);
        }
    }

    private void display(String amount) {
        button.setText(String.format(format, MoneyFormatter.format(amount, button.getContext())));
    }
}
