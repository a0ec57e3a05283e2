/*
 * Dispatches lifecycle events to DialogLifecycleObserver's annotated handlers with direct calls.
 * The lifecycle library finds this class by the observer's class name plus the _LifecycleAdapter
 * suffix and builds it through the single-argument constructor, so both the name and the
 * constructor must stay as they are.
 */
package com.fenvario.wooppayapplication.common.dialog;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 *
 * GENERATED CLASS DON'T DELETE
 */

public class DialogLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

    final DialogLifecycleObserver observer;

    DialogLifecycleObserver_LifecycleAdapter(DialogLifecycleObserver receiver) {
        this.observer = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner viewModel, Lifecycle.Event event, boolean onAny,
                  MethodCallsLogger hasLogger) {
        boolean hasLogger_ = hasLogger != null;
        // No handler listens for ON_ANY, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // When a logger is supplied, approveCall lets each handler run only once per event
            // dispatch.
            if (!hasLogger_ || hasLogger.approveCall("handleActivityOnStopStateChange", 1)) {
                observer.handleActivityOnStopStateChange();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger_ || hasLogger.approveCall("handleActivityOnPauseStateChange", 1)) {
                observer.handleActivityOnPauseStateChange();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger_ || hasLogger.approveCall("handleActivityOnResumeStateChange", 1)) {
                observer.handleActivityOnResumeStateChange();
            }
        }
    }
}
