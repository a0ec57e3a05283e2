/*
 * Covers the security screen reached from the profile tab. The first test changes the email and
 * then the password, each with a wrong password first, and checks that the typed password is drawn
 * hidden, that the error text appears, and that the server's account record holds the new value.
 * The second test fakes fingerprint hardware so the fingerprint switch shows, turns it on, picks
 * the first lock-timer entry, and idles the main looper past one minute until InactiveActivity
 * starts. Both tests start from openSecurity, which resets the account and logs in.
 */
package com.fenvario.wooppayapplication.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.module.inactive.InactiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

/** Job 38: the security screen reached from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobTest {

    /**
     * Resets the server account, logs in with PIN 1357 and opens the security screen, so each test
     * starts from the same state with that screen current.
     */
    private static AppFlow openSecurity() throws Exception {
        StubServer.call("POST", "/__stub/reset", "{}", null);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_profile");
        flow.click("safety");
        flow.next(5_000);
        return flow;
    }

    /**
     * Wraps the IOException so the account can be read inside the await conditions below without a
     * checked exception.
     */
    private static String account() {
        try {
            return StubServer.call("GET", "/__stub/account?login=77010000000", null, null);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void changePasswordAndEmail() throws Exception {
        AppFlow flow = openSecurity();
        // Kept so the password change can be tapped on this screen after the email screen has
        // finished.
        Activity safety = flow.current();
        flow.click("change_email");
        flow.next(5_000);
        flow.type("input_view_new_email", "new@mail.example");
        flow.type("input_view_password", "Wrong1234");
        flow.click("change_email");
        TextFieldComponent pass = (TextFieldComponent) flow.find("input_view_password");
        // A PasswordTransformationMethod on the edit text means the typed characters are drawn as
        // dots.
        assertTrue("a typed password is drawn hidden", pass.getTextInputEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(AppFlow.await(10_000, () -> "Неверный пароль".equals(String.valueOf(pass.getTextInputLayout().getError()))));
        flow.type("input_view_password", "Qwerty123");
        flow.click("change_email");
        // The account JSON is matched as text, including the space after the colon, so the
        // server's formatting must match exactly.
        assertTrue(AppFlow.await(10_000, () -> account().contains("\"email\": \"new@mail.example\"")));
        assertTrue(AppFlow.await(5_000, () -> flow.shown("positive_button") != null));
        flow.clickShown("positive_button");
        // After the confirmation, the email screen must have set 888 as its result code.
        assertEquals(888, shadowOf(flow.current()).getResultCode());

        // The button is taken from the saved security activity because flow.current() is still the
        // email screen that set its result.
        AppFlow.tap(safety.findViewById(R.id.change_password), "change_password");
        flow.next(5_000);
        assertTrue("the current password first", flow.find("old_password_layout").getTop() < flow.find("new_password_layout").getTop());
        flow.type("old_password_layout", "Wrong1234");
        flow.type("new_password_layout", "Newpass123!");
        flow.type("repeat_new_password_layout", "Newpass123!");
        flow.click("change_password");
        TextFieldComponent old = (TextFieldComponent) flow.find("old_password_layout");
        // Unlike the email check, this error is asserted right after the click, without waiting.
        assertEquals("Неверный пароль", String.valueOf(old.getTextInputLayout().getError()));
        assertTrue(old.getTextInputEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        flow.type("old_password_layout", "Qwerty123");
        flow.click("change_password");
        // Success is taken from the server record holding the new password.
        assertTrue(AppFlow.await(10_000, () -> account().contains("\"password\": \"Newpass123!\"")));
    }

    @Test
    public void fingerprintSwitchAndLockTimer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The shadow is set up before log-in, so the security screen finds hardware and one
        // enrolled fingerprint and shows touch_id_layout.
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        AppFlow flow = openSecurity();
        PreferenceStore prefs = new PreferenceStore(app);
        assertEquals(View.VISIBLE, flow.find("touch_id_layout").getVisibility());
        ((CompoundButton) flow.find("button_switch")).setChecked(true);
        // Setting the switch checked must store auth_with_fingerprint at once.
        assertTrue(prefs.getBoolean("auth_with_fingerprint"));

        flow.click("set_lock_timer");
        ListView times = (ListView) flow.shown("time_list_view");
        // Position 2 of the time list is the stored 5 minutes, and position 0 is chosen next.
        assertEquals("the stored 5 minutes is checked", 2, times.getCheckedItemPosition());
        times.performItemClick(times.getChildAt(0), 0, 0);
        flow.clickShown("set_lock_timer");
        flow.clickShown("positive_button");
        // Choosing row 0 stores a lock time of 1.
        assertEquals(1, prefs.getInt("lock time"));
        // Idling 61 seconds, just over one minute of inactivity, must start InactiveActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(InactiveActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
