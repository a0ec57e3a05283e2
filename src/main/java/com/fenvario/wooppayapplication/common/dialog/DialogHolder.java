/*
 * Wraps an AlertDialog together with the BaseActivity that owns it, so show and dismiss requests
 * can come from any thread. Each request is posted to the UI thread and acts only if its matching
 * flag is set at that point. Callers therefore set pendingOpen before calling showDialog, or
 * pendingClose before calling dismissDialog.
 */
package com.fenvario.wooppayapplication.common.dialog;

import androidx.appcompat.app.AlertDialog;

import com.fenvario.wooppayapplication.module.BaseActivity;

public class DialogHolder {

	private AlertDialog dialog;
	private final BaseActivity activity;
	private boolean pendingClose;

	private boolean pendingOpen;
	private static final String TAG = "DialogHolder";

	public DialogHolder(BaseActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public synchronized void dismissDialog() {
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The flags are read when the runnable runs on the UI thread, not when
					// dismissDialog is called. Clearing pendingClose in between cancels the
					// dismiss.
					if (dialog != null && dialog.isShowing()
							&& pendingClose == true) {
						try {
							dialog.dismiss();
							pendingOpen = false;
							pendingClose = false;
						} catch (IllegalStateException e) {
							new StringBuilder()
									.append("DialogHolder:dialog open failed with error : ")
									.append(e.getMessage());
							// pendingClose stays true after a failed dismiss, so a later
							// dismissDialog call tries again.
							pendingOpen = false;
							pendingClose = true;
						}
					}
				}
			});
		}
	}

	public AlertDialog getDialog() {
		return dialog;
	}

	public boolean isPendingClose() {
		return pendingClose;
	}

	public boolean isPendingOpen() {
		return pendingOpen;
	}

	public synchronized void showDialog() {
		// A finishing activity gets no show request, and pendingOpen keeps its value.
		if (activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (dialog != null && !dialog.isShowing()
							&& pendingOpen == true) {
						try {
							dialog.show();
							// If show throws, pendingOpen stays true and a later showDialog call
							// retries.
							pendingOpen = false;
						} catch (IllegalStateException e) {
							new StringBuilder()
									.append("DialogHolder:dialog open failed with error : ")
									.append(e.getMessage());
						}
					}
				}
			});
		}
	}

	public void setDialog(AlertDialog dialog) {
		this.dialog = dialog;
	}

	public void setPendingClose(boolean pendingClose) {
		this.pendingClose = pendingClose;
	}

	public void setPendingOpen(boolean pendingOpen) {
		this.pendingOpen = pendingOpen;
	}
}
