/*
 * Walks an unidentified account through identification, starting from the profile's status card,
 * by each route: a resident's passport or ID card, egov by SMS code, a foreigner's gallery
 * passport with the visa questions, and a minor's request to support. toAddress covers log-in,
 * onboarding and the face photo and video, and stops at the address step; address moves on to the
 * document choice; verified waits out the check screen and returns the account. host holds the
 * identification activity whose fragment container step() reads, so every detour through a camera
 * screen ends with flow.returnTo(host). Each test starts from a reset server with TestCamera
 * installed.
 */
package com.fenvario.wooppayapplication.module.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.TestCamera;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.module.camera.VideoCameraFragment;
import com.fenvario.wooppayapplication.module.identification.address.IdentificationAddressFragment;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationDocumentFragment;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationDocumentTypeFragment;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationResidentDocumentFragment;
import com.fenvario.wooppayapplication.module.identification.egov.ConfirmSmsEgovFragment;
import com.fenvario.wooppayapplication.module.identification.egov.PhoneNumberEgovFragment;
import com.fenvario.wooppayapplication.module.identification.verify.IdentificationVerifyFragment;
import com.fenvario.wooppayapplication.module.identification.visa.IdentificationDataFromVisaFragment;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs 45 to 49: identification of an unidentified account from the profile's status card. */
@RunWith(RobolectricTestRunner.class)
public class IdentificationJobTest {

    /**
     * Set by toAddress; every helper that uses it needs toAddress to have run first.
     */
    private AppFlow flow;
    /**
     * The activity reached after the onboarding entry; step(), getString and returnTo all rely on
     * it, so it must be set before them.
     */
    private Activity host;

    @Before
    public void reset() throws Exception {
        // A fresh server per test gives every test the same unidentified account and an empty
        // record of feedback and SMS.
        StubServer.call("POST", "/__stub/reset", "{}", null);
        TestCamera.install();
    }

    private Fragment step() {
        // The current step is whatever fragment fills the host's container, so the waits below
        // test its class.
        return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(com.fenvario.wooppayapplication.R.id.fragment_container);
    }

    /** Status card, sheet, language, onboarding (nominate and phone check), face photo and video: the address step. */
    private void toAddress() throws Exception {
        flow = AppFlow.logIn("77020000000", "Qwerty123", "1357");
        flow.tab("action_profile");
        flow.click("status_action");
        // The status card opens a sheet, and its proceed button exists only once the sheet is
        // shown; hence the wait and then clickShown.
        AppFlow.await(3_000, () -> flow.shown("proceed") != null);
        flow.clickShown("proceed");
        // The first new screen is the language choice; the next proceed opens the onboarding
        // activity, which is kept as host.
        flow.next(5_000);
        flow.click("proceed");
        host = flow.next(5_000);
        // Three proceeds go through the onboarding pages (nominate and phone check).
        for (int page = 0; page < 3; page++) {
            flow.click("proceed");
        }
        // The camera screen gets a longer wait than the other screens.
        flow.next(15_000);
        shoot();
        record();
        flow.click("proceed");
        // Back on the host, the container holds the next step, and the wait checks it is the
        // address.
        flow.returnTo(host);
        AppFlow.await(3_000, () -> step() instanceof IdentificationAddressFragment);
    }

    /** A photo through CameraX with the camera stand-in (TestCamera): done (the retake row shows), then proceed. */
    private void shoot() {
        flow.click("take_photo");
        // The retake row appears only once a photo is taken, so it marks the capture as done.
        assertTrue(AppFlow.await(3_000, () -> flow.find("retake_photo_layout").isShown()));
        flow.click("proceed");
    }

    /**
     * The face video: CameraX records no video here (no encoder, README), so the recording fails (the error
     * state); then the test plays the recording's saved callback with a file.
     */
    private void record() throws Exception {
        flow.click("take_photo");
        // The recording fails under TestCamera, so the error layout must be showing before the
        // saved callback is played by hand.
        assertTrue(flow.find("error_layout").isShown());
        Fragment screen = ((FragmentActivity) flow.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        File video = new File(host.getCacheDir(), "face.mp4");
        // A 4096-byte file in the host's cache stands as the recorded video; its content is never
        // read here.
        java.nio.file.Files.write(video.toPath(), new byte[4096]);
        ((VideoCameraFragment) screen.getChildFragmentManager().findFragmentById(R.id.fragment_container)).onVideoCaptured(video);
        assertTrue(AppFlow.await(3_000, () -> flow.find("retake_photo_layout").isShown()));
        flow.click("proceed");
    }

    /** Fills the address and proceeds to the document choice. */
    private void address() {
        flow.type("city", "Алматы");
        flow.type("street_or_district", "Абая");
        flow.type("house", "10");
        flow.type("apartment", "5");
        flow.click("proceed");
        // Proceeding with a full address must land on the document type choice.
        AppFlow.await(3_000, () -> step() instanceof IdentificationDocumentTypeFragment);
    }

    private void captureDocument() {
        flow.clickShown("button_take_photo");
        // The camera opens as its own activity; after the photo, the test returns to host.
        flow.next(5_000);
        shoot();
        flow.returnTo(host);
    }

    private boolean identified() throws Exception {
        // The match is on the exact text of the flag in the account's JSON, spacing included.
        return StubServer.call("GET", "/__stub/account?login=77020000000", null, null).contains("\"identified\": 1");
    }

    /** The resident's data step: an IIN brings the person's names from the server; then the IIN sent. */
    private void residentData(String iin) throws Exception {
        toAddress();
        address();
        assertTrue(top("textView3") < top("resident_id"));
        flow.click("resident_passport");
        captureDocument();
        AppFlow.await(3_000, () -> step() instanceof IdentificationResidentDocumentFragment);
        // Typing the IIN that the server knows fills the surname; the IIN under test is then typed
        // over it, so a different one makes the sent IIN differ from the looked-up data.
        flow.type("iin", "920202400456");
        AppFlow.await(5_000, () -> !((TextFieldComponent) flow.find("surname")).getRawText().isEmpty());
        flow.type("iin", iin);
        flow.type("number_of_document", "N12345678");
        flow.type("date_of_document", "01.02.2020");
        // The issuing body is chosen from a popup list, not typed, hence pick.
        pick("issue_org", "МЮ РК");
        flow.type("residence_country", "Казахстан");
        flow.type("place_of_birth", "Алматы");
        // the step reads top to bottom: its title, the fields from the surname on, the proceed button last
        assertTrue(top("label_identification_id") < top("surname") && top("surname") < top("iin")
                && top("residence_country") < top("proceed") && !flow.find("spinner_citizenship").isShown());
        flow.click("proceed");
    }

    /** Taps the field, then the row with that text in the list it opens (the popup, the last window). */
    private void pick(String idName, String row) {
        AppFlow.tap(((TextFieldComponent) flow.find(idName)).getTextInputEditText(), idName);
        // A fixed wait lets the popup window attach before the window list is read.
        AppFlow.await(200, () -> false);
        java.util.List<android.view.View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        // The list popup is the most recently added window, so only the last root view is searched
        // for its ListView.
        android.widget.ListView list = AppFlow.firstOf(windows.get(windows.size() - 1), android.widget.ListView.class);
        int at = java.util.stream.IntStream.range(0, list.getChildCount())
                .filter(i -> row.contentEquals(((TextView) list.getChildAt(i)).getText())).findFirst().getAsInt();
        // performItemClick passes the row, its position and its id as a tap would, so the field's
        // item listener runs.
        list.performItemClick(list.getChildAt(at), at, list.getItemIdAtPosition(at));
        AppFlow.await(200, () -> false);
    }

    private int top(String idName) {
        int[] at = new int[2];
        flow.find(idName).getLocationInWindow(at);
        // Index 1 of the location is the top edge in the window, used for the top-to-bottom
        // checks.
        return at[1];
    }

    @Test
    public void residentByIinWithPassportPhotoIsVerifiedAndTheProfileShowsIt() throws Exception {
        residentData("920202400456");
        String account = verified(true);
        // The server must hold the IIN and the issuing body picked from the list.
        assertTrue(account.contains("\"iin\": \"920202400456\"") && account.contains("\"issue_org\": \"МЮ РК\""));
        flow.click("go_to_main");
        // Go to main must open a new MainActivity.
        assertTrue(flow.next(5_000) instanceof MainActivity);
        flow.tab("action_profile");
        // The profile's status title now shows status_1.
        assertEquals(host.getString(R.string.status_1), ((TextView) flow.find("status_title")).getText().toString());
        flow.click("status_action");
        // the sheet opened before identification is still in the old MainActivity's window: look in the new one
        AppFlow.await(3_000, () -> flow.fragment(ClientStatusBottomSheetHolder.class) != null);
        android.view.View proceed = flow.fragment(ClientStatusBottomSheetHolder.class).requireDialog().findViewById(R.id.proceed);
        // The proceed button must be missing or hidden, since the identified account has no step
        // left.
        assertFalse(proceed != null && proceed.isShown());
    }

    /** An IIN other than the one the data step looked up: the server's error reaches the user, no identification. */
    @Test
    public void residentWithAnotherIinThanTheDataStepsIsRefused() throws Exception {
        // The last digit differs from the IIN the data step looked up.
        residentData("920202400457");
        String dataError = host.getString(R.string.identification_data_error);
        // The server's refusal must reach the user as a toast with the data error text.
        assertTrue(AppFlow.await(8_000, () -> dataError.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(identified());
    }

    /** An ID card by the camera: its front, then (the header asks for it) its back; the document step moves on. */
    @Test
    public void residentIdCardByCameraFrontThenBackMovesTheDocumentStepOn() throws Exception {
        toAddress();
        address();
        flow.click("resident_id");
        flow.clickShown("button_take_photo");
        flow.next(5_000);
        shoot();
        // After the front, the header asks for the back side, and a second shot on the same camera
        // screen takes it.
        assertEquals(host.getString(R.string.resident_back_side_document_photo), ((TextView) flow.find("header_text")).getText().toString());
        shoot();
        flow.returnTo(host);
        assertTrue(AppFlow.await(3_000, () -> step() instanceof IdentificationResidentDocumentFragment));
    }

    /**
     * The verify step: the status texts move on while the server checks, then the account is identified
     * and the success screen shows its resident or foreigner part.
     */
    private String verified(boolean resident) throws Exception {
        AppFlow.await(3_000, () -> step() instanceof IdentificationVerifyFragment);
        String checking = host.getString(R.string.identification_check_data);
        // While the server checks, the spinner text must reach the checking message.
        assertTrue(AppFlow.await(5_000, () -> checking.contentEquals(((TextView) flow.find("spinner_text_info")).getText())));
        AppFlow.await(10_000, () -> flow.shown("go_to_main") != null);
        assertTrue(identified());
        // Exactly one of the two success layouts shows, as the argument says.
        assertEquals(resident, flow.shown("layout_resident") != null);
        assertEquals(!resident, flow.shown("layout_foreigner") != null);
        return StubServer.call("GET", "/__stub/account?login=77020000000", null, null);
    }

    /** The eGov route to the SMS step; the code the server sent comes back. */
    private String egovCode() throws Exception {
        toAddress();
        address();
        flow.click("egov");
        AppFlow.await(3_000, () -> step() instanceof PhoneNumberEgovFragment);
        flow.type("iin", "920202400456");
        flow.type("phone_number", "+7 777 123 45 67");
        flow.click("proceed");
        AppFlow.await(5_000, () -> step() instanceof ConfirmSmsEgovFragment);
        // The SMS is fetched by the digits of the typed number, without the plus sign and spaces.
        String sms = StubServer.call("GET", "/__stub/sms?phone=77771234567", null, null);
        // The regex keeps only the digits of the code field; if it does not match, replaceAll
        // leaves the response unchanged.
        return sms.replaceAll(".*\"code\": \"(\\d+)\".*", "$1");
    }

    @Test
    public void egovBySmsCodeIsVerified() throws Exception {
        String code = egovCode();
        flow.type("sms_code_field", code);
        flow.click("proceed");
        verified(true);
    }

    @Test
    public void egovWithWrongCodeShowsDataErrorAndStaysUnidentified() throws Exception {
        String code = egovCode();
        // Any six-digit code that differs from the real one will do: 111111 when the real code is
        // 000000, otherwise 000000.
        flow.type("sms_code_field", code.equals("000000") ? "111111" : "000000");
        flow.click("proceed");
        // This waits for any toast, then compares its text, so an unexpected message shows in the
        // failure.
        AppFlow.await(5_000, () -> ShadowToast.getLatestToast() != null);
        assertEquals(host.getString(R.string.identification_data_error), ShadowToast.getTextOfLatestToast());
        assertFalse(identified());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void foreignerWithCountryVisaAndGalleryPassportIsVerified() throws Exception {
        toAddress();
        address();
        flow.click("foreigner_passport");
        flow.clickShown("button_from_gallery");
        flow.next(5_000);
        File picked = new File(host.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 64×48 bitmap compressed to JPEG at quality 90 serves as the picked gallery image.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        flow.click("button_add_front_id");
        // Answers the pick that the add-front button started with an intent carrying the file's
        // URI.
        flow.answer(new Intent().setData(Uri.fromFile(picked)));
        flow.click("proceed");
        flow.returnTo(host);
        AppFlow.await(3_000, () -> step() instanceof IdentificationDocumentFragment);
        flow.type("surname", "Petrov");
        flow.type("first_name", "Ivan");
        flow.type("date_of_birth", "01.02.1990");
        flow.type("place_of_birth", "Moscow");
        flow.type("residence_country", "Россия");
        flow.type("number_of_document", "750000001");
        flow.type("date_of_document", "01.02.2020");
        flow.type("issue_org", "МВД");
        flow.click("no");
        flow.click("proceed");
        AppFlow.await(3_000, () -> step() instanceof IdentificationDataFromVisaFragment);
        flow.click("no_visa");
        flow.click("no_in_territory");
        flow.click("proceed");
        // The account the verify step returns must contain RUS.
        assertTrue(verified(false).contains("RUS"));
    }

    @Test
    public void minorIsIdentifiedByRequestToSupport() throws Exception {
        toAddress();
        address();
        flow.click("underage");
        // The minor's route leaves the host for its own screen.
        flow.next(5_000);
        flow.type("input_phone", "+7 777 123 45 67");
        flow.click("wp_checkbox");
        flow.click("proceed");
        AppFlow.await(5_000, () -> flow.find("success_layout").isShown());
        assertTrue(flow.find("success_layout").isShown());
        String sent = StubServer.call("GET", "/__stub/feedback", null, null);
        // The support request the server received must carry its subject text, the account's login
        // and the contact option ticked with wp_checkbox.
        assertTrue(sent, sent.contains("ИД младше 16 лет") && sent.contains("77020000000") && sent.contains("WhatsApp"));
    }
}
