package com.fenvario.wooppayapplication.module.registration.complete.activate_account;

import com.fenvario.wooppayapplication.module.ErrorView;

/**
 * Callbacks ResendSmsPresenter uses for countdown seconds, re-enabling resend, attempts left and
 * the exhausted limit.
 */
public interface ResendSmsView extends ErrorView {

    void onResendTick(long val);

    void onResendEnabled();

    void onResendLimitReached();

    void onAttemptsLeft(int val);
}
