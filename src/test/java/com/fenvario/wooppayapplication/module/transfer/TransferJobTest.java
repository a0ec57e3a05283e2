package com.fenvario.wooppayapplication.module.transfer;

import static com.fenvario.wooppayapplication.module.mobile.MobileTopUpJobTest.balance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: transfer from the wallet to another wallet by phone number, from the Payment tab's transfer page. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    @Test
    public void walletToWalletMovesBothBalances() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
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
        int[] icon = new int[2], label = new int[2], end = new int[2];
        row.getIconStart().getLocationInWindow(icon);
        row.getLabel1().getLocationInWindow(label);
        row.getIconEnd().getLocationInWindow(end);
        assertTrue("icon, label, end icon in one line", icon[0] + row.getIconStart().getWidth() <= label[0] && label[0] + row.getLabel1().getWidth() <= end[0]
                && label[1] < icon[1] + row.getIconStart().getHeight() && end[1] < icon[1] + row.getIconStart().getHeight());
        flow.shown("transfer_to_user").performClick();
        flow.next(5000);
        flow.type("phone_layout", "77020000000");
        flow.type("input_amount", "2500");
        AppFlow.await(2000, () -> false);
        flow.click("proceed");
        AppFlow.await(8000, () -> { try { return balance("77020000000") != to; } catch (Exception e) { return false; } });
        assertEquals(from - 2500, balance("77010000000"), 0.01);
        assertEquals(to + 2500, balance("77020000000"), 0.01);
    }
}
