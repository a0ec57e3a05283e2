package app.network;

import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Session: when the server ends the token, a legacy call logs in again (AuthFlow) and then succeeds. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {

    @Test
    public void expiredTokenLogsInAgainAndTheCallGoesThrough() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        StubServer.call("POST", "/__stub/expire-tokens", "{\"login\":\"77010000000\"}", null);

        flow.tab("action_profile");
        assertTrue("the profile's name from /user/info after the re-login",
                AppFlow.await(15_000, () -> flow.shows("Демо")));
    }
}
