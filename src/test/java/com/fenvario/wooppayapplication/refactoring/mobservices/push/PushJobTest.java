/*
 * Covers the push service on a logged-in session. Robolectric builds the service directly, and its
 * callbacks are called by hand. A new token must reach the stub server's account record. Each
 * message built from a Bundle must post a notification whose content intent, opened through
 * AppFlow, routes by its "action" and "target" keys to an external link, a story page or an
 * identification dialog. The same Bundle is reused between messages, and cancelAll clears earlier
 * notifications so index 0 is always the newest.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.StubServer;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push: a new token goes to the server; a message shows a notification whose tap routes to its target. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Test
    public void tokenIsSavedAndMessageTapOpensItsLink() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // buildService plus create runs the service's onCreate without the framework starting it.
        GmsPushServicesis service = Robolectric.buildService(GmsPushServicesis.class).create().get();

        service.onNewToken("device-token-1");
        // The token upload is asynchronous, so the account is polled for up to 10 s, and a failing
        // stub call counts as not yet.
        assertTrue("token on the server", AppFlow.await(10_000, () -> {
            try {
                return StubServer.call("GET", "/__stub/account?login=77010000000", null, null).contains("device-token-1");
            } catch (Exception e) {
                return false;
            }
        }));

        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        // The title set here is the notification title asserted below.
        bundle.putString("gcm.n.title", "Offer");
        bundle.putString("gcm.n.body", "Open the page");
        bundle.putString("action", "link");
        bundle.putString("target", "https://example.org/offer");
        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        // Exactly one notification, so the message was neither dropped nor posted twice.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Offer", shadowOf(notification).getContentTitle().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap opens MainActivity first; that activity then starts the VIEW intent for the
        // link, read next.
        assertEquals(MainActivity.class, flow.open(tap).getClass());

        Intent opened = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/offer", opened.getDataString());

        // A "news" push opens that story's page, with its content and its button.
        bundle.putString("action", "news");
        bundle.putString("target", "7");
        // Without cancelAll, get(0) could return the earlier notification instead of this one.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage(bundle));
        flow.open(shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent());
        assertTrue(flow.composeTexts(), AppFlow.await(10_000, () -> flow.composeNode("Мобильная связь без комиссии") != null));
        assertNotNull(flow.composeNode("Пополнить телефон"));

        // An "identification" push whose target says denied: its dialog reads title, message, 'Не сейчас', 'Пройти идентификацию'; 'Не сейчас' closes it.
        bundle.putString("action", "identification");
        bundle.putString("target", "denied");
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage(bundle));
        flow.open(shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent());
        // The dialog is shown asynchronously after routing, so the test polls for its negative
        // button.
        assertTrue(AppFlow.await(5_000, () -> flow.shown("negative_button") != null));
        int[] at = new int[2], to = new int[2];
        // Each pair checks vertical order: the first view's bottom must not pass the second's top,
        // so a title at y 100 with height 50 needs the body at y 150 or lower.
        for (String[] pair : new String[][] {{"title", "body"}, {"body", "negative_button"}, {"negative_button", "positive_button"}}) {
            flow.shown(pair[0]).getLocationOnScreen(at);
            flow.shown(pair[1]).getLocationOnScreen(to);
            assertTrue(pair[0] + " above " + pair[1], at[1] + flow.shown(pair[0]).getHeight() <= to[1]);
        }
        flow.clickShown("negative_button");
        // The positive button is gone, which shows that 'Не сейчас' closed the whole dialog.
        assertNull(flow.shown("positive_button"));
    }
}
