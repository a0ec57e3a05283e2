/*
 * Tops up a phone from the Payment tab's transfer page. It checks the wallet row and the field
 * order, that no commission is asked while no operator is known, that the operator is found from
 * the number, and that the commission is added to the charge. balance reads the wallet from the
 * StubServer and is shared with InvoiceJobTest.
 */
package com.fenvario.wooppayapplication.module.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: top up a phone from the Payment tab's transfer page; the operator comes from the number. */
@RunWith(RobolectricTestRunner.class)
public class MobileTopUpJobTest {

    /** The wallet's active balance on the stand-in. */
    public static double balance(String login) throws Exception {
        // The active balance is read from the account JSON as a double; a missing key throws a
        // JSONException and fails the caller.
        return new JSONObject(StubServer.call("GET", "/__stub/account?login=" + login, null, null))
                .getJSONObject("balance").getDouble("active");
    }

    @Test
    public void topUpFindsOperatorAddsCommissionAndPays() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        double before = balance("77010000000");
        flow.tab("action_payment");
        flow.clickText("Переводы");   // the tab shows its title
        AppFlow.await(3000, () -> flow.findText("Пополнение телефона") != null);
        flow.clickText("Пополнение телефона");
        MobileActivity mobile = (MobileActivity) flow.next(5000);
        assertTrue(AppFlow.await(3000, () -> flow.findText("50 000") != null));   // the wallet row: the balance, its sign once
        assertEquals("50 000 ₸", ((android.widget.TextView) flow.findText("50 000")).getText().toString());
        android.view.View row = flow.findText("50 000");   // icon, balance over its label, arrow in one line
        while (!(row instanceof com.fenvario.wooppayapplication.component.CardComponent)) row = (android.view.View) row.getParent();
        com.fenvario.wooppayapplication.component.CardComponent card = (com.fenvario.wooppayapplication.component.CardComponent) row;
        assertTrue("wallet row in one line", AppFlow.inOneLine(card.getIconStart(), card.getLabel1(), card.getIconEnd()));
        assertTrue("back arrow", ((androidx.appcompat.widget.Toolbar) flow.find("toolbar")).getNavigationIcon() != null);
        int[] phone = new int[2], amount = new int[2];   // the screen reads phone, operator, then amount
        flow.find("phone_layout").getLocationInWindow(phone);
        flow.find("amount_layout").getLocationInWindow(amount);
        assertTrue("phone above amount", phone[1] < amount[1]);
        // The toast count is taken before typing; an unchanged count afterwards proves no error
        // was shown.
        int toasts = ShadowToast.shownToastCount();
        AppFlow.await(1000, () -> false); // the amount field waits 0.8 s for typing to settle
        flow.type("amount_layout", "500"); // no operator yet: no commission is asked, no error shown
        // Well past the 0.8 s settle time, so any commission request would have shown its error by
        // now.
        AppFlow.await(2500, () -> false);
        assertEquals(toasts, ShadowToast.shownToastCount());
        flow.type("phone_layout", "77071234567");
        // The operator name appears only after the number is typed.
        assertTrue(AppFlow.await(5000, () -> flow.findText("Tele2") != null));
        AppFlow.await(1000, () -> false); // the amount field waits 0.8 s for typing to settle
        flow.type("amount_layout", "1000");
        // For an amount of 1000, a commission of 20 must be shown.
        assertTrue(AppFlow.await(5000, () -> flow.findText("20 ₸") != null));
        flow.click("proceed");
        // The top-up screen finishing marks the payment as done.
        assertTrue(AppFlow.await(5000, mobile::isFinishing));
        // 1000 + 20 = 1020 leaves the wallet, with a 0.01 delta for double rounding.
        assertEquals(before - 1020, balance("77010000000"), 0.01);
        flow.next(5000);   // the success screen names the operator's category
        assertEquals("Мобильная связь", ((android.widget.TextView) flow.find("header_2")).getText().toString());
    }
}
