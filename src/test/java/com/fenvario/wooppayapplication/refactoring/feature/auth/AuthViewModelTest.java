/*
 * Tests the log-in view model against the stub server. setUp builds a Retrofit CoreService aimed
 * at the stub's base URL and wraps it in AuthRepository and AuthViewModel. Each test calls auth,
 * then awaitResult polls the state until it reaches Success or Error.
 */
package com.fenvario.wooppayapplication.refactoring.feature.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.model.AuthRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import network.CoreService;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Job 3b, the Compose log-in: AuthViewModel -> AuthRepository -> CoreService.authenticate against
 * the stand-in backend. A seeded account logs in; a wrong password ends in the server's error.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthViewModelTest {

    private AuthViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        String base = StubServer.start();
        StubServer.call("POST", "/__stub/reset", "{}", null);
        // Retrofit requires a base URL that ends in a slash, hence the added "/".
        CoreService service = new Retrofit.Builder()
                .baseUrl(base + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CoreService.class);
        viewModel = new AuthViewModel(new AuthRepository(service));
    }

    private AuthState awaitResult() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            AuthState state = viewModel.getState().getValue();
            // Any other state, such as one before the request finishes, keeps the loop going.
            if (state instanceof AuthState.Success || state instanceof AuthState.Error) {
                return state;
            }
            Thread.sleep(20);
        }
        // On timeout the last state is returned rather than null, so the assert message shows
        // where it stopped.
        return viewModel.getState().getValue();
    }

    @Test
    public void seededAccountLogsIn() throws Exception {
        viewModel.auth(new AuthRequest("77010000000", "Qwerty123"));

        AuthState state = awaitResult();
        assertTrue("state: " + state, state instanceof AuthState.Success);
        assertEquals("77010000000", ((AuthState.Success) state).getAccount().getLogin());
    }

    @Test
    public void wrongPasswordEndsInServerError() throws Exception {
        viewModel.auth(new AuthRequest("77010000000", "wrong-password1"));

        AuthState state = awaitResult();
        assertTrue("state: " + state, state instanceof AuthState.Error);
        // The state's error list comes from the server's answer, and its first code must be 3003.
        assertEquals(3003, ((AuthState.Error) state).getErrors().get(0).getCode());
    }
}
