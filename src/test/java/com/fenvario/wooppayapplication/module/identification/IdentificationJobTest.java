package com.fenvario.wooppayapplication.module.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.module.identification.address.IdentificationAddressFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 45 to 49: identification of an unidentified account from the profile's status card. */
@RunWith(RobolectricTestRunner.class)
public class IdentificationJobTest {

    private AppFlow flow;
    private Activity host;

    @Before
    public void reset() throws Exception {
        StubServer.call("POST", "/__stub/reset", "{}", null);
    }

    private Fragment step() {
        return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(com.fenvario.wooppayapplication.R.id.fragment_container);
    }

    /** Status card, sheet, language, onboarding (nominate and phone check), face photo and video: the address step. */
    private void toAddress() throws Exception {
        flow = AppFlow.logIn("77020000000", "Qwerty123", "1357");
        flow.tab("action_profile");
        flow.click("status_action");
        AppFlow.await(3_000, () -> flow.shown("proceed") != null);
        flow.clickShown("proceed");
        flow.next(5_000);
        flow.click("proceed");
        host = flow.next(5_000);
        for (int page = 0; page < 3; page++) {
            flow.click("proceed");
        }
        flow.next(15_000);
        flow.click("take_photo");
        flow.click("proceed");
        flow.click("take_photo");
        flow.click("proceed");
        flow.returnTo(host);
        AppFlow.await(3_000, () -> step() instanceof IdentificationAddressFragment);
    }

    @Test
    public void onboardingChecksPhoneAndCapturesFaceThenAsksAddress() throws Exception {
        toAddress();
        assertTrue(String.valueOf(step()), step() instanceof IdentificationAddressFragment);
    }
}
