/*
 * Checks log-in end to end. One test runs the whole AppFlow.logIn path and expects MainActivity.
 * The other stays on the entry form and makes the StubServer refuse in three ways: wrong password,
 * blocked account and captcha. The captcha refusal is switched on through a stub endpoint and
 * switched off again in finally, so later tests on the same server can log in. The server also
 * keeps the headers of the captcha request, which the test reads back.
 */
package com.fenvario.wooppayapplication.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: log in from the app's start with phone and password, create a PIN, land on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void logInCreatePinOpensMain() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        System.out.println("SCREEN " + flow.current().getClass().getSimpleName());
        assertEquals(MainActivity.class, flow.current().getClass());
    }

    /** The server's refusals on the entry form: wrong password (3003), blocked (3051), captcha (5501). */
    @Test
    public void serverRefusalsShowOnTheEntryScreen() throws Exception {
        AppFlow flow = AppFlow.launch();
        // Two screens come before the entry form, each given up to 15 s.
        flow.next(15_000);
        flow.next(15_000);
        TextFieldComponent password = (TextFieldComponent) flow.find("input_view_password");
        flow.type("input_view_password", "Wrong1234");
        // PasswordTransformationMethod masks the text; the end icon swaps it for
        // HideReturnsTransformationMethod, which shows it.
        assertTrue("the password is drawn hidden", password.getTextInputEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        flow.within(password).click("text_input_end_icon");
        assertTrue("the eye shows it", password.getTextInputEditText().getTransformationMethod() instanceof HideReturnsTransformationMethod);
        logIn(flow, "77010000000", "Wrong1234");
        AppFlow.await(10_000, () -> password.getTextInputLayout().getError() != null);
        // getError returns a CharSequence, so String.valueOf turns it into a String for the
        // comparison.
        assertEquals("Неверный логин или пароль", String.valueOf(password.getTextInputLayout().getError()));

        // This login is the blocked account; the refusal shows as a dialog, not as a field error.
        logIn(flow, "77030000000", "Qwerty123");
        assertTrue("blocked dialog", AppFlow.await(10_000, () -> flow.shows(flow.current().getString(R.string.error_user_blocked))));

        StubServer.call("POST", "/__stub/captcha", "{\"required\": true}", null);
        try {
            logIn(flow, "77010000000", "Qwerty123");
            assertTrue("captcha refusal", AppFlow.await(10_000, () -> flow.shows("Требуется пройти проверку")));
            JSONObject headers = new JSONObject(StubServer.call("GET", "/__stub/captcha", null, null)).getJSONObject("headers");
            // Both application key headers must be present and not null on the request the captcha
            // refusal answered.
            assertTrue(headers.has("X-Application-Key") && !headers.isNull("X-Application-Key"));
            assertTrue(headers.has("X-Application-Action-Key") && !headers.isNull("X-Application-Action-Key"));
        } finally {
            // This runs even when an assertion fails, so the captcha requirement never outlives
            // this test.
            StubServer.call("POST", "/__stub/captcha", "{\"required\": false}", null);
        }
    }

    private static void logIn(AppFlow flow, String phone, String password) {
        // Both fields are typed over each time, so values from the previous attempt do not carry
        // into the next.
        flow.type("input_view_account", phone);
        flow.type("input_view_password", password);
        flow.click("login");
    }
}
