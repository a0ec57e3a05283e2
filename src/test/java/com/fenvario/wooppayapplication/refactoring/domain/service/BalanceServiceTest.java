/*
 * Checks the session and balance path of the core client. setUp resets the stub server and logs in
 * through CoreNetworkClient, after which SessionStore holds a token. BalanceService.refresh then
 * fills its balance flow, which awaitBalance polls until it holds data. The second test expires
 * all tokens on the server, so the refresh meets a refused token and must end with a new one.
 */
package com.fenvario.wooppayapplication.refactoring.domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.AuthRequest;
import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient;
import com.fenvario.wooppayapplication.refactoring.domain.di.SessionStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 9 and the session: a log-in through the app's core client keeps the token, the balance comes from
 * the stand-in server into BalanceService, and an expired token is answered by the client's re-login.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceServiceTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.call("POST", "/__stub/reset", "{}", null);
        // authenticate is a Kotlin suspend function, so Java calls it inside runBlocking with the
        // continuation passed explicitly; setUp returns only after the log-in completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                CoreNetworkClient.INSTANCE.getService().authenticate(new AuthRequest("77010000000", "Qwerty123"), continuation));
    }

    private Balance awaitBalance() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            // Runs any tasks queued on Robolectric's main looper before each read of the flow.
            shadowOf(Looper.getMainLooper()).idle();
            Object state = BalanceService.INSTANCE.getBalanceFlow().getValue();
            if (state instanceof CachedResource.ResourceState.DataState) {
                return (Balance) ((CachedResource.ResourceState.DataState<?>) state).getData();
            }
            Thread.sleep(20);
        }
        // Null means no data state appeared within ten seconds; callers assert on it with their
        // own message.
        return null;
    }

    @Test
    public void balanceComesWithTheSessionToken() throws Exception {
        assertNotNull(SessionStore.INSTANCE.getToken());
        BalanceService.INSTANCE.refresh();

        Balance balance = awaitBalance();
        assertNotNull("no balance", balance);
        // 50 000 is the balance the reset account starts with.
        assertEquals(50000.0, balance.getActive(), 0.001);
    }

    @Test
    public void expiredTokenIsRenewedByReLogIn() throws Exception {
        CoreNetworkClient.INSTANCE.setContext(ApplicationProvider.getApplicationContext());
        // The context and account are set before the tokens expire, so the refresh below can be
        // answered by the client's re-login.
        SessionStore.INSTANCE.setAccount(new Account("77010000000", "Qwerty123"));
        String expired = SessionStore.INSTANCE.getToken();
        StubServer.call("POST", "/__stub/expire-tokens", "{}", null);

        BalanceService.INSTANCE.refresh();

        assertNotNull("no balance after re-login", awaitBalance());
        // A token different from the one taken before expiry shows that a re-login happened,
        // rather than the old token being reused.
        assertNotEquals(expired, SessionStore.INSTANCE.getToken());
    }
}
