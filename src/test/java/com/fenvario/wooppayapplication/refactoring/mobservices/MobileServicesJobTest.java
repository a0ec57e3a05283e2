/*
 * Checks which mobile service implementations the application object hands out under Robolectric
 * and what they send. The first test reads the infrasystem service's crash reporting, captcha and
 * analytics, records the events a log-in produces, and reads the captcha headers the stub server
 * last received. The second test goes through sign-up on the log-in screen's second tab and checks
 * that the same empty captcha headers reach the server. Both header checks read the stub's captcha
 * record after the request that carried them.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.module.registration.SignUpFragment;
import com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpActivity;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.HMSCaptchaService;
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.HMSCrashlyticsService;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs: the mobile services the app's start sets up (analytics, crash reporting, captcha). Under
 * Robolectric Play services report as missing, so the switch hands out the HMS set; the build
 * carries no analytics keys, so the analytics service has no backend and the test plugs a
 * recording one into the list it sends to.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileServicesJobTest {

    @Test
    public void logInSendsEventsToAnalyticsAndEmptyCaptchaTokensToServer() throws Exception {
        InfrasystemService services = ((FenvarioApp) ApplicationProvider.getApplicationContext()).getInfrasystemService();
        assertTrue(services.getCrashlytics() instanceof HMSCrashlyticsService);
        assertTrue(services.getCaptcha() instanceof HMSCaptchaService);
        // The analytics service has no backend, so only the recorder added through
        // AppFlow.recordEvents sees the events.
        assertTrue("no keys, no backend", services.getAnalytics().getServices().isEmpty());
        // Hooked in before log-in so every event the log-in produces is captured.
        List<Pair<String, Bundle>> events = AppFlow.recordEvents();

        AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // The map is keyed by event name in first-seen order; a name sent twice keeps only its
        // last Bundle.
        Map<String, Bundle> sent = new LinkedHashMap<>();
        events.forEach(e -> sent.put(e.first, e.second));
        System.out.println("ANALYTICS " + sent.keySet() + " login " + sent.get("login"));
        assertTrue("the stand-in's failed reCAPTCHA client is reported", sent.containsKey("recaptcha_init_error"));
        assertEquals("enter_screen", sent.get("app_open").getString("type"));
        assertEquals("77010000000", sent.get("login").getString("content"));
        assertEquals("confirm", sent.get("user_enter").getString("result"));
        // The event name itself carries the login here, so the test matches the name rather than a
        // parameter.
        assertTrue(sent.containsKey("client 77010000000"));
        // The stub answers with JSON whose "headers" object holds the headers of the last request
        // that carried captcha data.
        JSONObject headers = new JSONObject(StubServer.call("GET", "/__stub/captcha", null, null)).getJSONObject("headers");
        System.out.println("CAPTCHA " + headers);
        // Both key headers are sent but empty, because the HMS captcha service yields empty tokens
        // here.
        assertEquals("", headers.getString("X-Application-Key"));
        assertEquals("", headers.getString("X-Application-Action-Key"));
    }

    @Test
    public void signUpSendsTheCaptchaHeaders() throws Exception {
        AppFlow flow = AppFlow.launch();
        // Two activity launches are stepped through before the screen with the tab layout.
        flow.next(15_000);
        flow.next(15_000);
        ((TabLayout) flow.find("tab_layout")).getTabAt(1).select();
        // Selecting the tab attaches the fragment later, so the test waits until its view exists.
        AppFlow.await(3_000, () -> flow.fragment(SignUpFragment.class) != null && flow.fragment(SignUpFragment.class).getView() != null);
        // Lookups are scoped to the sign-up fragment's view so ids shared with the other tab's
        // form can't match.
        AppFlow page = flow.within(flow.fragment(SignUpFragment.class).getView());
        page.type("input_view_account", "77071234567");
        page.type("input_view_email", "new.user@mail.example");
        page.click("terms_of_use_check_box");
        page.click("proceed");
        // Sign-up moves on to the completion screen only after the server accepted the request
        // whose headers are read next.
        assertEquals(CompleteSignUpActivity.class, flow.next(15_000).getClass());
        JSONObject headers = new JSONObject(StubServer.call("GET", "/__stub/captcha", null, null)).getJSONObject("headers");
        System.out.println("CAPTCHA " + headers);
        assertEquals("", headers.getString("X-Application-Key"));
        assertEquals("", headers.getString("X-Application-Action-Key"));
    }
}
