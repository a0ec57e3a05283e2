/*
 * Tests withdrawing wallet money to a new card. openWithdrawal logs in, reaches the
 * card-withdrawal service through the transfer tab's cash category, and checks that
 * PaymentActivity opens first and then hands on to WithdrawalActivity. One test pays 10 000 and
 * sees 10 150 leave the wallet. The other lowers the balance first and expects the server's
 * refusal on the amount field.
 */
package com.fenvario.wooppayapplication.module.withdrawal.card;

import static com.fenvario.wooppayapplication.module.mobile.MobileTopUpJobTest.balance;
import static com.fenvario.wooppayapplication.module.transfer.TransferJobTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 32: withdraw from the wallet to a new card: cashout created, card sent to its form, then confirmed. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalJobTest {

    @After
    public void reset() throws Exception {
        // Restores the stub server's seeded state; without it, the 5 000 balance set by the
        // over-balance test would carry into later tests.
        StubServer.call("POST", "/__stub/reset", "{}", null);
    }

    /**
     * Finds the withdrawal service under the transfers page's "Снятие наличных"; its payment screen
     * hands the service (type 9) on to the card withdrawal screen, as the legacy service detail does.
     */
    static AppFlow openWithdrawal() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_payment");
        ((com.google.android.material.tabs.TabLayout) flow.find("tab_layout")).getTabAt(1).select();
        AppFlow.await(5_000, () -> flow.findText("Снятие наличных") != null);
        flow.clickText("Снятие наличных");
        flow.next(5_000);
        AppFlow.await(3_000, () -> flow.findText("Вывод на карту") != null);
        flow.clickText("Вывод на карту");
        assertEquals(PaymentActivity.class, flow.next(5_000).getClass());
        // Two activities open in turn, PaymentActivity and then WithdrawalActivity started from
        // it, each awaited with its own timeout.
        assertEquals(WithdrawalActivity.class, flow.next(10_000).getClass());
        return flow;
    }

    @Test
    public void withdrawToNewCard() throws Exception {
        double before = balance("77010000000");
        AppFlow flow = openWithdrawal();
        flow.type("card_number", "4400430000000007");
        flow.type("card_holder", "IVAN IVANOV");
        flow.type("input_amount", "10000");
        AppFlow.await(2_000, () -> false);   // the amount waits 1 s for typing to settle, then the commission comes
        assertTrue(AppFlow.texts(flow.find("proceed")).contains("Сумма перевода 10 150 ₸"));   // the amount with its fee
        assertTrue("number, holder, amount; the fee beside its label", top(flow.find("header_2")) < top(flow.find("card_number"))
                && top(flow.find("card_number")) < top(flow.find("card_holder")) && top(flow.find("commission_text")) == top(flow.find("commission")));
        flow.click("proceed");
        Activity done = flow.next(15_000);
        assertEquals(SuccessPaymentActivity.class, done.getClass());
        // Worked case: 10 000 typed plus a 150 ₸ fee is the 10 150 shown on the button; unlike the
        // ATM withdrawal, the wallet pays that fee on top.
        assertEquals(before - 10150, balance("77010000000"), 0.01);
    }

    /** More than the wallet holds: the card step passes, the confirm is refused and the server's error shows on the amount. */
    @Test
    public void overBalanceShowsServerError() throws Exception {
        // Sets the account's balance to 5 000, below the 10 000 requested, before the app logs in.
        StubServer.call("POST", "/__stub/balance", "{\"login\": \"77010000000\", \"amount\": 5000}", null);
        AppFlow flow = openWithdrawal();
        Activity screen = flow.current();
        flow.type("card_number", "4400430000000007");
        flow.type("card_holder", "IVAN IVANOV");
        flow.type("input_amount", "10000");
        AppFlow.await(2_000, () -> false);
        flow.click("proceed");
        TextInputLayout amount = AppFlow.firstOf(flow.find("input_amount"), TextInputLayout.class);
        assertTrue(AppFlow.await(10_000, () -> amount.getError() != null));
        assertEquals("Недостаточно средств на балансе", amount.getError().toString());
        // The refusal keeps the user on the same screen instance, and no success activity follows.
        assertEquals(screen, flow.current());
        // The balance is still exactly the 5 000 set above, so nothing was debited.
        assertEquals(5000, balance("77010000000"), 0.01);
    }
}
