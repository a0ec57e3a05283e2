/*
 * Process-wide singleton that shows and hides dialogs per activity, keyed by a caller-chosen UUID,
 * and defers these actions while the activity is not resumed. A static map ties each activity to a
 * DialogLifecycleObserver, whose map of UUID to DialogHolder records the dialog and its
 * pending-open and pending-close flags. openDialog does its work on the UI thread: it builds a
 * spinner dialog when none is given, then shows the dialog or marks it pending. closeDialog
 * dismisses the dialog or marks it pending close, and removes the holder once hidden. On ON_RESUME
 * the observer replays pending actions, and opening a dialog in a resumed activity first flushes
 * pending closes through hideMarkedDialogs.
 */
package com.fenvario.wooppayapplication.common.dialog;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DialogController {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built
     * controller.
     */
    private static volatile DialogController instance = null;

    private static final String TAG = "DialogController";

    /**
     * Static, but created by the private constructor, so getInstance must run before getObservers
     * is used. Its keys are the activities themselves, held until explicitly removed.
     */
    private static ConcurrentMap<BaseActivity, DialogLifecycleObserver> observers;

    private DialogController() {
        observers = new ConcurrentHashMap<BaseActivity, DialogLifecycleObserver>();
    }

    /**
     * Creates the controller on first use under a class-level lock; later calls return the
     * existing instance without taking the lock.
     */
    public static DialogController getInstance() {
        if (instance == null) {
            synchronized (DialogController.class) {
                if (instance == null) {
                    instance = new DialogController();
                }
            }
        }
        new StringBuilder()
                .append(TAG)
                .append(":dialog controller initiated: ")
                .append(instance);
        return instance;
    }

    /**
     * Delegates to the private showDialog of the given controller and returns the same holder it
     * was given.
     */
    static DialogHolder attachHolder(DialogController controller, BaseActivity activity, DialogHolder dialogHolder) {
        return controller.showDialog(activity, dialogHolder);
    }

    /**
     * Raw-typed view of the static map; openDialog casts its values back to
     * DialogLifecycleObserver.
     */
    static ConcurrentMap getObservers() {
        return observers;
    }

    /**
     * closeDialog(final BaseActivity activity, final String uuid)
     *
     * @param activity - needed for base activity interaction
     */


    public synchronized void closeDialog(final BaseActivity activity,
                                         final String uuid) {
        new StringBuilder()
                .append(TAG)
                .append(":close dialog command received for dialog with UUID: ")
                .append(uuid);
        // A finishing activity or a null UUID is ignored; an empty UUID gets past this check,
        // unlike in openDialog.
        if (activity != null && !activity.isFinishing() && uuid != null) {
            if (observers != null
                    && observers.containsKey(activity)
                    && observers.get(activity) != null
                    && observers.get(activity).getHolders() != null
                    && observers.get(activity).getHolders().containsKey(uuid)
                    && observers.get(activity).getHolders().get(uuid) != null) {

                // The holder is removed only when hideDialog reports success. A dialog deferred
                // because the activity is not resumed stays in the map, with its close marked
                // pending.
                if (hideDialog(activity,
                        observers.get(activity).getHolders().get(uuid),
                        uuid)) {
                    new StringBuilder()
                            .append(TAG)
                            .append(":dialog with UUID = ")
                            .append(uuid)
                            .append(" was removed from holder");
                    observers.get(activity).getHolders().remove(uuid);
                }
            } else {
                new StringBuilder()
                        .append(TAG)
                        .append(":dialog with UUID = ")
                        .append(uuid)
                        .append(" already closed or holder is invalidated");
                // On the main thread nothing is retried, because openDialog called there runs its
                // Runnable at once and would already have stored the holder.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // An open queued from this thread may not have run yet; retry after it.
                    activity.runOnUiThread(() -> closeDialog(activity, uuid));
                }
            }
        }
    }

    /**
     * A null dialog tells openDialog to build the spinner.
     */
    public synchronized void openSpinnerDialog(final BaseActivity activity, final String uuid) {
        openDialog(activity, null, uuid);
    }

    public synchronized void openDialog(final BaseActivity activity,
                                        final AlertDialog alertDialog,
                                        final String uuid) {
        new StringBuilder()
                .append(TAG)
                .append(":open dialog command received for dialog with UUID: ")
                .append(uuid);
        // Null activities, finishing activities and null or empty UUIDs are ignored without
        // feedback.
        if (activity != null && !activity.isFinishing() && uuid != null && !uuid.isEmpty()) {
            // runOnUiThread executes at once when already on the main thread and otherwise queues
            // the Runnable, so a call from a worker thread leaves the dialog unregistered until
            // the queue reaches it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!getObservers().containsKey(activity)
                            || getObservers().get(activity) == null) {
                        // An activity seen for the first time, or one mapped to null, gets a new
                        // observer with an empty holder map.
                        getObservers().put(activity, new DialogLifecycleObserver(new ConcurrentHashMap<>()));
                    }
                    DialogLifecycleObserver binder = (DialogLifecycleObserver) getObservers().get(activity);
                    // The lifecycle registry ignores adding an observer it already holds, so
                    // repeated opens register it only once.
                    activity.getLifecycle().addObserver(binder);
                    if (binder.getHolders() == null) {
                        binder.setHolders(new ConcurrentHashMap<>());
                    }
                    // Pending closes are flushed before anything new is shown, but only while the
                    // activity is resumed.
                    if (Lifecycle.State.RESUMED.equals(activity.getLifecycle().getCurrentState())) {
                        hideMarkedDialogs(activity);
                    }
                    AlertDialog externalDialog;
                    // When no dialog is given, the result is a spinner: a non-cancelable
                    // AlertDialog with a transparent window, whose content is a Lottie animation
                    // that loops without end.
                    if (alertDialog == null) {
                        externalDialog = new AlertDialog.Builder(activity)
                                .setCancelable(false)
                                .create();
                        LottieAnimationView spinnerLottie = new LottieAnimationView(activity);
                        spinnerLottie.setAnimation(R.raw.spinner);
                        spinnerLottie.setRepeatMode(ValueAnimator.RESTART);
                        spinnerLottie.setRepeatCount(ValueAnimator.INFINITE);
                        externalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        externalDialog.setCanceledOnTouchOutside(false);
                        spinnerLottie.playAnimation();
                        externalDialog.setView(spinnerLottie);
                    } else {
                        externalDialog = alertDialog;
                    }
                    // Reusing a UUID with a different dialog dismisses the old one if it is
                    // showing. Reusing it with the same dialog leaves that dialog open, and
                    // showDialog then skips show because it is already showing.
                    DialogHolder previous = binder.getHolders().get(uuid);
                    if (previous != null && previous.getDialog() != null
                            && previous.getDialog() != externalDialog
                            && previous.getDialog().isShowing()) {
                        previous.getDialog().dismiss();
                    }
                    // The holder pairs the activity with the dialog; attachHolder shows the dialog
                    // or marks it pending open before the holder is stored.
                    DialogHolder holder = new DialogHolder(activity, externalDialog);
                    // Putting the same uuid again replaces the earlier holder, whose dialog is
                    // dismissed above.
                    binder.getHolders().put(uuid, attachHolder(DialogController.this, activity, holder));
                }
            });
        }
    }

    /**
     * Acts only while the activity is neither finishing nor destroyed, so an activity that is
     * already ending keeps its entry in the map.
     */
    public void unregisterActivity(final BaseActivity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (observers != null
                    && observers.size() > 0) {
                // Detaching the observer stops resume-time replays for this activity's dialogs.
                activity.getLifecycle().removeObserver(observers.get(activity));
                observers.remove(activity);
            }
        }
    }

    public synchronized void hideMarkedDialogs(final BaseActivity activity) {
        // Walks the holders of every registered activity, but hides each pending-close entry
        // through the given activity and removes it from that activity's holder map.
        // ConcurrentHashMap iterators tolerate these removals during the loop.
        if (observers != null && observers.size() > 0) {
            for (Map.Entry<BaseActivity, DialogLifecycleObserver> entry : observers.entrySet()) {
                if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                    ConcurrentMap<String, DialogHolder> holders = entry.getValue().getHolders();
                    if (holders != null && holders.size() > 0) {
                        for (Map.Entry<String, DialogHolder> dialogHolderEntry : holders.entrySet()) {
                            if (dialogHolderEntry != null && dialogHolderEntry.getKey() != null && dialogHolderEntry.getValue() != null) {
                                new StringBuilder()
                                        .append(TAG)
                                        .append(":holder UUID: ")
                                        .append(dialogHolderEntry.getKey())
                                        .append(", holder open status: ")
                                        .append(dialogHolderEntry.getValue().isPendingOpen());
                                // Only entries flagged pending close are touched here;
                                // pending-open entries are left for the resume handler.
                                if (dialogHolderEntry.getValue().isPendingClose()) {
                                    new StringBuilder()
                                            .append(TAG)
                                            .append(":holder UUID: ")
                                            .append(dialogHolderEntry.getKey())
                                            .append(", holder close status: ")
                                            .append(dialogHolderEntry.getValue().isPendingClose());
                                    if (hideDialog(activity,
                                            dialogHolderEntry.getValue(),
                                            dialogHolderEntry.getKey())) {
                                        observers.get(activity)
                                                .getHolders()
                                                .remove(dialogHolderEntry.getKey());
                                        new StringBuilder()
                                                .append(TAG)
                                                .append(":dialog with UUID = ")
                                                .append(dialogHolderEntry.getValue())
                                                .append(" was removed from holder");
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread and writes its outcome into hideStatus[0]. The value is true when the
     * dialog was dismissed here, or when there is no holder or dialog to hide. It stays false when
     * the work is deferred or fails.
     */
    private static void hideDialogOnUiThread(DialogHolder dialogHolder,
                                             String uuid,
                                             BaseActivity activity,
                                             boolean[] hideStatus) {
        if (dialogHolder != null) {
            new StringBuilder()
                    .append(TAG)
                    .append(":holder with UUID: ")
                    .append(uuid)
                    .append(" is alive");
            // A dismiss is attempted only in RESUMED; in any other state the holder is flagged
            // pending close for the next resume.
            if (Lifecycle.State.RESUMED.equals(activity.getLifecycle().getCurrentState())) {
                try {
                    if (dialogHolder.getDialog() != null) {
                        new StringBuilder()
                                .append(TAG)
                                .append(":alert dialog for UUID: ")
                                .append(uuid)
                                .append(" is not null");
                        // A successful dismiss clears both pending flags, so the resume handler
                        // will neither reopen nor re-dismiss the dialog.
                        if (dialogHolder.getDialog().isShowing()) {
                            dialogHolder.getDialog().dismiss();
                            hideStatus[0] = true;
                            dialogHolder.setPendingClose(false);
                            dialogHolder.setPendingOpen(false);
                        } else {
                            new StringBuilder()
                                    .append(TAG)
                                    .append(":alert dialog for UUID: ")
                                    .append(uuid)
                                    .append(" is not showing");
                            // A dialog marked for closing that is no longer showing is dropped
                            // from the map directly, while hideStatus stays false.
                            if (dialogHolder.isPendingClose()) {
                                new StringBuilder()
                                        .append(TAG)
                                        .append(":alert dialog for UUID: ")
                                        .append(uuid)
                                        .append(" is need be closed, but is not showing, remove it from holder");
                                if (observers.get(activity) != null && observers.get(activity).getHolders() != null)
                                    observers.get(activity)
                                            .getHolders()
                                            .remove(uuid);
                            }
                        }
                    } else {
                        new StringBuilder()
                                .append(TAG)
                                .append(":dialog with UUID: ")
                                .append(uuid)
                                .append(" is null");
                        hideStatus[0] = true;
                    }
                } catch (IllegalStateException | IllegalArgumentException e) {
                    // A failed dismiss is retried later through the pending-close flag, and the
                    // failure is logged to analytics.
                    dialogHolder.setPendingClose(true);
                    dialogHolder.setPendingOpen(false);
                    new StringBuilder()
                            .append(TAG)
                            .append(e.getMessage());
                    AnalyticsLogger.logEvent("dialog_close_fails",
                            new Bundle(), (FenvarioApp) activity.getApplication());
                }
            } else {
                new StringBuilder()
                        .append(TAG)
                        .append(":state != RESUMED and")
                        .append(" dialog with UUID: ")
                        .append(uuid)
                        .append(" marked for need close true");
                dialogHolder.setPendingOpen(false);
                dialogHolder.setPendingClose(true);
            }
        } else {
            // A null holder counts as hidden, which lets the caller drop the map entry.
            hideStatus[0] = true;
        }
    }

    private synchronized boolean hideDialog(
            final BaseActivity activity,
            final DialogHolder dialogHolder,
            final String uuid) {
        // A single-element array lets the lambda report back. The returned value reflects the
        // lambda only when this method runs on the main thread, where runOnUiThread executes the
        // lambda before returning. Otherwise it is the flag as it stood at return time, normally
        // false.
        final boolean[] hideStatus = {false};
        activity.runOnUiThread(() -> hideDialogOnUiThread(
                dialogHolder, uuid, activity, hideStatus));
        new StringBuilder()
                .append(TAG)
                .append(":hideStatus = ")
                .append(hideStatus[0]);
        return hideStatus[0];
    }

    /**
     * Shows the holder's dialog when possible and records in the holder whether it still needs to
     * be opened.
     */
    private synchronized DialogHolder showDialog(
            final BaseActivity activity,
            final DialogHolder dialogHolder) {
        // A finishing activity gets its holder back untouched, and openDialog still stores it.
        if (activity != null && !activity.isFinishing()) {
            AlertDialog alertDialog = dialogHolder.getDialog();
            dialogHolder.setDialog(alertDialog);
            // Outside RESUMED the dialog is only marked pending open; DialogLifecycleObserver
            // shows it on the next ON_RESUME.
            if (Lifecycle.State.RESUMED.equals(activity.getLifecycle().getCurrentState())) {
                if (!activity.isFinishing() && !alertDialog.isShowing()) {
                    try {
                        alertDialog.show();
                        dialogHolder.setPendingOpen(false);
                    } catch (java.lang.IllegalStateException e) {
                        // If show throws IllegalStateException, the dialog is marked pending open
                        // so that the next resume retries it, and the failure is sent to
                        // analytics.
                        dialogHolder.setPendingOpen(true);
                        dialogHolder.setPendingClose(false);
                        new StringBuilder()
                                .append(TAG)
                                .append(e.getMessage());
                        AnalyticsLogger.logEvent("dialog_open_fails",
                                new Bundle(), (FenvarioApp) activity.getApplication());
                    }
                }
            } else {
                dialogHolder.setPendingOpen(true);
                dialogHolder.setPendingClose(false);
            }
        }
        return dialogHolder;
    }

    private void removeEmptyObserver(BaseActivity activity) {
        if (activity != null
                && observers != null
                && observers.containsKey(activity)) {

            DialogLifecycleObserver binder = observers.get(activity);

            if (binder != null
                    && binder.getHolders() != null
                    && binder.getHolders().size() == 0) {

                activity.getLifecycle().removeObserver(binder);
                observers.remove(activity);

            }
        }
    }

    // The screens call the spinner and dialog commands under these names too.

    /** Same as openSpinnerDialog. */
    public void showProgress(final BaseActivity activity, final String uuid) {
        openSpinnerDialog(activity, uuid);
    }

    /** Same as openSpinnerDialog. */
    public void showLoading(final BaseActivity activity, final String uuid) {
        openSpinnerDialog(activity, uuid);
    }

    /** Same as openSpinnerDialog. */
    public void show(final BaseActivity activity, final String uuid) {
        openSpinnerDialog(activity, uuid);
    }

    /** Same as closeDialog. */
    public void hideProgress(final BaseActivity activity, final String uuid) {
        closeDialog(activity, uuid);
    }

    /** Same as closeDialog. */
    public void hideLoading(final BaseActivity activity, final String uuid) {
        closeDialog(activity, uuid);
    }

    /** Same as closeDialog. */
    public void dismissDialog(final BaseActivity activity, final String uuid) {
        closeDialog(activity, uuid);
    }

    /** Same as openDialog. */
    public void showDialog(final BaseActivity activity, final AlertDialog alertDialog, final String uuid) {
        openDialog(activity, alertDialog, uuid);
    }
}
