/*
 * Resolves the service name for a QR code that carries none itself. requestServiceName sends the
 * raw QR text to the get-service-name endpoint with this object as callback; onSuccess takes the
 * returned service's name, lets QrPaymentParser.buildQrService read the amount and order id from
 * the same QR text, and starts the payment, while failures show a toast on the UI thread.
 */
package com.fenvario.wooppayapplication.module.qr;

import android.net.Uri;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.QrService;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServiceFromQrApi;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

public class QrServiceNameRequest extends AbstractPresenter {
    /**
     * Raw scanned text, kept so the server's service name can be combined with the fields parsed
     * from it.
     */
    private String qrCode;

    public QrServiceNameRequest(BaseActivity mActivity, SwipeRefreshLayout srlRefreshLayout, String qrCode)
    {
        super(mActivity, srlRefreshLayout);
        this.qrCode = qrCode;
    }

    private void showLoadError() {
        Toast.makeText(getActivity(), R.string.qr_load_error, Toast.LENGTH_SHORT).show();
    }

    private void showReadError() {
        Toast.makeText(getActivity(), R.string.qr_read_error, Toast.LENGTH_SHORT).show();
    }


    public void requestServiceName() {
        // Each request is tagged with a fresh random UUID. The QR text is URL-encoded into the
        // query.
        httpCallService.get(UUID.randomUUID().toString(),
                "https://api.payments.example/v4/payment/get-service-name?qr_code=" + Uri.encode(qrCode), this, ServiceFromQrApi.class);
    }

    @Override
    public void onError(List<RequestError> requestError) {
        // The toast is posted only while an activity is attached.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showLoadError());
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Only the first list element is used. An empty list is ignored.
        if (getActivity() != null && o instanceof List && !((List) o).isEmpty() && ((List) o).get(0) instanceof ServiceFromQrApi) {
            ServiceFromQrApi service = (ServiceFromQrApi) ((List) o).get(0);
            try {
                // A QR whose amount or order fields cannot be read throws here and shows the read
                // error rather than the load error.
                QrService qrService = QrPaymentParser.buildQrService(qrCode, service.getName());
                QrPaymentParser.startPayment(qrService, getActivity(), profileKeeper);
            } catch (IllegalArgumentException e) {
                getActivity().runOnUiThread(() -> showReadError());
            }
        }
    }
}
