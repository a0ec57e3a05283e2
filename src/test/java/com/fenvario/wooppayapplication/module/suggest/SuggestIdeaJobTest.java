/*
 * Sends an idea from the profile's suggest screen and polls the stub's feedback log until the text
 * and the sender's login both show up. The stub is reset first so the log holds only this run's
 * entry.
 */
package com.fenvario.wooppayapplication.module.suggest;

import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 41: the profile's "Suggest an idea" posts the idea to support (POST /spp/feedback). */
@RunWith(RobolectricTestRunner.class)
public class SuggestIdeaJobTest {

    @Test
    public void ideaReachesSupport() throws Exception {
        StubServer.call("POST", "/__stub/reset", "{}", null);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_profile");
        flow.click("idea");
        flow.next(5_000);
        assertTrue("the toolbar first", flow.find("toolbar").getBottom() <= flow.find("suggest_idea").getTop());
        flow.click("suggest_idea");
        flow.next(5_000);
        assertTrue("the toolbar first", flow.find("toolbar").getBottom() <= flow.find("suggest_text").getTop());
        flow.type("suggest_text", "Тёмная тема");
        flow.click("btn_send");
        // Polls up to 10 s for the stub to have received both the idea text and the sender's
        // login.
        assertTrue(AppFlow.await(10_000, () -> feedback().contains("Тёмная тема") && feedback().contains("77010000000")));
        System.out.println("FEEDBACK " + feedback());
    }

    /**
     * Turns the checked IOException into an unchecked one so the call can sit inside the await
     * condition.
     */
    private static String feedback() {
        try {
            return StubServer.call("GET", "/__stub/feedback", null, null);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
