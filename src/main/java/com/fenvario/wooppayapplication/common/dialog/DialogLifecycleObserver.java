/*
 * Lifecycle observer, attached to one activity, that replays deferred dialog actions from its
 * UUID-to-DialogHolder map when the activity resumes. DialogController fills the map and sets the
 * pending-open and pending-close flags while the activity is not resumed. This class only reads
 * the flags and calls the holder's dismiss or show. The pause and stop handlers do nothing.
 */
package com.fenvario.wooppayapplication.common.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public class DialogLifecycleObserver implements LifecycleObserver {

    private static final String TAG = "DialogLifecycleObserver";

    /**
     * Shared by reference with DialogController, which adds and removes entries; the setter swaps
     * in a different map.
     */
    private ConcurrentMap<String, DialogHolder> holders;

    public ConcurrentMap<String, DialogHolder> getHolders() {
        return holders;
    }

    public void setHolders(
            ConcurrentMap<String, DialogHolder> uuidDialogHolderBinder) {
        this.holders = uuidDialogHolderBinder;
    }

    public DialogLifecycleObserver(ConcurrentMap<String,
            DialogHolder> holder) {
        this.holders = holder;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void handleActivityOnResumeStateChange() {
        if (holders != null && holders.size() > 0) {
            for (Map.Entry<String, DialogHolder> entry : holders.entrySet()) {
                if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                    new StringBuilder()
                            .append(TAG)
                            .append(":binder entry key: ")
                            .append(entry.getKey())
                            .append(", entry dialog close status: ")
                            .append(entry.getValue().isPendingClose())
                            .append(", entry dialog open status: ")
                            .append(entry.getValue().isPendingOpen());
                    DialogHolder dialogHolder = entry.getValue();
                    if (dialogHolder != null) {
                        // Close is handled before open, so a holder flagged both ways is dismissed
                        // first and then shown again. Entries stay in the map after the replay.
                        if (dialogHolder.isPendingClose()) {
                            dialogHolder.dismissDialog();
                        }
                        if (dialogHolder.isPendingOpen()) {
                            dialogHolder.showDialog();
                        }
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void handleActivityOnPauseStateChange() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void handleActivityOnStopStateChange() {

    }
}
