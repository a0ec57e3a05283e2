package com.fenvario.wooppayapplication.module.registration.complete.activate_account;

/**
 * Receiver for ResendCountdownThread's per-second ticks, its end, and the start time to keep or
 * clear.
 */
public interface StopwatchCallback {

    void onTick(long secondsLeft);

    void onTimerFinished();

    void saveStartTime(Long startTime);
}
