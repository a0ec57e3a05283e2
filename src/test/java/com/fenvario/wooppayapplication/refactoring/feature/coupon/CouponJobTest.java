package com.fenvario.wooppayapplication.refactoring.feature.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenvario.wooppayapplication.StubServer;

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
        StubServer.call("POST", "/v1/payment/pay-from-wallet",
                "{\"service_name\":\"olimpbet\",\"fields\":{\"account\":\"77011234567\",\"amount\":\"5000\"}}", token);

        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.click("action_coupon");
        AppFlow.await(5_000, () -> false);
        System.out.println("TEXTS " + flow.composeTexts());
        String shown = flow.composeTexts();
        assertTrue(shown, shown.contains("[500]") && shown.contains("[1]") && shown.contains("[секунд]"));
        flow.composeClick(flow.current().getString(R.string.big_score_more_cupouns_info));
        flow.next(5_000);
        AppFlow.await(3_000, () -> false);
        System.out.println("SCREEN " + flow.current().getClass().getSimpleName() + " TEXTS " + flow.composeTexts());
        assertEquals(CouponInfoActivity.class, flow.current().getClass());
    }

}
