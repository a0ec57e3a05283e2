/*
 * Logs in through AppFlow, then selects each bottom-navigation item by an id looked up from its
 * name and finds the shown fragment by tag in the support fragment manager. Back is then pressed
 * twice on the same activity: "no" on the first dialog must leave it open, and "yes" on the second
 * must finish it and clear the account held by ProfileKeeper.
 */
package com.fenvario.wooppayapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: the main screen's five tabs, each showing its fragment, and back asking before the app closes. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Test
    public void tabsShowTheirScreensAndBackAsksBeforeClosing() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        FragmentActivity main = (FragmentActivity) flow.current();
        BottomNavigationView navigation = (BottomNavigationView) flow.find("bottomNavigationView");
        // Each pair holds a menu item's id name and the fragment tag expected after it is
        // selected; getIdentifier returns 0 for an unknown name, which would leave the wrong
        // fragment shown and fail the check.
        String[][] tabs = {{"action_payment", "PaymentFragment"}, {"action_coupon", "CouponFragment"},
                {"action_history", "PaymentHistoryFragment"}, {"action_profile", "ProfileFragment"},
                {"action_wallet", "WalletFragment"}};
        for (String[] tab : tabs) {
            navigation.setSelectedItemId(main.getResources().getIdentifier(tab[0], "id", main.getPackageName()));
            // Lets the fragment transaction commit before the lookup by tag.
            AppFlow.await(500, () -> false);
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tab[1]);
            // isVisible is false for a fragment that is added but hidden, so a tab left underneath
            // another one does not pass.
            assertTrue(tab[1] + " shown", shown != null && shown.isVisible());
        }

        main.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppFlow.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), "negative button");
        assertTrue("still open after no", !main.isFinishing());

        // The second press opens a new dialog, so the latest dialog is fetched again instead of
        // reusing the first one.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppFlow.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE), "positive button");
        AppFlow.await(300, () -> false);
        assertTrue("closed after yes", main.isFinishing());
        // Besides closing, "yes" must clear the stored account.
        assertNull(((FenvarioApp) main.getApplication()).getAppComponent().getProfileKeeper().getAccount());
    }
}
