/*
 * Logs in, then takes the path of the wallet's QR button: ZXing's IntentIntegrator starts
 * ScanQrActivity, and the test answers that request with a RESULT_OK scan intent carrying the QR
 * text, as the scanner would. The main activity must then open PaymentActivity for the qr_payment
 * service, with the order number and amount from the QR filled in. Lastly the scanner screen is
 * opened on its own, to check that its info overlay opens and closes.
 */
package com.fenvario.wooppayapplication.module.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: a scanned QR (TLV text of a merchant) names its service on the server and opens its payment. */
@RunWith(RobolectricTestRunner.class)
public class QrPaymentJobTest {

    /**
     * Built from pieces joined together; the order number A1234 and the amount 1500.00 in it are
     * what the payment form is later expected to show.
     */
    private static final String QR = "000201" + "2611" + "01074000123" + "5407" + "1500.00"
            + "5913" + "TOO SMARTCARD" + "6209" + "0105A1234";

    @Test
    public void scannedQrOpensItsServicePayment() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        Activity main = flow.current();
        // The wallet's QR button does this; the scanner (a camera) answers as ZXing's CaptureManager does.
        IntentIntegrator integrator = new IntentIntegrator(main);
        integrator.setCaptureActivity(ScanQrActivity.class);
        integrator.initiateScan();
        // The integrator's launch is taken from the main activity's started intents and must
        // target ScanQrActivity.
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanQrActivity.class.getName(), scan.getComponent().getClassName());
        // The answer is delivered to the main activity through its activity result, so the code
        // under test reads SCAN_RESULT and its format from this intent.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, QR).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        Activity payment = flow.next(8000);
        assertEquals(PaymentActivity.class, payment.getClass());
        // The payment screen's intent must carry qr_payment as its SERVICE_NAME extra.
        assertEquals("qr_payment", payment.getIntent().getStringExtra("SERVICE_NAME"));
        // The form of the service comes filled from the QR: its order number and amount.
        assertTrue(AppFlow.await(8000, () -> flow.findText("A1234") != null && flow.findText("1 500") != null));
        // The scanner screen: its info button (under the camera) opens the overlay, whose button closes it.
        flow.open(new Intent(flow.current(), ScanQrActivity.class));
        flow.click("qr_info_button");
        // The info overlay is a view shown and hidden in place: VISIBLE after the info button,
        // GONE after button_continue.
        assertEquals(android.view.View.VISIBLE, flow.find("info_dialog").getVisibility());
        flow.click("button_continue");
        assertEquals(android.view.View.GONE, flow.find("info_dialog").getVisibility());
    }
}
