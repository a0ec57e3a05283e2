/*
 * Drives a new user's whole sign-up through the app against the stub server, from the entry
 * screen's sign-up tab to the home screen with a session token. The test types a phone and e-mail
 * and accepts the terms. It enters a wrong SMS code and then the real one, which smsCode reads
 * back from the stub. It tries a password with no special sign and then one with a sign, creates a
 * PIN, and skips the onboarding. It ends by checking what the stub stored for the account. Each
 * step waits on AppFlow for the next activity or fragment before it touches that screen's views.
 */
package com.fenvario.wooppayapplication.module.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpActivity;
import com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordFragment;
import com.fenvario.wooppayapplication.refactoring.domain.di.SessionStore;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: sign up from the entry screen: phone, e-mail, terms, the SMS code, a password, a PIN; the new account logs in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {

    @Test
    public void signUpWithSmsCodeAndPasswordThenPin() throws Exception {
        // Builds a fresh 11-digit login on each run, so a rerun against the same stub is unlikely
        // to meet an account it already created; for example a remainder of 234567 gives 1234567
        // and the login "77071234567".
        String phone = "7707" + (1_000_000 + System.nanoTime() % 9_000_000);
        AppFlow flow = AppFlow.launch();
        // Two screen changes are awaited, up to 15 s each, before the activity holding tab_layout
        // is current.
        flow.next(15_000);
        flow.next(15_000);
        ((TabLayout) flow.find("tab_layout")).getTabAt(1).select();
        // The fragment and its view must both exist, since within() below scopes every lookup to
        // that view.
        AppFlow.await(3_000, () -> flow.fragment(SignUpFragment.class) != null && flow.fragment(SignUpFragment.class).getView() != null);
        // Lookups made through page stay inside the sign-up tab rather than the whole activity.
        AppFlow page = flow.within(flow.fragment(SignUpFragment.class).getView());
        page.type("input_view_account", phone);
        page.type("input_view_email", "new.user@mail.example");
        page.readsDown("input_view_account", "input_view_email", "terms_of_use_check_box", "proceed");
        page.click("terms_of_use_check_box");
        page.click("proceed");

        assertEquals(CompleteSignUpActivity.class, flow.next(15_000).getClass());
        flow.readsDown("toolbar", "header", "sms_code_field", "resend_sms", "activate_account", "support");
        assertFalse("the resend key kept: no \"Попытки закончились\" yet", flow.find("no_attemps_left").isShown());
        String code = smsCode(phone);
        // Always types a code that differs from the real one: "000001" when the real code is
        // "000000", and "000000" otherwise.
        flow.type("sms_code_field", code.equals("000000") ? "000001" : "000000");
        flow.click("activate_account");
        assertTrue("a wrong code: the server's 3037", AppFlow.await(10_000, () -> flow.shows("Неверный код подтверждения")));
        flow.type("sms_code_field", code);
        flow.click("activate_account");
        // The create-password page is a fragment inside CompleteSignUpActivity, so the test waits
        // for the fragment rather than for a new activity.
        AppFlow.await(10_000, () -> flow.fragment(CreatePasswordFragment.class) != null);
        assertTrue("the create-password page's header and button", flow.shows(flow.current().getString(R.string.create_password_header))
                && flow.shows(flow.current().getString(R.string.create_password_create_wallet)));
        flow.readsDown("toolbar", "header", "input_view_new_password", "input_view_confirm_password", "requirements_header", "requirements", "create_wallet", "support");
        flow.type("input_view_new_password", "Newpass12");
        flow.type("input_view_confirm_password", "Newpass12");
        // Both fields must mask their input with a PasswordTransformationMethod.
        for (String field : new String[] {"input_view_new_password", "input_view_confirm_password"}) {
            assertTrue(field + " hides the password", ((TextFieldComponent) flow.find(field)).getTextInputEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        flow.click("create_wallet");
        // "Newpass12" has a capital and digits but none of the listed signs, so the page must
        // refuse it.
        assertTrue("no sign: refused", AppFlow.await(2_000, () -> flow.shows("Неверный пароль")));
        assertTrue("the requirements name the signs", flow.shows("знаки ( ) . , : ; ? ! * + % @ { } _ $ # [ ]; хотя бы одна заглавная буква, одна цифра и один знак"));
        // "Newpass1!" adds "!", one of the signs the requirements list, so this try passes.
        flow.type("input_view_new_password", "Newpass1!");
        flow.type("input_view_confirm_password", "Newpass1!");
        flow.click("create_wallet");

        assertEquals(PinActivity.class, flow.next(15_000).getClass());
        assertTrue("the create-PIN header", flow.shows(flow.current().getString(R.string.pin_description)));
        // The PIN is entered twice, once to create it and once to confirm it.
        flow.pin("2580");
        flow.pin("2580");
        assertEquals(MainActivity.class, flow.next(15_000).getClass());
        // The onboarding view is kept so its visibility can be read again after the skip.
        android.view.View onboarding = flow.find("onboarding_for_new_users");
        assertEquals("a new user's onboarding", android.view.View.VISIBLE, onboarding.getVisibility());
        AppFlow.await(2_000, () -> flow.composeNode(flow.current().getString(com.fenvario.wooppayapplication.R.string.home_onboarding_skip)) != null);
        flow.composeClick(flow.current().getString(com.fenvario.wooppayapplication.R.string.home_onboarding_skip));
        assertEquals(android.view.View.GONE, onboarding.getVisibility());
        // The stub's account record for this login shows what the registration actually sent to
        // the server.
        JSONObject account = new JSONObject(StubServer.call("GET", "/__stub/account?login=" + phone, null, null));
        assertEquals("Newpass1!", account.getString("password"));
        assertEquals("new.user@mail.example", account.getString("email"));
        assertTrue("the new account logs in", AppFlow.await(15_000, () -> SessionStore.INSTANCE.getToken() != null));
    }

    /**
     * Returns the code the stub server holds for that phone's SMS; the method is public and static
     * so other tests can reuse it.
     */
    public static String smsCode(String phone) throws Exception {
        return new JSONObject(StubServer.call("GET", "/__stub/sms?phone=" + phone, null, null)).getString("code");
    }
}
