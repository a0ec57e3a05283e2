/*
 * Fetches receipt data over HTTP and starts PDF downloads for ReceiptHelper. Both requests name
 * this object as the response handler, and onSuccess tells the answers apart by type. A
 * ReceiptHistory is stored and reported through showReceipt, a PaymentHistory goes to
 * showPaymentReceipt, and errors go to showError. ReceiptHelper later reads the stored receipt to
 * fill its dialog.
 */
package com.fenvario.wooppayapplication.module.receipt;

import android.app.DownloadManager;
import android.content.Context;
import android.widget.Toast;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.ReceiptHistory;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.util.DownloadHelper;

import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class ReceiptLoader extends AbstractPresenter {

    private final ReceiptView callback;

    private ReceiptHistory receipt;

    public ReceiptLoader(Context context, ReceiptView callback) {
        super(context, null);
        this.callback = callback;
    }

    public DownloadHelper.DownloadResult startDownload(DownloadManager downloadManager,
                                                       long receiptId) {
        // The file name, also used as the download title, is built from the id, e.g. id 42 gives
        // "Examplepay-42.pdf". The account token and the device's time zone id are passed on, so
        // profileKeeper must hold an account.
        String fileName = "Examplepay-" + receiptId + ".pdf";
        String url = "https://api-core.examplepay.example/v1/history/receipt/pdf/" + receiptId;
        DownloadHelper.DownloadResult status = DownloadHelper.startDownload(downloadManager,
                url, fileName, "", fileName,
                profileKeeper.getAccount().getToken(), TimeZone.getDefault().getID());
        Toast.makeText(getContext(),
                R.string.start_downloading, Toast.LENGTH_SHORT).show();
        return status;
    }

    public void requestPaymentHistory(long receiptId) {
        // Each request is tagged with a fresh random id.
        String requestId = UUID.randomUUID().toString();
        httpCallService.getDefaultVersion(requestId,
                "/history/" + receiptId + "?expand=service.categories", this,
                PaymentHistory.class);
    }

    public void requestReceipt(long receiptId) {
        String requestId = UUID.randomUUID().toString();
        httpCallService.getDefaultVersion(requestId,
                "/history/receipt/" + receiptId, this,
                ReceiptHistory.class);
    }

    public ReceiptHistory getReceipt() {
        return receipt;
    }

    public void setReceipt(ReceiptHistory receipt) {
        this.receipt = receipt;
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.showError(errors);
    }

    @Override
    public void onSuccess(Object response) {
        // The receipt is stored before the callback so getReceipt already returns it when the
        // dialog is filled; responses of any other type are ignored.
        if (response instanceof ReceiptHistory) {
            receipt = (ReceiptHistory) response;
            callback.showReceipt(receipt);
        } else if (response instanceof PaymentHistory) {
            callback.showPaymentReceipt((PaymentHistory) response);
        }
    }
}
