/*
 * Creates a fresh account directly on the server through StubServer calls (create, activate with
 * the SMS code, set a first password), then restores its password through the UI and logs in with
 * the new one. The UI part passes through the restore screen, the sign-up code page, the
 * create-password fragment, a confirmation dialog, the entry screen and the PIN screen. Each of
 * these is reached with flow.next or with a wait on a shown view. The SMS code is read from
 * SignUpJobTest.smsCode once for the server set-up and again after the restore request.
 */
package com.fenvario.wooppayapplication.module.password_restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.registration.SignUpJobTest;
import com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpActivity;
import com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: forgot password: phone, SMS code, a new password, back to the entry screen, log in with it. */
@RunWith(RobolectricTestRunner.class)
public class RestoreJobTest {

    @Test
    public void restorePasswordBySmsThenLogIn() throws Exception {
        // Builds an account number from the nanosecond clock so each run registers a number not
        // used before. For example, a remainder of 2_345_678 gives 1_000_000 + 2_345_678 =
        // 3_345_678 and the login 77083345678.
        String phone = "7708" + (1_000_000 + System.nanoTime() % 9_000_000);
        // The server-side set-up must run in this order: the code read after create-account is
        // needed by both activate-account and set-password.
        StubServer.call("POST", "/registration/create-account", "{\"login\":\"" + phone + "\",\"email\":\"r@mail.example\"}", null);
        String code = SignUpJobTest.smsCode(phone);
        StubServer.call("POST", "/registration/activate-account", "{\"login\":\"" + phone + "\",\"activation_code\":\"" + code + "\"}", null);
        StubServer.call("POST", "/registration/set-password", "{\"login\":\"" + phone + "\",\"activation_code\":\"" + code + "\",\"password\":\"Oldpass1!\"}", null);

        AppFlow flow = AppFlow.launch();
        // The two flow.next calls step past the screens shown before the one that holds
        // forgot_password.
        flow.next(15_000);
        flow.next(15_000);
        flow.click("forgot_password");
        assertEquals(RestoreActivity.class, flow.next(15_000).getClass());
        // code_received is hidden until a phone number has been sent.
        assertEquals("no code asked for yet", false, flow.find("code_received").isShown());
        flow.readsDown("toolbar", "scroll_view", "support");
        flow.within(flow.find("scroll_view")).readsDown("header", "title", "input_view_account", "proceed");
        flow.type("input_view_account", phone);
        flow.click("proceed");
        // Tapping proceed sends the number. The email layout showing is the sign that the request
        // has returned.
        AppFlow.await(10_000, () -> flow.find("email_layout").isShown());
        flow.readsDown("toolbar", "email_sent", "code_received", "support");
        flow.click("code_received");

        assertEquals(CompleteSignUpActivity.class, flow.next(15_000).getClass());
        // A restore keeps no resend key (only create-account gives one): the code page offers no resend and says so.
        assertTrue("no resend in a restore", AppFlow.await(3_000, () -> flow.find("no_attemps_left").isShown()) && !flow.find("resend_sms").isShown());
        flow.readsDown("toolbar", "header", "sms_info", "sms_code_field", "no_attemps_left", "activate_account", "support");
        // The code is read again here, after the restore request, so the code typed is the one the
        // helper returns now.
        flow.type("sms_code_field", SignUpJobTest.smsCode(phone));
        flow.click("activate_account");
        // Activating the code swaps in the password fragment inside the same activity, so the test
        // waits on the fragment and not on flow.next.
        AppFlow.await(10_000, () -> flow.fragment(CreatePasswordFragment.class) != null);
        String button = ((android.widget.TextView) flow.find("create_wallet")).getText().toString();
        CharSequence hint = AppFlow.firstOf(flow.find("input_view_new_password"), com.google.android.material.textfield.TextInputLayout.class).getHint();
        // The hint must be non-empty and differ from the button text, so the test fails if the
        // button repeats the field's label.
        assertTrue("the button says what it does, not the field's words: " + button + " / " + hint, hint.length() > 0 && !button.contentEquals(hint));
        flow.type("input_view_new_password", "Brandnew2!");
        flow.type("input_view_confirm_password", "Brandnew2!");
        flow.click("create_wallet");
        // Waits for both the dialog fragment and its positive button, since the button may not
        // exist yet when the fragment is attached.
        AppFlow.await(10_000, () -> flow.fragment(IconButtonDialogFragment.class) != null && flow.fragment(IconButtonDialogFragment.class).getPositiveButton() != null);
        AppFlow.tap(flow.fragment(IconButtonDialogFragment.class).getPositiveButton(), "positive_button");

        assertEquals(EntryActivity.class, flow.next(15_000).getClass());
        flow.type("input_view_account", phone);
        flow.type("input_view_password", "Brandnew2!");
        flow.click("login");
        assertEquals(PinActivity.class, flow.next(15_000).getClass());
        // The PIN is typed twice, once to set it and once to confirm it, before the main screen
        // opens.
        flow.pin("1470");
        flow.pin("1470");
        assertEquals(MainActivity.class, flow.next(15_000).getClass());
    }
}
