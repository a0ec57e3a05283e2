/*
 * TimerTask that forwards each run to its listener's onStatusTick on the Timer's thread.
 */
package com.fenvario.wooppayapplication.module.identification.verify;

import java.util.TimerTask;

public class StatusPollTask extends TimerTask {
    private final StatusPollListener listener;

    public StatusPollTask(StatusPollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStatusTick();
    }

    /**
     * Callback invoked once per scheduled run.
     */
    interface StatusPollListener {
        void onStatusTick();
    }
}
