/*
 * Lifecycle observer that forwards the owner's pause event to a PauseListener; SppHelper uses it
 * to dismiss its sheet. Only onPause is overridden, so onPaused is the only listener method called
 * from here.
 */
package com.fenvario.wooppayapplication.module.spp;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class SppLifecycleObserver implements  DefaultLifecycleObserver {

    interface PauseListener {
        void onResumed();
        void onPaused();
    }

    private final PauseListener listener;

    public SppLifecycleObserver(PauseListener listener) {
        this.listener = listener;
    }


    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        // Runs after the default handler, and the listener must be non-null.
        listener.onPaused();
    }
}
