/*
 * Archives the wallet twice through Security, the archive screen, reason_3 and the PIN. With money
 * left, the flow shows a withdraw-first header and finishes with RESULT_POSITIVE_BALANCE. After
 * the server balance is set to 0, the second pass marks the account archived with the reason
 * "Высокие комиссии". Exit then leads to EntryActivity with no PIN stored, and a fresh log-in is
 * refused with an error under the account field.
 */
package com.fenvario.wooppayapplication.module.profile.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 38 (archive): Security → archive → reason → PIN; money left is refused, an empty wallet is closed. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveProfileJobTest {

    /**
     * Starts from the main screen's tabs, walks to the archive screen, picks reason_3, enters PIN
     * 1357, and returns the flow to the archive screen so the caller can read its outcome.
     */
    private static void archive(AppFlow flow) {
        flow.tab("action_profile");
        flow.click("safety");
        flow.next(5_000);
        flow.click("archive_account");
        Activity archive = flow.next(5_000);
        // The toolbar must end at or above the fragment container's top.
        assertTrue("the toolbar first", flow.find("toolbar").getBottom() <= flow.find("fragment_container").getTop());
        flow.click("proceed");
        flow.click("reason_3");
        flow.click("proceed");
        flow.next(5_000);
        flow.pin("1357");
        // After the PIN screen closes, the flow is pointed back at the archive activity captured
        // above.
        flow.returnTo(archive);
    }

    @Test
    public void archiveAfterPinThenLogInRefused() throws Exception {
        StubServer.call("POST", "/__stub/reset", "{}", null);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        Activity main = flow.current();
        archive(flow);
        assertTrue("money left", AppFlow.await(10_000, () -> ((TextView) flow.find("header_1")).getText().toString()
                .equals("Выведите деньги с кошелька, прежде чем закрыть его")));
        flow.click("proceed");
        // With money left, the archive screen ends with RESULT_POSITIVE_BALANCE and finishes.
        assertEquals(ArchiveProfileActivity.RESULT_POSITIVE_BALANCE, shadowOf(flow.current()).getResultCode());
        assertTrue(flow.current().isFinishing());

        // Zeroing the balance on the server lets the second pass archive the account.
        StubServer.call("POST", "/__stub/balance", "{\"login\":\"77010000000\",\"amount\":\"0\"}", null);
        // The helper begins at the profile tab, so the flow returns to the main activity first.
        flow.back(main);
        archive(flow);
        assertTrue("archived", AppFlow.await(10_000, () -> account().contains("\"archived\": true")));
        // reason_3 is stored on the account as "Высокие комиссии".
        assertTrue(account().contains("\"archive_reason\": \"Высокие комиссии\""));
        flow.click("exit");
        assertEquals(EntryActivity.class, flow.next(5_000).getClass());
        assertEquals("", new PreferenceStore(ApplicationProvider.getApplicationContext()).getString("PIN"));

        flow.type("input_view_account", "77010000000");
        flow.type("input_view_password", "Qwerty123");
        flow.click("login");
        TextFieldComponent login = (TextFieldComponent) flow.find("input_view_account");
        // The refusal is shown as the error of the account field.
        assertTrue(AppFlow.await(10_000, () -> "Кошелёк закрыт (архивирован)".equals(String.valueOf(login.getTextInputLayout().getError()))));
    }

    /**
     * Wraps the IOException so the account can be read inside the await condition.
     */
    private static String account() {
        try {
            return StubServer.call("GET", "/__stub/account?login=77010000000", null, null);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
