/*
 * Drives a wallet-to-wallet transfer from start to finish. It reads both accounts' balances from
 * the server, opens the transfer page and checks the row and form layout. It then triggers the
 * phone error and the amount error one at a time, sends 2 500 ₸, and waits until both balances
 * have moved by that sum. The error helper reads a field's TextInputLayout, and top, which the
 * withdrawal tests reuse, compares views by their vertical position in the window.
 */
package com.fenvario.wooppayapplication.module.transfer;

import static com.fenvario.wooppayapplication.module.mobile.MobileTopUpJobTest.balance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: transfer from the wallet to another wallet by phone number, from the Payment tab's transfer page. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    @Test
    public void walletToWalletMovesBothBalances() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // Both balances are read before any action, so the final asserts can compare against them.
        double from = balance("77010000000");
        double to = balance("77020000000");
        flow.tab("action_payment");
        ((com.google.android.material.tabs.TabLayout) flow.find("tab_layout")).getTabAt(1).select();
        AppFlow.await(3000, () -> flow.shown("transfer_to_user") != null);
        // A category row reads icon, label, end icon in one line (not stacked).
        assertTrue(AppFlow.await(5000, () -> flow.findText("Снятие наличных") != null));
        android.view.View view = flow.findText("Снятие наличных");
        while (!(view instanceof SimpleIconPropertyComponent)) view = (android.view.View) view.getParent();
        SimpleIconPropertyComponent row = (SimpleIconPropertyComponent) view;
        assertTrue("icon, label, end icon in one line", AppFlow.inOneLine(row.getIconStart(), row.getLabel1(), row.getIconEnd()));
        flow.clickShown("transfer_to_user");
        flow.next(5000);
        assertTrue("phone above amount", top(flow.find("phone_layout")) < top(flow.find("input_amount")));
        flow.type("phone_layout", "7702");   // a short phone: its error shows on the phone field, none on the amount
        flow.type("input_amount", "2500");
        flow.click("proceed");
        assertTrue(AppFlow.await(2000, () -> error("phone_layout", flow) != null));
        assertEquals(flow.current().getString(R.string.phone_error), error("phone_layout", flow));
        assertNull(error("input_amount", flow));
        flow.type("phone_layout", "77020000000");
        flow.type("input_amount", "5");      // under the minimum: the error on the amount field
        flow.click("proceed");
        assertTrue(AppFlow.await(2000, () -> flow.current().getString(R.string.transfer_amount_error_min).equals(error("input_amount", flow))));
        flow.type("input_amount", "2500");
        // The condition never holds, so this simply waits the full two seconds for the button's
        // text to follow the new amount.
        AppFlow.await(2000, () -> false);
        assertTrue(AppFlow.texts(flow.find("proceed")).contains("Сумма перевода 2 500 ₸"));
        flow.click("proceed");
        // Polls the recipient's balance until it differs from its starting value; a failed read
        // counts as not yet changed, so an error only prolongs the loop.
        AppFlow.await(8000, () -> { try { return balance("77020000000") != to; } catch (Exception e) { return false; } });
        // For example, a sender starting at 50 000 must end at 47 500, and the recipient must gain
        // the same 2 500, each within a cent.
        assertEquals(from - 2500, balance("77010000000"), 0.01);
        assertEquals(to + 2500, balance("77020000000"), 0.01);
    }

    /**
     * Returns the field's current error as a String, or null when the layout shows none, so
     * asserts can compare it with resource strings.
     */
    private static String error(String field, AppFlow flow) {
        CharSequence error = ((TextFieldComponent) flow.find(field)).getTextInputLayout().getError();
        return error == null ? null : error.toString();
    }

    /** A view's top in its window. */
    public static int top(android.view.View view) {
        int[] at = new int[2];
        // getLocationInWindow fills at with the x and y of the view's top-left corner; only y,
        // at[1], is returned.
        view.getLocationInWindow(at);
        return at[1];
    }
}
