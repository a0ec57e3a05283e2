/*
 * Counts this payment as the fifth by seeding PAYMENT_COUNT with 4, then pays by wallet and
 * expects the success screen to show the "feedback" rating sheet. Send stays hidden until a star
 * is chosen. After five stars and a text, the recorded analytics event must carry grade 5 and that
 * text. Closing the sheet removes it, and the preference that stops a second request is set.
 */
package com.fenvario.wooppayapplication.module.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.module.payment.detail.PayServiceJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 43: the fifth payment's success screen asks to rate the app; five stars and a text are sent as an analytics event. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @Test
    public void fifthPaymentAsksForRating() throws Exception {
        // The server is started and reset so the payment runs against a known state.
        StubServer.start();
        StubServer.call("POST", "/__stub/reset", "{}", null);
        PreferenceStore prefs = new PreferenceStore(ApplicationProvider.getApplicationContext());
        // With four payments recorded, the one below is the fifth, which triggers the rating
        // request.
        prefs.putInt("PAYMENT_COUNT", 4);  // four payments made before
        AppFlow flow = PayServiceJobTest.payByWallet("alseco_water", "555", "1500");
        FragmentActivity success = (FragmentActivity) flow.current();
        assertTrue("rating asked", AppFlow.await(10_000, () -> success.getSupportFragmentManager().findFragmentByTag("feedback") != null));
        // Recording starts before any tap, so the event sent later is captured.
        List<Pair<String, Bundle>> events = AppFlow.recordEvents();
        assertNull("send waits for a rating", flow.shown("send"));
        // Child 4 of the star row is the fifth star.
        AppFlow.tap(((ViewGroup) AppFlow.inDialog("star_layout")).getChildAt(4), "fifth star");
        // A fixed 300 ms pause lets the sheet show the fields that depend on a rating.
        AppFlow.await(300, () -> false);
        // the sheet reads close, the rating's title and stars, the text field, then send
        assertTrue(AppFlow.below(flow.shown("bottom_sheet_close"), flow.shown("title"), flow.shown("star_layout"), flow.shown("feedback"), flow.shown("send")));
        AppFlow.firstOf(AppFlow.inDialog("feedback"), EditText.class).setText("Удобно платить");
        flow.clickShown("send");
        AppFlow.await(300, () -> false);
        // Takes the first received_feedback event; if none was sent, get throws and the test
        // fails.
        Bundle sent = events.stream().filter(e -> e.first.equals("received_feedback")).findFirst().get().second;
        assertEquals(5, sent.getInt("grade"));
        assertEquals("Удобно платить", sent.getString("description"));
        flow.clickShown("bottom_sheet_close");
        assertNull("close closes the sheet", success.getSupportFragmentManager().findFragmentByTag("feedback"));
        // The flag is set once feedback is sent, so a later payment does not ask again.
        assertTrue("not asked again", prefs.getBoolean("USER_SEND_PAYMENT_FEEDBACK"));
    }
}
