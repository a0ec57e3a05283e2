/*
 * Creates an invoice on the StubServer, delivers it through PushManager as a push message, opens
 * it from the notification and pays it from the wallet. The push target is a JSON object with the
 * invoice's id and key, taken from the server's reply. Both screens are checked for the
 * top-to-bottom order of their views and the commission shown. The wallet must drop by the sum
 * plus commission. balance comes from MobileTopUpJobTest.
 */
package com.fenvario.wooppayapplication.module.invoice;

import static com.fenvario.wooppayapplication.module.mobile.MobileTopUpJobTest.balance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.refactoring.mobservices.push.PushManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: an invoice (for a service with a commission) pushed to the user (id and key) opens on a tap and is paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobTest {

    @Test
    public void pushedInvoiceOpensAndIsPaidFromWallet() throws Exception {
        // Picasso's provider is set up before any screen loads images through Picasso.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        double before = balance("77010000000");
        JSONObject invoice = new JSONObject(StubServer.call("POST", "/__stub/invoice",
                "{\"amount\": 3000, \"service\": \"almaty_su\", \"login\": \"77010000000\"}", null));
        String target = new JSONObject().put("id", invoice.getLong("invoice_id")).put("key", invoice.getString("key")).toString();
        Application app = ApplicationProvider.getApplicationContext();
        // Map.of builds an immutable map; it is copied into a HashMap so the message gets a
        // mutable one.
        PushManager.receiveMessage(new PushManager.RemoteMessage(new PushManager.Notification("Счёт", "Оплатите счёт"),
                new java.util.HashMap<>(java.util.Map.of("action", "invoice", "target", target))), app);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Sending the first notification's content intent is what a tap on it does.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        // The first new screen is passed over; the one after it must be the invoice.
        flow.next(5000);
        assertEquals(InvoiceActivity.class, flow.next(5000).getClass());
        assertTrue(AppFlow.await(5000, () -> flow.findText("Алматы Су") != null && flow.findText("3000") != null));
        // The loading text must be gone before the layout is read, or readsDown would measure a
        // screen still loading.
        assertTrue("loading text gone", AppFlow.await(2000, () -> !flow.find("spinner_text_info").isShown()));
        flow.readsDown("toolbar", "header_1", "service_name", "input_amount", "commission", "proceed");
        assertEquals("Водоснабжение", ((android.widget.TextView) flow.find("header_1")).getText().toString());   // the service's category
        flow.click("proceed");
        assertEquals(SuccessInvoicePaymentActivity.class, flow.next(5000).getClass());
        flow.readsDown("toolbar", "header_1", "sum_text", "commission_text", "summary_text", "receipt");
        // 3000 plus a commission of 30 shows as 3 030, with a space grouping the thousands.
        assertTrue(AppFlow.texts(flow.find("commission_value")).startsWith("30 ") && AppFlow.texts(flow.find("summary_value")).startsWith("3 030 "));
        flow.click("proceed");
        // 3000 + 30 = 3030 leaves the wallet; the 0.01 delta absorbs double rounding.
        assertEquals(before - 3030, balance("77010000000"), 0.01);   // the commission the invoice showed (30) is taken with it
    }
}
