/*
 * Tests the profile's client status sheet for an unidentified and an identified account, comparing
 * its limits with the server's MRP. For the unidentified account, the sheet's proceed leads into
 * the identification flow: language choice, the onboarding pager and the identification info
 * screen. The identified account's sheet has no proceed button, and that test also opens and
 * closes the support sheet first. limit reads a row's amount as bare digits, and the stub is reset
 * before each test.
 */
package com.fenvario.wooppayapplication.module.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.module.identification.locale.LocalizationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 51: the client status and limits sheet from the profile's status card, identified or not. */
@RunWith(RobolectricTestRunner.class)
public class ClientStatusJobTest {

    @Before
    public void reset() throws Exception {
        // Resetting the stub before each test means limits and identification state never carry
        // over from another test.
        StubServer.call("POST", "/__stub/reset", "{}", null);
    }

    /**
     * Waits until the row is shown and its text_end is not empty, then keeps only the digits, so
     * "369 200 ₸" becomes "369200".
     */
    private static String limit(AppFlow flow, String row) {
        AppFlow.await(5_000, () -> flow.shown(row) != null
                && ((TextView) flow.shown(row).findViewById(R.id.text_end)).length() > 0);
        return ((TextView) flow.shown(row).findViewById(R.id.text_end)).getText().toString().replaceAll("\\D", "");
    }

    @Test
    public void unidentifiedSheetShowsMrpLimitsAndStartsIdentification() throws Exception {
        AppFlow flow = AppFlow.logIn("77020000000", "Qwerty123", "1357");
        flow.tab("action_profile");
        flow.click("status_action");
        // MRP 3692 (the server's) x 100; one operation: half of it.
        assertEquals("369200", limit(flow, "store_max_sum"));
        assertEquals("184600", limit(flow, "one_operation_max_sum"));
        // the sheet reads close, the status card, the limits, then its button
        assertTrue(AppFlow.below(flow.shown("bottom_sheet_close"), flow.shown("status_info"), flow.shown("general_max_sum"), flow.shown("store_max_sum"), flow.shown("proceed")));
        flow.clickShown("proceed");
        // The proceed tap only starts an intent, which is read here from the application's shadow.
        Intent next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LocalizationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("profile", next.getStringExtra("from"));
        // the language step: one pick in one group, the button below; then the onboarding's pager, its rows and button
        flow.open(next);
        flow.click("ru");
        flow.click("kk");
        // ru then kk leaves ru unchecked, so the two buttons share one single-choice group.
        assertTrue(!((android.widget.RadioButton) flow.find("ru")).isChecked() && AppFlow.below(flow.find("ru_title"), flow.find("proceed")));
        flow.click("ru");
        flow.click("proceed");
        flow.next(5_000);
        assertTrue(AppFlow.below(flow.find("view_pager"), flow.find("id_info"), flow.find("proceed")) && !flow.find("skip").isShown());
        // the identification info screen: the toolbar first, the limits, the button last
        flow.click("id_info");
        flow.next(5_000);
        assertTrue(AppFlow.below(flow.find("toolbar"), flow.find("general_max_sum"), flow.find("store_max_sum"), flow.find("proceed")));
        flow.click("proceed");
    }

    @Test
    public void identifiedSheetShowsFullLimitsWithoutProceed() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_profile");
        // the support sheet: its close button, then its buttons; close closes it
        flow.click("support");
        assertTrue(AppFlow.below(flow.shown("bottom_sheet_close"), flow.shown("button_mail"), flow.shown("button_whatsapp")));
        flow.clickShown("bottom_sheet_close");
        // After close, the support sheet's buttons are no longer among shown views.
        assertNull(flow.shown("button_mail"));
        flow.click("status_action");
        // Identified: 3692 × 1000 = 3692000, ten times the unidentified limit.
        assertEquals("3692000", limit(flow, "store_max_sum"));
        assertNull(flow.shown("proceed"));
    }
}
