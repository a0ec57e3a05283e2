/*
 * Drives the app end to end through its PIN screen with Robolectric and the AppFlow helper. Each
 * test logs in with a phone number, password and PIN, then checks one of three things: a later PIN
 * entry, a fingerprint login, or a PIN change. The first two tests share restart, which leaves the
 * main screen, launches the app again and asserts that MainActivity hands over to PinActivity. The
 * session token is read through the SessionStore singleton and the stored PIN through
 * PreferenceStore, so the assertions read the same state the app writes.
 */
package com.fenvario.wooppayapplication.module.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import androidx.appcompat.app.AlertDialog;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.profile.ProfileFragment;
import com.fenvario.wooppayapplication.module.profile.SafetyActivity;
import com.fenvario.wooppayapplication.refactoring.domain.di.SessionStore;
import com.fenvario.wooppayapplication.util.PinHasher;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Job: the next start of the app asks for the PIN; the right one logs in again, three wrong ones log out. */
@RunWith(RobolectricTestRunner.class)
public class PinJobTest {

    @Test
    public void nextStartAsksForPinRightReLogsInThreeWrongLogOut() throws Exception {
        // Logs in and sets PIN 2468; the token kept here is the baseline that the later PIN login
        // must replace.
        AppFlow flow = AppFlow.logIn("77020000000", "Qwerty123", "2468");
        String firstToken = SessionStore.INSTANCE.getToken();
        assertNotNull(firstToken);

        flow = restart(flow);
        flow.pin("2468");
        // The right PIN must lead to MainActivity within 15 seconds.
        assertEquals(MainActivity.class, flow.next(15_000).getClass());
        // A token different from firstToken shows that the app signed in again instead of reusing
        // the old session.
        assertNotEquals("a new log-in with the stored password", firstToken, SessionStore.INSTANCE.getToken());

        // A second restart gives a fresh PIN screen, with no attempts used yet, for the wrong-PIN
        // part.
        flow = restart(flow);
        // Keys num0 to num9 must each have a drawable, so every key of the pad is drawn.
        for (int i = 0; i < 10; i++) {
            assertNotNull("key " + i + " shows its digit", ((android.widget.ImageView) flow.find("num" + i)).getDrawable());
        }
        assertNotNull("an empty dot", ((android.widget.ImageView) flow.find("dot0")).getDrawable());
        assertEquals("no error before a wrong PIN", false, flow.find("error").isShown());
        assertEquals("no attempts row before a wrong PIN", false, flow.find("attempts").isShown());
        flow.readsDown("toolbar", "header", "dot0", "num1", "num0", "login", "support");
        // Three different wrong PINs follow; the first must bring up the error, and the third must
        // send the user to EntryActivity.
        flow.pin("1111");
        assertEquals("the error after a wrong PIN", true, flow.find("error").isShown());
        flow.pin("1112");
        flow.pin("1113");
        assertEquals(EntryActivity.class, flow.next(15_000).getClass());
        // An empty stored PIN is the test's sign that the log-out removed it.
        assertEquals("", new PreferenceStore(flow.current()).getString("PIN"));
    }

    /** With a finger enrolled on the sensor, the PIN screen offers it; a recognised finger logs in as the PIN does. */
    @Test
    public void enrolledFingerprintLogsInFromThePinScreen() throws Exception {
        // The fingerprint feature, a detected sensor and one enrolled finger are set up before the
        // app is restarted, so they are in place when the PIN screen opens.
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Shadow.extract returns the Robolectric shadow behind the system FingerprintManager; its
        // setters and authenticationSucceeds drive the fake sensor.
        ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        AppFlow flow = restart(AppFlow.logIn("77020000000", "Qwerty123", "2468"));
        flow.click("finger");
        // The dialog fragment and its positive button may appear some time after the click, so the
        // test polls up to five seconds for both.
        AppFlow.await(5_000, () -> flow.fragment(IconButtonDialogFragment.class) != null
                && flow.fragment(IconButtonDialogFragment.class).getPositiveButton() != null);
        AppFlow.tap(flow.fragment(IconButtonDialogFragment.class).getPositiveButton(), "positive_button");
        // Success is reported only after the positive button was tapped, so a recognised finger
        // reaches whatever listener that tap set up.
        sensor.authenticationSucceeds();
        assertEquals(MainActivity.class, flow.next(15_000).getClass());
    }

    /** Security settings: change the PIN (the old one first, then the new one twice). */
    @Test
    public void changePinFromSecuritySettings() throws Exception {
        AppFlow flow = AppFlow.logIn("77020000000", "Qwerty123", "2468");
        ((BottomNavigationView) flow.find("bottomNavigationView")).setSelectedItemId(R.id.action_profile);
        // Selecting the profile item swaps in ProfileFragment; its view is awaited before the
        // safety row inside it is clicked.
        AppFlow.await(5_000, () -> flow.fragment(ProfileFragment.class) != null && flow.fragment(ProfileFragment.class).getView() != null);
        flow.within(flow.fragment(ProfileFragment.class).getView()).click("safety");
        assertEquals(SafetyActivity.class, flow.next(15_000).getClass());
        flow.click("change_pin");
        assertEquals(PinActivity.class, flow.next(15_000).getClass());
        // Three entries in order: the old PIN 2468, then the new PIN 9753 twice to confirm it.
        flow.pin("2468");
        flow.pin("9753");
        flow.pin("9753");
        // The check goes through PinHasher.matches rather than equals, so the stored form does not
        // have to be the plain digits.
        assertTrue(PinHasher.matches("9753", new PreferenceStore(flow.current()).getString("PIN")));
        // The PIN screen finishing after the confirmation marks the change as complete.
        assertEquals(true, flow.current().isFinishing());
    }

    /** Leaves the main screen with back and "yes" (the app closes), then starts it again up to the PIN screen. */
    private static AppFlow restart(AppFlow flow) throws Exception {
        // exit stays null until a showing AlertDialog turns up; the loop tries up to three back
        // presses, and the tap below needs one to have been found.
        AlertDialog exit = null;
        for (int i = 0; i < 3 && exit == null; i++) {   // back first closes a promotion sheet the wallet may show
            ((androidx.activity.ComponentActivity) flow.current()).getOnBackPressedDispatcher().onBackPressed();
            // An await whose condition never holds serves as a 300 ms pause, so the back press can
            // take effect.
            AppFlow.await(300, () -> false);
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Of all the dialogs shown, the last one that is a showing AlertDialog is kept; an
                // earlier match stays only if no later one matches.
                exit = dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : exit;
            }
        }
        AppFlow.tap(exit.getButton(DialogInterface.BUTTON_POSITIVE), "positive button");
        AppFlow.await(300, () -> false);
        // A fresh launch must pass through MainActivity before PinActivity, and PinActivity must
        // receive ENTER_PIN as its ACTION extra.
        AppFlow next = AppFlow.launch();
        assertEquals(MainActivity.class, next.next(15_000).getClass());
        assertEquals(PinActivity.class, next.next(15_000).getClass());
        assertEquals("ENTER_PIN", next.current().getIntent().getStringExtra("ACTION"));
        return next;
    }
}
