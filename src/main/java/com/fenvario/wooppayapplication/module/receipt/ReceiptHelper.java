/*
 * Coordinates showing a payment receipt in a dialog and downloading or sharing its PDF. create
 * wires up a ReceiptLoader, the dialog and a download-complete receiver, and registers that
 * receiver at once, so the owner must later call unregisterDownloadReceiver. loadReceipt picks the
 * receipt id and asks the loader for it. The loader's answers come back through showReceipt,
 * showPaymentReceipt or showError. The dialog's share and download callbacks start a download
 * whose result the receiver tracks.
 */
package com.fenvario.wooppayapplication.module.receipt;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.ReceiptHistory;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import javax.inject.Inject;

public class ReceiptHelper implements ReceiptView, ReceiptDialogFragment.ReceiptDialogListener {

    /**
     * Used for injection, system services, receiver registration and showing dialogs;
     * showReceiptDialog casts it to AppCompatActivity, so callers must pass one.
     */
    private Activity activity;

    /**
     * Id chosen by the last loadReceipt call and reused by the download and payment-history
     * requests, so those assume loadReceipt has run; it starts at 0.
     */
    private long receiptId;

    @Inject
    ProfileKeeper profileKeeper;

    private ReceiptDialogFragment dialog;

    private ReceiptLoader loader;

    private DownloadManager downloadManager;

    private ReceiptBroadcastReceiver downloadReceiver;

    private ReceiptHelper() {
    }

    /**
     * The activity is assigned before init because init uses it for injection, services and
     * receiver registration.
     */
    public static ReceiptHelper create(Activity context, boolean fromHistory) {
        ReceiptHelper receiptHelper = new ReceiptHelper();
        receiptHelper.activity = context;
        receiptHelper.init(fromHistory);
        return receiptHelper;
    }

    private void init(boolean fromHistory) {
        this.fromHistory = fromHistory;
        ((FenvarioApp) activity.getApplication()).getAppComponent().injectReceiptView(this);
        // One dialog instance is created per helper and reused each time a receipt is shown.
        dialog = ReceiptDialogFragment.newInstance(this);
        dialog.setCancelable(true);
        loader = new ReceiptLoader(activity, this);
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadReceiver = new ReceiptBroadcastReceiver(downloadManager, activity);
        // Registered at creation; the owner calls unregisterDownloadReceiver when it is destroyed.
        registerDownloadReceiver();
    }

    /**
     * When true, loadReceipt takes the id from the stored PaymentHistory instead of from a push.
     */
    private boolean fromHistory;

    private void registerDownloadReceiver() {
        activity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public void unregisterDownloadReceiver() {
        activity.unregisterReceiver(downloadReceiver);
    }

    /**
     * The id comes from the stored payment history when fromHistory is set and both the account
     * and the history are present. Otherwise it comes from a pending push id, which is cleared so
     * it is used only once. If neither applies, the id kept from an earlier call, or 0, is
     * requested.
     */
    public void loadReceipt() {
        if (fromHistory && profileKeeper.getAccount() != null
                && profileKeeper.getPaymentHistory() != null) {
            receiptId = profileKeeper.getPaymentHistory().getId();
        } else if (profileKeeper.getReceiptIdFromPush() != null) {
            receiptId = profileKeeper.getReceiptIdFromPush();
            profileKeeper.setReceiptIdFromPush(null);
        }
        loader.requestReceipt(receiptId);
    }

    @Override
    public void onShare(boolean isPermissionGranted) {
        // The share flag is set before the permission check so that, if permission is granted
        // later through onPermissionGranted, the receiver still knows whether to share or only
        // save.
        downloadReceiver.setShare(true);
        if (isPermissionGranted) {
            downloadReceiver.setReceiptWrapper(loader.startDownload(downloadManager,
                    receiptId));
        }
    }

    @Override
    public void onDownload(boolean isPermissionGranted) {
        // Same flow as onShare, but it marks the download as a plain save.
        downloadReceiver.setShare(false);
        if (isPermissionGranted) {
            downloadReceiver.setReceiptWrapper(loader.startDownload(downloadManager,
                    receiptId));
        }
    }

    /**
     * Starts the download that onShare or onDownload held back; the share flag they set is still
     * on the receiver.
     */
    @Override
    public void onPermissionGranted() {
        // The loader's result is handed to the receiver so it can handle the finished download.
        downloadReceiver.setReceiptWrapper(loader.startDownload(downloadManager,
                receiptId));
    }

    /**
     * The argument is not read: the dialog takes the receipt from loader.getReceipt(), which
     * ReceiptLoader.onSuccess stores before calling this. A held payment history is shown at once;
     * otherwise it is fetched, and the dialog opens later from showPaymentReceipt.
     */
    @Override
    public void showReceipt(ReceiptHistory receiptHistory) {
        if (profileKeeper.getPaymentHistory() != null) {
            showPaymentDialog(profileKeeper.getPaymentHistory());
        } else {
            loader.requestPaymentHistory(receiptId);
        }
    }

    @Override
    public void showPaymentReceipt(PaymentHistory paymentHistory) {
        showPaymentDialog(paymentHistory);
    }

    /**
     * The dialog is shown through UiThreadHelper.runOnUiThread with the activity, because this is
     * reached from loader callbacks.
     */
    private void showPaymentDialog(final PaymentHistory paymentHistory) {
        UiThreadHelper.runOnUiThread(activity, () -> {
            showReceiptDialog(paymentHistory);
        });
    }

    private void showReceiptDialog(PaymentHistory paymentHistory) {
        dialog.setReceipt(loader.getReceipt(),  paymentHistory, profileKeeper);
        // The dialog goes into the activity's support fragment manager under the DIALOG_WITH_ICON
        // tag.
        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), DIALOG_WITH_ICON);
    }

    @Override
    public void showError(final List<RequestError> requestErrors) {
        UiThreadHelper.runOnUiThread(activity, () -> {
            showErrorToast(requestErrors);
        });
    }

    /**
     * Only the first error's message is shown, so the list must hold at least one entry.
     */
    private void showErrorToast(List<RequestError> requestErrors) {
        Toast.makeText(activity,
                requestErrors.get(0).getMessage(), Toast.LENGTH_LONG).
                show();
    }

    static final String DIALOG_WITH_ICON = "DialogFragmentWithIcon";

}
