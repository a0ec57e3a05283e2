/*
 * Checks the main screen's coupon tab against the stub server. The tests cover the counts and
 * prize fund after a promo payment, a fund stored as a whole number, and the path from an empty
 * tab through a promo service's payment to earned coupons. Each test starts and resets the stub,
 * and the first two pay through its API before logging in through the UI. The tab is drawn with
 * Compose, so its texts are read with composeTexts and clicked by text through composeNode and
 * composeClick, while classic views are found by id through shown and find.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.module.payment.detail.AbstractPaymentDetailActivity;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenvario.wooppayapplication.StubServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 52: MainActivity's coupon tab after one promo payment: count-down, coupon count, prize fund, the info screen. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

    @Test
    public void couponTabShowsCountAndPrizeFund() throws Exception {
        StubServer.start();
        StubServer.call("POST", "/__stub/reset", "{}", null);
        String token = new Gson().fromJson(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null), JsonObject.class).get("token").getAsString();
        // A 4000 payment to a promo service is made directly on the server before login, so the
        // tab opens with it already counted.
        StubServer.call("POST", "/v1/payment/pay-from-wallet",
                "{\"service_name\":\"olimpbet\",\"fields\":{\"account\":\"77011234567\",\"amount\":\"4000\"}}", token);

        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.click("action_coupon");
        // A five-second pause lets the tab load its data; the printed texts help when the
        // assertion below fails.
        AppFlow.await(5_000, () -> false);
        System.out.println("TEXTS " + flow.composeTexts());
        String shown = flow.composeTexts();
        // composeTexts gives each text in brackets; the tab must show 400, a count of 1 and the
        // seconds unit of the count-down.
        assertTrue(shown, shown.contains("[400]") && shown.contains("[1]") && shown.contains("[секунд]"));
        // The text found by the more-coupons info string resource is clicked, and the screen that
        // follows must be CouponInfoActivity.
        flow.composeClick(flow.current().getString(R.string.big_score_more_cupouns_info));
        flow.next(5_000);
        AppFlow.await(3_000, () -> false);
        System.out.println("SCREEN " + flow.current().getClass().getSimpleName() + " TEXTS " + flow.composeTexts());
        assertEquals(CouponInfoActivity.class, flow.current().getClass());
    }

    /** Two coupons and a fund kept as a whole number ("600", no fraction): the coupon tab opens without a crash. */
    @Test
    public void wholeNumberPrizeFundOpensCouponTab() throws Exception {
        StubServer.start();
        StubServer.call("POST", "/__stub/reset", "{}", null);
        String token = new Gson().fromJson(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null), JsonObject.class).get("token").getAsString();
        StubServer.call("POST", "/v1/payment/pay-from-wallet",
                "{\"service_name\":\"olimpbet\",\"fields\":{\"account\":\"77011234567\",\"amount\":\"6000\"}}", token);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        AppFlow.await(3_000, () -> false);   // the wallet's own fetch has stored its fund by now
        // Overwrites the app's stored fund with 600, with no fraction, after the app's own fetch
        // has stored its value, so the tab reads the whole number.
        new PreferenceStore(flow.current()).putString("shared_pref_amount_of_big_score", "600");
        // A one-element array lets the lambda record the throwable; the previous default handler
        // is kept so it can be restored.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        flow.click("action_coupon");
        AppFlow.await(5_000, () -> false);
        // The handler is restored before the assertion, so the next test gets it back even when
        // this one fails.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // String.valueOf makes the recorded exception the failure message; with no crash it reads
        // null and the assertion passes.
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    /** No coupon yet: "Want more coupons?" lists the promo services, one opens its payment screen; 6 000 ₸ paid there
     *  earns the coupons its range gives, as the app shows them and the server counts them. */
    @Test
    public void moreCouponsSheetOpensPromoServicePayment() throws Exception {
        StubServer.start();
        StubServer.call("POST", "/__stub/reset", "{}", null);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.click("action_coupon");
        // The test waits for the want-more text to appear, then clicks it to list the promo
        // services.
        AppFlow.await(5_000, () -> flow.composeNode(flow.current().getString(R.string.big_score_want_more_cupouns)) != null);
        flow.composeClick(flow.current().getString(R.string.big_score_want_more_cupouns));
        AppFlow.await(3_000, () -> flow.composeNode("Olimpbet") != null);
        flow.composeClick("Olimpbet");
        // The payment screen is a subclass of AbstractPaymentDetailActivity, and its two fields
        // load from the server, which explains the 15-second wait.
        assertTrue(flow.next(5_000) instanceof AbstractPaymentDetailActivity);
        AppFlow.await(15_000, () -> AppFlow.findAll(flow.current().getWindow().getDecorView(), TextFieldComponent.class).size() == 2);
        List<TextFieldComponent> fields = AppFlow.findAll(flow.current().getWindow().getDecorView(), TextFieldComponent.class);
        // The first field takes the account and the second the amount of 6000.
        fields.get(0).getTextInputEditText().setText("7011234567");
        fields.get(1).getTextInputEditText().setText("6000");
        AppFlow.await(3_000, () -> false);
        flow.click("proceed");
        assertEquals(SuccessPaymentActivity.class, flow.next(15_000).getClass());
        // The success screen receives the coupon count as a string extra, and a 6000 payment must
        // give 2.
        assertEquals("2", flow.current().getIntent().getStringExtra("coupons"));
        // the coin promo dialog reads icon, title, message, then its buttons; "not now" closes it
        assertTrue(AppFlow.await(5_000, () -> flow.shown("negative_button") != null));
        inOrder(flow, "icon", "title", "body", "negative_button", "positive_button");
        flow.clickShown("negative_button");
        assertNull(flow.shown("positive_button"));
        // the coupons' tooltip opens the coupon info sheet: picture, message, then 'Понятно', which closes it
        androidx.compose.ui.platform.ViewRootForTest coupons = AppFlow.firstOf(flow.find("coupons"), androidx.compose.ui.platform.ViewRootForTest.class);
        androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(coupons.getSemanticsOwner(), true, true).stream()
                .filter(node -> node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())).findFirst().get()
                .getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertTrue(AppFlow.await(3_000, () -> flow.shown("ic_storm") != null));
        inOrder(flow, "ic_storm", "message", "close");
        flow.clickShown("close");
        assertNull(flow.shown("ic_storm"));
        // A fresh token lets the test ask the server for its own coupon count, which must also be
        // 2.
        String token = new Gson().fromJson(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null), JsonObject.class).get("token").getAsString();
        assertTrue(StubServer.call("GET", "/v1/coupon", null, token).contains("\"coupons\": 2"));
    }

    /** Each shown view stands wholly above the next. */
    private static void inOrder(AppFlow flow, String... ids) {
        // at and to are reused screen positions, where index 1 holds y.
        int[] at = new int[2], to = new int[2];
        for (int i = 1; i < ids.length; i++) {
            flow.shown(ids[i - 1]).getLocationOnScreen(at);
            flow.shown(ids[i]).getLocationOnScreen(to);
            // Example: a view at y 100 with height 40 ends at 140, so the next view must start at
            // 140 or lower.
            assertTrue(ids[i - 1] + " above " + ids[i], at[1] + flow.shown(ids[i - 1]).getHeight() <= to[1]);
        }
    }

}
