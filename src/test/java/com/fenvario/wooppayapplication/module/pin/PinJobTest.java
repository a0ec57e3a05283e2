package com.fenvario.wooppayapplication.module.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.refactoring.domain.di.SessionStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: the next start of the app asks for the PIN; the right one logs in again, three wrong ones log out. */
@RunWith(RobolectricTestRunner.class)
public class PinJobTest {

    @Test
    public void nextStartAsksForPinRightReLogsInThreeWrongLogOut() throws Exception {
        AppFlow flow = AppFlow.logIn("77020000000", "Qwerty123", "2468");
        String firstToken = SessionStore.INSTANCE.getToken();
        assertNotNull(firstToken);

        flow = restart(flow);
        flow.pin("2468");
        assertEquals(MainActivity.class, flow.next(15_000).getClass());
        assertNotEquals("a new log-in with the stored password", firstToken, SessionStore.INSTANCE.getToken());

        flow = restart(flow);
        flow.pin("1111");
        flow.pin("1112");
        flow.pin("1113");
        assertEquals(EntryActivity.class, flow.next(15_000).getClass());
        assertEquals("", new PreferenceStore(flow.current()).getString("PIN"));
    }

    /** Leaves the main screen with back and "yes" (the app closes), then starts it again up to the PIN screen. */
    private static AppFlow restart(AppFlow flow) throws Exception {
        ((androidx.activity.ComponentActivity) flow.current()).getOnBackPressedDispatcher().onBackPressed();
        AppFlow.await(300, () -> false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.await(300, () -> false);
        AppFlow next = AppFlow.launch();
        assertEquals(MainActivity.class, next.next(15_000).getClass());
        assertEquals(PinActivity.class, next.next(15_000).getClass());
        assertEquals("ENTER_PIN", next.current().getIntent().getStringExtra("ACTION"));
        return next;
    }
}
