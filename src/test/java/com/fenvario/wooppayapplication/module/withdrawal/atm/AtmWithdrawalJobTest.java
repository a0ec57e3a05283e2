/*
 * Covers ATM cash withdrawal from the wallet. openAtm logs in, follows the transfer tab to the
 * cash category and its ATM service, types an amount and waits until the fee shown starts with the
 * expected value; both tests start from there. One test checks the layout, the steps sheet, the
 * payment and the success screen. The other checks the refusal above the balance and the floor at
 * zero for a tiny amount.
 */
package com.fenvario.wooppayapplication.module.withdrawal.atm;

import static com.fenvario.wooppayapplication.module.mobile.MobileTopUpJobTest.balance;
import static com.fenvario.wooppayapplication.module.transfer.TransferJobTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 33: cash at an ATM, from the Payment tab's transfer page (category "Снятие наличных", a type-16 service). */
@RunWith(RobolectricTestRunner.class)
public class AtmWithdrawalJobTest {

    /** Logs in and opens the ATM screen through the category's service list; types the amount and waits for the fee. */
    private static AppFlow openAtm(String amount, String fee) throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_payment");
        ((com.google.android.material.tabs.TabLayout) flow.find("tab_layout")).getTabAt(1).select();
        flow.clickText("Снятие наличных");
        flow.next(5000);
        flow.clickText("Снятие в банкомате");
        assertEquals(AtmWithdrawalActivity.class, flow.next(5000).getClass());
        flow.type("input_amount", amount);
        // The fee arrives only after the amount is typed, so its text is polled; startsWith lets
        // any suffix, such as a currency sign, follow the number.
        assertTrue(AppFlow.await(5000, () -> ((TextView) flow.find("commission")).getText().toString().startsWith(fee)));
        return flow;
    }

    @Test
    public void feeShownAndWithdrawalPaidFromWallet() throws Exception {
        AppFlow flow = openAtm("30000", "150");   // 0.5 %, at least 100 ₸: 29 850 withdrawn, the fee as answered
        // Worked case: 0.5 % of 30 000 is 150, above the 100 ₸ floor, so the button reports 30 000
        // − 150 = 29 850.
        assertTrue(AppFlow.texts(flow.find("proceed")).contains("29 850"));
        // The service row, the amount, then the fee's label beside its value above the button.
        assertTrue(top(flow.find("service")) < top(flow.find("input_amount")) && top(flow.find("commission_text")) == top(flow.find("commission"))
                && top(flow.find("input_amount")) < top(flow.find("commission")) && top(flow.find("commission")) < top(flow.find("proceed")));
        assertTrue(flow.findText("Комиссия 0,5 %") != null);   // the service row's commission info under its title
        assertTrue(AppFlow.texts(flow.find("instruction")).contains("Как снять наличные"));
        flow.click("instruction");                // the steps sheet, closed by its close button
        // The steps sheet is a Dialog outside the activity's view tree, so it is taken from
        // Robolectric's latest shown dialog, and step_3 is looked up inside it.
        android.app.Dialog steps = ShadowDialog.getLatestDialog();
        assertTrue(steps.isShowing() && AppFlow.inDialog("step_3") != null);
        AppFlow.tap(AppFlow.inDialog("bottom_sheet_close"), "bottom_sheet_close");
        assertTrue(AppFlow.await(2000, () -> !steps.isShowing()));
        double before = balance("77010000000");
        flow.click("proceed");
        assertEquals(SuccessPaymentActivity.class, flow.next(10_000).getClass());
        // The wallet loses the whole typed 30 000 because the fee comes out of the amount rather
        // than on top, which is why the screens show 29 850 while the balance drops by 30 000.
        assertEquals(before - 30000, balance("77010000000"), 0.001);
        assertTrue(AppFlow.await(3000, () -> flow.findText("29 850") != null || flow.findText("29850") != null));
        // The success screen: the recipient's label fits any payment, the total is the amount with the fee; no other case's views.
        assertEquals("Получатель", ((TextView) flow.find("phone_text")).getText().toString());
        assertTrue(((TextView) flow.find("summary_value")).getText().toString().startsWith("30000"));
        // Each id doubles as the assert message, so a failure names the view that should have
        // stayed hidden; find must still return a view for every id, since isShown is called on
        // it.
        for (String id : new String[]{"prepaid_include", "game_amount_text", "game_amount_value", "coupons", "survey_world_transfer"}) {
            assertFalse(id, flow.find(id).isShown());
        }
    }

    /** More than the balance: the wallet's not-enough-money dialog (with its top-up button); nothing is paid. */
    @Test
    public void amountOverBalanceIsRefused() throws Exception {
        // Worked case: 0.5 % of 60 000 gives a 300 ₸ fee, and the amount exceeds what the wallet
        // holds, so the refusal must come on proceed.
        AppFlow flow = openAtm("60000", "300");
        double before = balance("77010000000");
        flow.click("proceed");
        String text = flow.current().getString(R.string.not_enough_balance);
        assertTrue(AppFlow.await(5000, () -> flow.shows(text)));
        assertEquals(before, balance("77010000000"), 0.01);
        flow.type("input_amount", "85");   // under the minimum: refused as its payment refuses it, the sum withdrawn 0, not negative
        // Worked case: 85 ₸ is below the 100 ₸ minimum fee, so 85 − 100 would be −15, and the
        // screen shows 0 instead.
        assertTrue(AppFlow.await(5000, () -> AppFlow.texts(flow.find("proceed")).contains("Сумма вывода 0 ₸")));
    }
}
