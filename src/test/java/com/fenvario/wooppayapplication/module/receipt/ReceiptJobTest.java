/*
 * Exercises the receipt of a wallet payment made on the stub server. The tests cover opening it
 * from the history list, downloading it as a PDF, sharing it, recreating the activity, and sharing
 * from ReceiptActivity once a storage permission is granted. Each test first creates one paid
 * operation through the stub's HTTP API (auth, check, then pay, with the check's response as the
 * body) and keeps its id, then logs in through the UI. Receivers for ACTION_DOWNLOAD_COMPLETE are
 * counted before and after recreation or destruction, so a lingering receiver shows up as a
 * changed count. readsInOrder and digits turn laid-out views into comparable positions and text.
 */
package com.fenvario.wooppayapplication.module.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.module.history.PaymentHistoryAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Job 36: an operation's receipt from the history tab: shown, downloaded as PDF through DownloadManager, shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as on a phone: the legacy mode makes each line 41 px high
public class ReceiptJobTest {

    @Test
    public void viewDownloadAndShareReceipt() throws Exception {
        StubServer.call("POST", "/__stub/reset", "{}", null);
        // The token comes from the token field of the auth response and is sent with both the
        // check and the payment.
        String token = new Gson().fromJson(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null), JsonObject.class).get("token").getAsString();
        // The inner PUT check runs first, and its response body is posted unchanged as the payment
        // request.
        String paid = StubServer.call("POST", "/v1/payment/pay-from-wallet", StubServer.call("PUT", "/v1/payment/check",
                "{\"service_name\":\"almaty_energo\",\"fields\":{\"account\":\"123456789\",\"amount\":\"1500\"}}", token), token);
        // The receipt number shown later must contain this payment id.
        long id = new Gson().fromJson(paid, JsonObject.class).get("id").getAsLong();
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_history");
        RecyclerView list = (RecyclerView) flow.find("recycler_view_history");
        // The history list is filled by a fetch, so the test waits until it has at least two rows
        // before opening the row at position 1.
        assertTrue(AppFlow.await(10_000, () -> list.getAdapter().getItemCount() >= 2));
        flow.clickRow(list, 1);
        assertTrue("the operation sheet: 'Итого' and 'Номер операции' before their values on one line, in the window",
                readsInOrder(flow, "summary_field", "summary") && readsInOrder(flow, "operation_field", "operation_id"));
        flow.clickShown("button_receipt");
        assertTrue("receipt shown", AppFlow.await(10_000, () -> flow.shown("receipt_number") != null));
        assertTrue(((TextView) flow.shown("receipt_number")).getText().toString().contains(String.valueOf(id)));
        // With a sum of 1500 and the stub's commission of 50, the total is 1550; digits strips the
        // spaces and currency sign before the three values are compared.
        assertEquals("Сумма, Комиссия, Итого: the sum paid, its commission, the two taken together", "1500 50 1550",
                digits(flow, "amount") + " " + digits(flow, "commission") + " " + digits(flow, "receipt_amount"));
        assertTrue("no 'Агент' row without an agent", flow.shown("agentLayout") == null);
        assertTrue("the receipt on its own card, not over the history", AppFlow.onOwnCard("receipt_number"));
        System.out.println("RECEIPT " + ((TextView) flow.shown("receipt_number")).getText() + " / "
                + ((TextView) flow.shown("receipt_amount")).getText());

        assertTrue("the receipt reads close, 'Квитанция', service, 'Детали платежа', number, wallet, amount, buttons",
                readsInOrder(flow, "close", "text_1", "service", "text_2", "receipt_number", "walletNumber", "service_name", "amount", "receipt_download"));
        // The label is taken as the first child of the amount's parent; it must share the amount's
        // top and end left of it.
        TextView amountLabel = (TextView) ((android.view.ViewGroup) flow.shown("amount").getParent()).getChildAt(0);
        assertTrue("the amount after its label 'Сумма', in one line", "Сумма".contentEquals(amountLabel.getText())
                && amountLabel.getTop() == flow.shown("amount").getTop() && amountLabel.getRight() <= flow.shown("amount").getLeft());
        flow.clickShown("receipt_download");
        // The file list that completeDownloads returns must hold exactly one file.
        List<File> pdfs = flow.completeDownloads();
        assertEquals(1, pdfs.size());
        // ISO-8859-1 maps each byte to one char, so the binary parts of the PDF read without
        // decoding errors while its header and text stay searchable.
        String pdf = new String(Files.readAllBytes(pdfs.get(0).toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Receipt No. " + id) && pdf.contains("Amount: 1500.00 KZT"));

        flow.clickShown("receipt_share");
        // Sharing also goes through a download; it is completed before the next started intent is
        // checked, which must be a chooser wrapping ACTION_SEND.
        flow.completeDownloads();
        Intent chooser = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        flow.clickShown("close");
        assertTrue("closed", flow.shown("receipt_number") == null);
    }

    /** An operation whose service the server left out: its receipt opens, and a rotation leaves no half-built copy or receiver behind. */
    @Test
    public void receiptWithoutServiceOutlivesRotation() throws Exception {
        paidOperation();
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_history");
        RecyclerView list = (RecyclerView) flow.find("recycler_view_history");
        assertTrue(AppFlow.await(10_000, () -> list.getAdapter().getItemCount() >= 2));
        ((PaymentHistoryAdapter) list.getAdapter()).getHistoryAt(1).setService(null);
        flow.clickRow(list, 1);
        flow.clickShown("button_receipt");
        assertTrue("receipt shown", AppFlow.await(10_000, () -> flow.shown("receipt_number") != null));
        // Receivers are counted while the receipt is open; recreate must leave this count
        // unchanged.
        int receivers = downloadReceivers();
        flow.current().recreate();
        // A one-second pause lets the recreated activity settle.
        AppFlow.await(1_000, () -> false);
        assertTrue("the receipt the system restored without its data is closed", flow.shown("receipt_number") == null);
        assertEquals("the rotated screen's receiver let go", receivers, downloadReceivers());
    }

    /** The receipt screen opened for a push: another download's end passes, share waits for the storage grant, closing lets go its receiver. */
    @Test
    public void receiptScreenSharesOnceStorageIsGranted() throws Exception {
        long id = paidOperation();
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        Application app = ApplicationProvider.getApplicationContext();
        int receivers = downloadReceivers();
        ((FenvarioApp) app).getAppComponent().getProfileKeeper().setReceiptIdFromPush(id);
        ActivityController<ReceiptActivity> screen = Robolectric.buildActivity(ReceiptActivity.class).setup();
        assertTrue("receipt shown", AppFlow.await(10_000, () -> screen.get().findViewById(R.id.root).getVisibility() == View.VISIBLE));
        // A completion broadcast for download id 1000, which the screen never started, must go by
        // without disturbing the share flow that follows.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1000L));
        AppFlow.await(300, () -> false);
        screen.get().findViewById(R.id.share_receipt).performClick();   // the layout's share icon has no art, so no size to tap
        // Share first asks for WRITE_EXTERNAL_STORAGE; the grant is then fed back through
        // onRequestPermissionsResult with the same request code.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.get().onRequestPermissionsResult(shadowOf(screen.get()).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant, exactly one download completes and a chooser must start within two
        // seconds.
        assertEquals(1, flow.completeDownloads().size());
        assertEquals("the share chooser, once storage is granted", Intent.ACTION_CHOOSER, AppFlow.started(2_000).getAction());
        // Driving the controller through pause, stop and destroy must unregister the screen's
        // receiver, bringing the count back to the earlier value.
        screen.pause().stop().destroy();
        assertEquals("the closed screen's receiver let go", receivers, downloadReceivers());
    }

    /**
     * Resets the stub, signs in, checks and pays 1500, and returns the new operation's id.
     */
    private static long paidOperation() throws Exception {
        StubServer.call("POST", "/__stub/reset", "{}", null);
        String token = new Gson().fromJson(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null), JsonObject.class).get("token").getAsString();
        String paid = StubServer.call("POST", "/v1/payment/pay-from-wallet", StubServer.call("PUT", "/v1/payment/check",
                "{\"service_name\":\"almaty_energo\",\"fields\":{\"account\":\"123456789\",\"amount\":\"1500\"}}", token), token);
        return new Gson().fromJson(paid, JsonObject.class).get("id").getAsLong();
    }

    private static int downloadReceivers() {
        // Counts the receivers the application shadow holds for a download-complete intent.
        return shadowOf((Application) ApplicationProvider.getApplicationContext())
                .getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size();
    }

    /** A shown sum's digits and decimal comma, without its spaces and currency sign. */
    private static String digits(AppFlow flow, String id) {
        // Example: a shown amount of 1 550 followed by a currency sign yields 1550; commas are
        // kept.
        return ((TextView) flow.shown(id)).getText().toString().replaceAll("[^0-9,]", "");
    }

    /** Each view is shown whole inside the window and comes after the one before it: right of it on its line, or below it. */
    private static boolean readsInOrder(AppFlow flow, String... ids) {
        // last holds the previous view's on-screen rectangle; it stays null for the first view,
        // which therefore needs no order check.
        android.graphics.Rect last = null;
        for (String id : ids) {
            android.view.View view = flow.shown(id);
            android.graphics.Rect at = new android.graphics.Rect();
            // A view fails when it is missing, off-window, clipped in height, or zero high, or
            // when it neither starts at or below the last bottom nor overlaps the last vertically
            // at or to its right. Example: last spans (0,100) to (80,140) and the next has top
            // 110, bottom 140, left 90; they share a line and the next is to the right, so it
            // passes.
            if (view == null || !view.getGlobalVisibleRect(at) || at.height() != view.getHeight() || at.height() == 0
                    || last != null && !(at.top >= last.bottom || at.top < last.bottom && at.bottom > last.top && at.left >= last.right)) {
                return false;
            }
            last = at;
        }
        return true;
    }
}
