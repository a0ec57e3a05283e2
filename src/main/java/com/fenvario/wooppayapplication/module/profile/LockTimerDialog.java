/*
 * Shows a bottom sheet where the user picks how many minutes pass before the app locks (1, 3, 5 or
 * 10), and saves the choice. The constructor inflates the layout, builds the sheet, fills the list
 * and wires the save and close buttons; show() then displays it. The field lockTime holds the
 * pending value: it is loaded from preferences when the list is set up, replaced on each list tap,
 * and read on save. Saving stores a changed value, logs it and opens a success dialog whose button
 * starts the app timer and finishes the activity.
 */
package com.fenvario.wooppayapplication.module.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import app.ui.binding.LockTimerSheetBinding;

import java.util.Arrays;
import java.util.List;

class LockTimerDialog {
    private BottomSheetDialog dialog;
    private Activity activity;
    private LockTimerSheetBinding binding;
    /**
     * Minutes chosen but not yet saved; always one of the list values or the stored preference.
     */
    private int lockTime;
    private PreferenceStore settings;

    LockTimerDialog(Activity mActivity) {
        activity = mActivity;
        binding = LockTimerSheetBinding.inflate(mActivity.getLayoutInflater());
        settings = new PreferenceStore(mActivity);

        dialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialog);
        dialog.setContentView(binding.getRoot());
        //Expand the bottom sheet when shown
        dialog.setOnShowListener(LockTimerDialog::expandBottomSheet);

        // Must run after binding and settings are assigned, since it reads both.
        setupTimeOptions();

        binding.setLockTimer.setOnClickListener(this::onSaveClicked);
        binding.bottomSheetClose.setOnClickListener(this::onCancelClicked);
    }

    private void dismiss() {
        cancelDialog();
    }

    private void cancelDialog() {
        if (dialog == null) {
            throw new NullPointerException("You must set dialog to BottomSheetHolder");
        }
        dialog.cancel();
    }

    /**
     * Finds the sheet container by the Material design_bottom_sheet id and forces it fully
     * expanded, so the whole list shows without dragging; if the view is not found, the sheet
     * keeps its default state.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        final int id = R.id.design_bottom_sheet;
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(id);
        if (bottomSheet != null) {
            BottomSheetBehavior<?> behavior = BottomSheetBehavior
                    .from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }
    }

    private void onSaveClicked(View v) {
        saveLockTime();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Gets minutes from the label by stripping Cyrillic letters and parsing what is left, e.g. "3
     * минуты" becomes "3" and then 3; a label that still holds non-digits would throw
     * NumberFormatException.
     */
    private void onTimeSelected(AdapterView<?> adapterView, View v, int i, long l) {
        String selected = (String) adapterView.getItemAtPosition(i);
        selected = selected.replaceAll("[а-яА-ЯёЁ]", "").trim();
        lockTime = Integer.parseInt(selected);
    }

    /**
     * Passes the chosen minutes and the window's root view to the application timer, then finishes
     * the activity; does nothing once activity is null.
     */
    private void lockApp() {
        if (activity != null) {
            ((FenvarioApp) activity.getApplication())
                    .startTimer(lockTime, activity.getWindow().getDecorView());
            activity.finish();
        }
    }

    private void saveLockTime() {
        // The sheet closes on every save, even when nothing changed.
        dismiss();
        // Only a changed value is logged, stored and confirmed; saving the same value just closes
        // the sheet.
        if (lockTime != settings.getInt("lock time")) {
            Bundle bundle = new Bundle();
            bundle.putInt("value", lockTime);
            AnalyticsLogger.sendEvent2("lock_time_change", bundle, ((FenvarioApp) activity.getApplication()));

            settings.putInt("lock time", lockTime);
            DialogFragment timerSuccess = IconButtonDialogFragment.newInstance(activity.getString(R.string.lock_timer_is_set), null,
                    R.drawable.ic_dialog_success_set_lock_timer,
                    new IconButtonDialogFragment.DialogButton(activity.getString(R.string.okay), this::lockApp),
                    null,
                    IconButtonDialogFragment.DialogType.SUCCESS);
            // Non-cancelable, so the "okay" button, which runs lockApp, is the only way out.
            timerSuccess.setCancelable(false);
            // Requires the host activity to be an AppCompatActivity, or the cast throws.
            timerSuccess.show(((AppCompatActivity) activity).getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    void setupTimeOptions() {
        List<String> timeLabels = Arrays.asList(
                "1 минута",
                "3 минуты",
                "5 минут",
                "10 минут");
        // Same order as timeLabels, so a minute value's index here is its row in the list.
        List<Integer> timeValues = Arrays.asList(1, 3, 5, 10);

        //Custom view
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, R.layout.custom_list_item, R.id.text, timeLabels);
        binding.timeListView.setAdapter(arrayAdapter);

        //Select current lock time to listView
        int selectedTime = settings.getInt("lock time") == 0 ? 5 : settings.getInt("lock time");
        lockTime = selectedTime;
        // Checks the row whose index matches the current minutes, e.g. 10 checks row 3.
        binding.timeListView.setItemChecked(timeValues.indexOf(selectedTime), true);
        binding.timeListView.setOnItemClickListener((adapterView, view, i, l) -> onTimeSelected(adapterView, view, i, l));
    }

    /**
     * Displays the sheet built in the constructor.
     */
    void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

}
