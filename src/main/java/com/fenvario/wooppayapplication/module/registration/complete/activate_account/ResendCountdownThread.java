/*
 * Background thread that ticks once a second until a set period has passed since a start time,
 * then reports the end through StopwatchCallback. A start time set before start() resumes an
 * earlier countdown. Without one, the current time is used and handed to saveStartTime for later
 * resuming, and saveStartTime(null) clears it once the period is over.
 */
package com.fenvario.wooppayapplication.module.registration.complete.activate_account;

public class ResendCountdownThread extends Thread {

    private static final long ONE_MINUTE_MS = 60 * 1000;
    private long period;
    private StopwatchCallback callback;
    private boolean delayed = false;
    private Long startTime;

    public ResendCountdownThread(long period, StopwatchCallback callback) {
        this.period = period;
        this.callback = callback;
    }

    private void notifyTick(long timeLeft) {
        // Once delayed is set, the end is reported instead of a tick.
        if (!delayed) {
            callback.onTick(timeLeft / 1000);
        } else {
            callback.onTimerFinished();
        }
    }

    public void setDelayed(boolean delayed) {
        this.delayed = delayed;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void run() {
        long startTime = this.startTime != null ? this.startTime : System.currentTimeMillis();
        if (this.startTime == null) {
            callback.saveStartTime(startTime);
        }
        while (!delayed) {
            long timeElapsed = System.currentTimeMillis() - startTime;
            // On the pass where elapsed time reaches the period, delayed is set first, so this
            // pass reports the end and the loop stops after one more sleep.
            if (timeElapsed >= period) {
                callback.saveStartTime(null);
                delayed = true;
            }
            // Counted from one minute, which matches the 60 000 ms period ResendSmsPresenter
            // passes; 15 000 ms elapsed gives 45 000 ms left and onTick(45).
            long timeLeft = ONE_MINUTE_MS - timeElapsed;
            notifyTick(timeLeft);
            try {
                sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
