/*
 * Logs in through AppFlow, then moves the main looper's clock forward with idleFor instead of
 * waiting in real time, and reads the lock state from ApplicationController.pendingLogout. Worked
 * numbers: a touch after 4 minutes restarts the countdown, so 8 minutes pass in total without a
 * lock, and 2 more minutes (6 since the touch) pass the 5-minute default. The restart then runs
 * through the preloader and MainActivity to the PIN screen.
 */
package com.fenvario.wooppayapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvario.wooppayapplication.module.inactive.InactiveActivity;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 7 and 8: after the lock time (5 minutes by default) idle, the app locks; restarting asks for the PIN. */
@RunWith(RobolectricTestRunner.class)
public class AutoLockTest {

    @Test
    public void idleMainScreenLocksAndRestartAsksForPin() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        assertEquals(MainActivity.class, flow.current().getClass());

        // idleFor advances the looper's clock and runs every task that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        // At 4 minutes the 5-minute limit has not yet been reached.
        flow.current().onUserInteraction();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals("a touch restarts the countdown", false, ApplicationController.pendingLogout);

        // 4 + 2 = 6 minutes since the touch, past the 5-minute limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(InactiveActivity.class, flow.next(5_000).getClass());
        assertEquals(true, ApplicationController.pendingLogout);
        assertTrue("the inactive screen's texts", flow.shows(flow.current().getString(R.string.inactive_session_end_text))
                && flow.shows(flow.current().getString(R.string.inactive_restart)));

        flow.click("restart");
        assertEquals(PreloaderActivity.class, flow.next(5_000).getClass());
        assertEquals(MainActivity.class, flow.next(15_000).getClass());
        assertEquals(PinActivity.class, flow.next(15_000).getClass());
        // The PIN screen is opened to ask for the existing PIN, not to set a new one.
        assertEquals("ENTER_PIN", flow.current().getIntent().getStringExtra("ACTION"));
    }
}
