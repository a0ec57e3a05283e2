/*
 * Runs the whole app under Robolectric against StubServer and drives it through AppFlow. Each test
 * logs in through the UI, then changes server state with direct HTTP calls, either to /__stub
 * control paths or to the app's own API paths. It then has a screen make a request and waits for
 * the outcome. Session handling is checked only through what the user would see: a screen's text,
 * the next activity, a toast or a dialog.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Session: when the server ends the token, a call logs in again (AuthFlow, CoreNetworkClient) and then succeeds;
 * a refused log-in ends the session and shows why on the way back to log in. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {

    @Before
    public void reset() throws Exception {
        // Runs before each test, so a password changed or an account blocked by one test cannot
        // make the next test's log-in fail.
        StubServer.call("POST", "/__stub/reset", "{}", null);
    }

    @Test
    public void expiredTokenLogsInAgainAndTheCallGoesThrough() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        StubServer.call("POST", "/__stub/expire-tokens", "{\"login\":\"77010000000\"}", null);

        flow.tab("action_profile");
        assertTrue("the profile's name from /user/info after the re-login",
                AppFlow.await(15_000, () -> flow.shows("Демо")));
    }

    @Test
    public void passwordChangedElsewhereEndsTheSession() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // A separate log-in over HTTP gets a token of its own, which only authorises the password
        // change. The app keeps its session until expire-tokens makes it log in again with the old
        // password.
        String token = new org.json.JSONObject(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null)).getString("token");
        StubServer.call("POST", "/v1/security/password", "{\"password\":\"Qwerty123\",\"new_password\":\"Changed123\"}", token);
        StubServer.call("POST", "/__stub/expire-tokens", "{\"login\":\"77010000000\"}", null);

        flow.tab("action_profile");
        assertEquals(EntryActivity.class, flow.next(15_000).getClass());
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(app.getString(R.string.cred_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals("the PIN cleared as three wrong PINs clear it", "", new PreferenceStore(app).getString("PIN"));
    }

    @Test
    public void accountBlockedElsewhereShowsTheBlockedDialog() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // Waits for the main screen's Compose content, a node holding the ₸ sign, so the later
        // drag lands on a drawn screen.
        AppFlow.await(10_000, () -> flow.composeNode("₸") != null);
        StubServer.call("POST", "/__stub/block", "{\"login\":\"77010000000\"}", null);
        StubServer.call("POST", "/__stub/expire-tokens", "{\"login\":\"77010000000\"}", null);

        // A drag down the window at x=160 from y=100 to 400. It is the user action this test
        // relies on to make the app send a request with the expired token.
        flow.swipe(160, 100, 400);
        Intent entry = AppFlow.started(15_000);
        assertTrue(entry.getBooleanExtra("INTENT_ACCOUNT_BLOCKED", false));
        flow.open(entry);
        // An await whose condition is never true simply runs the looper for the full second, so
        // the dialog has time to appear.
        AppFlow.await(1_000, () -> false);
        assertTrue(flow.shows(flow.current().getString(R.string.error_user_blocked)));
    }
}
