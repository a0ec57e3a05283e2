/*
 * Seeds the StubServer with seventeen operations, then logs in and drives the history tab through
 * paging, the type and period filters, adding a bill to favourites and repeating it.
 * seedOperations works on the server directly with its own log-in token, and the test keeps that
 * token to read the favourites back afterwards. The UI logs in separately through AppFlow. The
 * helpers oneLine and underTitle compare window coordinates, which is why the class runs in native
 * graphics mode.
 */
package com.fenvario.wooppayapplication.module.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 35: the history tab pages through the operations, filters them and acts on one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as on a phone: the legacy mode makes each line 41 px high
public class PaymentHistoryJobTest {

    /** Pays 16 bills and makes one transfer (dated 20 days back) on the stand-in, so there are two pages of operations. */
    static String seedOperations() throws Exception {
        Gson gson = new Gson();
        // The reset comes first so the counts below (15, then 17) do not depend on what earlier
        // tests left on the server.
        StubServer.call("POST", "/__stub/reset", "{}", null);
        String token = gson.fromJson(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null), JsonObject.class).get("token").getAsString();
        for (int i = 0; i < 16; i++) {
            // Each bill is checked and then paid: the check's response body is posted unchanged as
            // the pay request. The amounts run from 100 to 115, so the newest bill is 115.
            StubServer.call("POST", "/v1/payment/pay-from-wallet", StubServer.call("PUT", "/v1/payment/check",
                    "{\"service_name\":\"almaty_energo\",\"fields\":{\"account\":\"123456789\",\"amount\":\"" + (100 + i) + "\"}}", token), token);
        }
        // The transfer follows the same two-step pattern, and its id is read from the pay
        // response.
        String transfer = StubServer.call("POST", "/v1/payment/pay-from-wallet", StubServer.call("POST", "/v1/payment/transfer-addressless",
                "{\"target\":\"77020000000\",\"amount\":\"500\"}", token), token);
        // Twenty days back is where the later filters expect it: absent from the week period,
        // present in the month period.
        StubServer.call("POST", "/__stub/backdate", "{\"login\":\"77010000000\",\"days\":20,\"id\":"
                + gson.fromJson(transfer, JsonObject.class).get("id") + "}", null);
        return token;
    }

    @Test
    public void pagesFiltersAndAddToFavourites() throws Exception {
        String token = seedOperations();
        // Set before the app starts, so the period filters draw their day boundaries in that zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Almaty"));  // a phone in Kazakhstan
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_history");
        RecyclerView list = (RecyclerView) flow.find("recycler_view_history");
        PaymentHistoryAdapter adapter = (PaymentHistoryAdapter) list.getAdapter();
        // Seventeen operations with a first page of 15; scrolling to the end below must load the
        // remaining 2.
        assertTrue("first page", AppFlow.await(10_000, () -> adapter.getItems().size() == 15));
        assertFalse("no empty-history texts over the list", flow.find("error_message").isShown() || flow.find("make_payment").isShown());
        assertTrue("the filters name their choice before a pick", ((TextView) flow.find("operation_type")).length() > 0
                && ((TextView) flow.find("date_range")).length() > 0);
        assertTrue("an operation row reads icon, name, amount in one line", oneLine(list.findViewHolderForAdapterPosition(1).itemView));
        // The newest bill was 115, and with its commission of 50 the row shows 115 + 50 = 165
        // taken.
        assertTrue("the last bill's row shows the sum taken, 115 and its 50 commission: " + AppFlow.texts(list),
                AppFlow.texts(list).contains("| −165 ₸ |"));
        list.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue("second page", AppFlow.await(10_000, () -> adapter.getItems().size() == 17));

        flow.click("operation_type");
        assertTrue("the type rows under the sheet's title", underTitle(flow, "all_operation") && underTitle(flow, "transfer_operation"));
        flow.clickShown("transfer_operation");
        assertEquals("the chosen type on the filter button", flow.current().getString(com.fenvario.wooppayapplication.R.string.label_transfers),
                ((android.widget.TextView) flow.find("operation_type")).getText().toString());
        // After the transfers filter, only the single seeded transfer may remain.
        assertTrue("transfers only", AppFlow.await(10_000, () -> adapter.getItems().size() == 1
                && adapter.getItems().get(0).getType() == 206));
        flow.click("date_range");
        assertTrue("the period rows under the sheet's title", underTitle(flow, "date_filter_all") && underTitle(flow, "date_filter_custom"));
        flow.clickShown("date_filter_week");
        // The transfer is 20 days old, so the week period leaves the list empty and the
        // empty-history layout shows.
        assertTrue("no transfer this week", AppFlow.await(10_000, () -> flow.find("layout_empty_history").isShown()));
        flow.click("date_range");
        flow.clickShown("date_filter_month");
        assertTrue("this month's transfer", AppFlow.await(10_000, () -> adapter.getItems().size() == 1));

        flow.click("operation_type");
        flow.clickShown("payments_operation");
        // Switching to payments brings back the 15 bills of the first page; row 1 is then opened
        // for its actions.
        assertTrue(AppFlow.await(10_000, () -> adapter.getItems().size() == 15));
        flow.clickRow(list, 1);
        flow.clickShown("button_favorite");
        flow.typeShown("name_layout", "Свет дома");
        flow.clickShown("confirm");
        assertTrue("added", AppFlow.await(10_000, () -> flow.shown("positive_button") != null));
        // The favourite is confirmed on the server with the seeding token, not from the app's own
        // list.
        assertTrue(StubServer.call("GET", "/v1/favorite", null, token).contains("\"title\": \"Свет дома\""));
        flow.clickShown("positive_button");

        flow.clickRow(list, 1);
        flow.clickShown("button_repeat");
        // Robolectric records started intents, so the repeat screen's intent is read rather than
        // waited for.
        Intent repeat = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), repeat.getComponent().getClassName());
        assertEquals("almaty_energo", repeat.getStringExtra("SERVICE_NAME"));
    }

    /** The row's icon, name and amount stand left to right, the name and the amount on one line. */
    private static boolean oneLine(View row) {
        int[] icon = new int[2], name = new int[2], amount = new int[2];
        row.findViewById(R.id.icon).getLocationInWindow(icon);
        row.findViewById(R.id.label_1).getLocationInWindow(name);
        row.findViewById(R.id.amount).getLocationInWindow(amount);
        // The tops of name and amount may differ by less than the amount's height; for example,
        // with the amount 40 px high, tops at 100 and 110 (difference 10) still count as one line.
        return icon[0] < name[0] && name[0] < amount[0] && Math.abs(name[1] - amount[1]) < row.findViewById(R.id.amount).getHeight();
    }

    /** A filter sheet's row: it has a height, stands below the sheet's title and hides its empty second label. */
    private static boolean underTitle(AppFlow flow, String row) {
        com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent view = (com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent) flow.shown(row);
        int[] rowAt = new int[2];
        int[] titleAt = new int[2];
        view.getLocationInWindow(rowAt);
        flow.shown("title").getLocationInWindow(titleAt);
        // A height of 0 would mean the row was never laid out, which is why it is checked
        // alongside the position below the title.
        return view.getHeight() > 0 && rowAt[1] > titleAt[1] && !view.getLabel2().isShown();
    }
}
