/*
 * Checks the success screen reached in three ways. The first is a real wallet payment made through
 * PayServiceJobTest.payByWallet; the other two are screens opened directly with hand-built
 * intents, one for a replenishment and one for coupons. The payment test checks the vertical order
 * of the screen's rows, the coin promo and result dialogs, adding a favourite and opening the
 * receipt. It then confirms these results on the server through StubServer with a token from
 * /v1/auth/mobile. The other two tests check what the screen derives from its "data" JSON extra
 * and from the coupon extras.
 */
package com.fenvario.wooppayapplication.module.payment.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentActivity;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.module.payment.detail.PayServiceJobTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 54 and the success screen: after paying a promo service, the coin promo check (GET /coin) and taking part; then "add to favourites" and the receipt; the coupons earned. */
@RunWith(RobolectricTestRunner.class)
public class SuccessPaymentJobTest {

    @Test
    public void coinPromoAndFavouriteAfterPayment() throws Exception {
        AppFlow flow = PayServiceJobTest.payByWallet("olimpbet", "7011234567", "2000");
        FragmentActivity success = (FragmentActivity) flow.current();
        assertEquals(SuccessPaymentActivity.class, success.getClass());
        // It reads top to bottom: toolbar, status, the details (each label with its value in one line), the return button last.
        String[] order = {"header_2", "operation_status", "operation_detail", "sum_text", "commission_text", "summary_text", "proceed"};
        // Each id must start higher than the one after it. For ids ending in _text, the matching
        // _value view must share its top, so label and value sit on one line. For the other ids,
        // replace leaves the id unchanged and the view is compared with itself.
        for (int i = 1; i < order.length; i++) {
            int[] above = new int[2], below = new int[2];
            flow.find(order[i - 1]).getLocationInWindow(above);
            flow.find(order[i]).getLocationInWindow(below);
            assertTrue(order[i - 1] + " above " + order[i], above[1] < below[1]);
            flow.find(order[i].replace("_text", "_value")).getLocationInWindow(above);
            assertEquals(order[i] + " in one line", below[1], above[1]);
        }
        assertEquals(View.VISIBLE, flow.find("service").getVisibility());
        assertEquals("Букмекеры и лотереи, Букмекерские конторы", ((TextView) flow.find("header_2")).getText().toString());   // the service's categories
        // The promo offer is found by its fragment tag "coin_promo". Tapping its positive button
        // takes part, after which the "coin_result" fragment must appear.
        assertTrue("coin promo offered", AppFlow.await(10_000, () -> success.getSupportFragmentManager().findFragmentByTag("coin_promo") != null));
        AppFlow.tap(AppFlow.inDialog("positive_button"), "positive_button");
        assertTrue("took part", AppFlow.await(10_000, () -> success.getSupportFragmentManager().findFragmentByTag("coin_result") != null));
        flow.clickShown("positive_button");   // the result dialog closed, as a user does before the screen under it
        // Waits until no positive_button is shown, so the taps that follow reach the screen
        // itself.
        assertTrue(AppFlow.await(2_000, () -> flow.shown("positive_button") == null));
        String operation = success.getIntent().getStringExtra("operation_id");
        // Logs in separately over HTTP to get a token for the server-side checks below.
        String token = new JSONObject(StubServer.call("POST", "/v1/auth/mobile", "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null)).getString("token");
        // After taking part, the server must report that this operation can no longer take part.
        assertEquals(false, new JSONObject(StubServer.call("GET", "/v1/coin?operation_id=" + operation, null, token)).getBoolean("is_can_participate"));

        assertEquals(View.VISIBLE, flow.find("favorite_layout").getVisibility());
        flow.click("favorite");
        // The name dialog's window is transparent: its layout stands on a card of its own, not over the screen's texts.
        assertTrue("name dialog on its own card", AppFlow.onOwnCard("name_layout"));
        AppFlow.firstOf(AppFlow.inDialog("name_layout"), android.widget.EditText.class).setText("Olimpbet");
        AppFlow.tap(AppFlow.inDialog("confirm"), "confirm");
        // The favourite row hides itself once the favourite has been added.
        assertTrue("favourite added", AppFlow.await(10_000, () -> flow.find("favorite_layout").getVisibility() == View.GONE));
        JSONArray favorites = new JSONArray(StubServer.call("GET", "/v1/favorite", null, token));
        // The newest favourite is expected at the end of the list.
        assertEquals("Olimpbet", favorites.getJSONObject(favorites.length() - 1).getString("title"));

        // The receipt row opens the paid operation's receipt, as the history's does.
        assertTrue(((TextView) flow.find("receipt")).getText().toString().contains(operation));
        flow.click("receipt_bac");
        assertTrue("receipt shown", AppFlow.await(10_000, () -> flow.shown("receipt_number") != null));
        assertTrue(((TextView) flow.shown("receipt_number")).getText().toString().contains(operation));
    }

    /** A replenishment hands its amount and summary (as ReplenishActivity does): the commission reads their difference. */
    @Test
    public void replenishmentCommission() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // Builds the intent by hand, as a replenishment does: payment_type 0, an amount of 5000
        // and a summary of 5150.
        flow.open(new Intent(flow.current(), SuccessPaymentActivity.class).putExtra("payment_type", 0)
                .putExtra("data", "{\"account\":\"77010000000\",\"amount\":5000,\"summary\":5150}"));
        // The commission is summary minus amount, 5150 - 5000 = 150, shown with two decimals.
        assertEquals("150.00", ((TextView) flow.find("commission_value")).getText().toString());
        // No favourite is offered for a replenishment.
        assertEquals(View.GONE, flow.find("favorite_layout").getVisibility());
        flow.click("proceed");
    }

    /** The coupons a promo payment earned, as the legacy payment screen hands them on, show in the screen's coupon view. */
    @Test
    public void couponsShown() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.open(new Intent(flow.current(), SuccessPaymentActivity.class).putExtra("data", "{\"account\":\"7011234567\",\"amount\":\"6000\"}")
                .putExtra("coupon_promo", true).putExtra("coupons", "2"));
        // The coupons view is drawn with Compose, so its texts are read from the semantics tree
        // through ViewRootForTest.
        ViewRootForTest coupons = AppFlow.firstOf(flow.find("coupons"), ViewRootForTest.class);
        assertTrue(AppFlow.await(5_000, () -> {
            StringBuilder texts = new StringBuilder();
            // Collects the Text property of every semantics node. That property is a list, so a
            // node's text "2" is appended as "[2]", which is why the check looks for the brackets.
            SemanticsOwnerKt.getAllSemanticsNodes(coupons.getSemanticsOwner(), true, true).forEach(node ->
                    texts.append(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)));
            return texts.toString().contains("[2]") && texts.toString().contains(flow.current().getString(R.string.big_score_cupouns));
        }));
    }
}
