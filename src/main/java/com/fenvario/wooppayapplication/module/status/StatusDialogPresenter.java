/*
 * Renders a status summary into a StatusView from the account's identified flag, and opens the
 * status bottom sheet. render picks the title, info and action strings plus a number by
 * identification state, and showIn shows the holder once, passing the analytics origin.
 */
package com.fenvario.wooppayapplication.module.status;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.ProfileKeeper;

public class StatusDialogPresenter {

    private final StatusView view;
    private final ProfileKeeper profileKeeper;

    private final ClientStatusBottomSheetHolder holder;

    public StatusDialogPresenter(ClientStatusBottomSheetHolder holder, ProfileKeeper profileKeeper, StatusView view) {
        this.holder = holder;
        this.profileKeeper = profileKeeper;
        this.view = view;
    }

    public void render() {
        if (profileKeeper.getAccount() != null) {
            // 0 gives the status_0 texts with 25, and any other value gives the status_1 texts
            // with 80. Both cases use status_action_1.
            if (profileKeeper.getAccount().getIdentified() == 0) {
                // не идентифицирован
                view.showStatus(R.string.status_0, R.string.status_info_0, R.string.status_action_1, 25);
            } else {
                // идентифицирован
                view.showStatus(R.string.status_1, R.string.status_info_1, R.string.status_action_1, 80);
            }
        } else {
            // Reached when ProfileKeeper has no account.
            view.showNoAccount();
        }
    }

    public void showIn(Activity activity, String eventIdentificationPropertyFrom) {
        // Skipped when the holder is already added, so repeated calls do not show it twice.
        // setFrom runs before show so the sheet has the origin when its view is created. The
        // activity must be an AppCompatActivity, or the cast fails.
        if (!holder.isAdded()) {
            holder.setFrom(eventIdentificationPropertyFrom);
            holder.show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog");
        }
    }

    public interface StatusView {
        void showStatus(int title,
                        int info,
                        int actionTitle,
                        int amount);

        void showNoAccount();
    }
}
