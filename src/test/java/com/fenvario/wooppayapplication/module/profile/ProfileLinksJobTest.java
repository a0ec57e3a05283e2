/*
 * Walks three profile entries in one session. It follows the support sheet's three contact
 * buttons, opens DocumentsActivity directly and checks that its agreement row asks to view a PDF,
 * then fills the Compose form for suggesting a service. Analytics events are recorded from just
 * after log-in, so the service_suggest event and its four parameters can be checked at the end.
 * Each started intent is consumed in order from the application's queue, so each assertion sees
 * the intent of the click just before it.
 */
package com.fenvario.wooppayapplication.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 40, 42 and 44 from the profile tab: the support sheet's links, the legal documents, suggesting a missing service. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLinksJobTest {

    @Test
    public void supportDocumentsAndSuggestService() throws Exception {
        StubServer.call("POST", "/__stub/reset", "{}", null);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // Recording starts before any profile action, so the suggestion's event is in the list
        // when it is searched at the end.
        List<Pair<String, Bundle>> events = AppFlow.recordEvents();
        Application app = ApplicationProvider.getApplicationContext();
        android.app.Activity main = flow.current();
        flow.tab("action_profile");
        flow.click("support");
        flow.clickShown("button_telegram");
        assertEquals("https://t.me/example_support", shadowOf(app).getNextStartedActivity().getDataString());
        flow.clickShown("button_whatsapp");
        assertEquals("https://wa.me/70000000000", shadowOf(app).getNextStartedActivity().getDataString());
        flow.clickShown("button_mail");
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The '@' of the address is percent-encoded as %40, and the subject has to end with " от "
        // and the login, naming the sender's wallet.
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:spp%40support.example?subject=") && mail.getDataString().endsWith(" от 77010000000"));
        flow.clickShown("bottom_sheet_close");   // back from the mail app the support sheet is still open over the profile

        flow.open(new Intent(app, DocumentsActivity.class));  // nothing in the app opens this screen
        // The toolbar's bottom must not fall below the first header's top.
        assertTrue("the toolbar first", flow.find("toolbar").getBottom() <= flow.find("header_1").getTop());
        flow.click("customer_agreement");
        Intent doc = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, doc.getAction());
        // ACTION_VIEW with the application/pdf type hands the agreement to a PDF viewer.
        assertEquals("application/pdf", doc.getType());

        // The idea row lives on the main screen's profile tab, so the flow returns to main first.
        flow.back(main);
        flow.click("idea");
        flow.next(5_000);
        flow.click("suggest_service");
        // The idea screen opens first, and suggest_service opens the Compose form.
        flow.next(5_000);
        flow.composeType("Название услуги", "Госпошлина");
        // Compose nodes are found by their text, so the frequency is chosen by its label.
        flow.composeClick("Два раза в месяц");
        flow.composeType("Сколько вы тратите", "5000");
        flow.composeClick("Предложить услугу");
        assertTrue(AppFlow.await(5_000, () -> flow.composeNode("Мы рассмотрим ваше предложение") != null));
        // findFirst().get() throws NoSuchElementException if no service_suggest event was logged,
        // which fails the test.
        Bundle sent = events.stream().filter(e -> e.first.equals("service_suggest")).findFirst().get().second;
        // The four parameters are joined with '|' so that one assertion checks them all; "profile"
        // is the from value for this entry point.
        assertEquals("Госпошлина|5000|Два раза в месяц|profile", sent.getString("service_name") + "|" + sent.getString("amount")
                + "|" + sent.getString("payment_frequency") + "|" + sent.getString("from"));
        System.out.println("EVENTS " + events.stream().map(e -> e.first).collect(java.util.stream.Collectors.joining(",")));
    }
}
