package com.fenvario.wooppayapplication.module.payment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.component.CardComponent;
import com.fenvario.wooppayapplication.module.card.CardCache;
import com.fenvario.wooppayapplication.module.payment.processing.card.ErrorCardPaymentByCardActivity;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 21/23: pay a service on the legacy XML form, by wallet or card, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PayServiceJobTest {

    static double balance() throws Exception {
        return new JSONObject(StubServer.call("GET", "/__stub/account?login=77010000000", null, null))
                .getJSONObject("balance").getDouble("active");
    }

    /** Logs in, opens the service's payment screen with the intent a service row builds, waits for its form. */
    static AppFlow openForm(String service) throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        AbstractPaymentDetailActivity screen = (AbstractPaymentDetailActivity) flow.open(
                AbstractPaymentDetailActivity.createIntent(flow.current(), service, false, false));
        assertTrue("form shown", AppFlow.await(15_000, () -> screen.presenter.getTextField("amount") != null
                && screen.presenter.getPaymentType() != null));
        assertTrue("no loader left over the form", AppFlow.await(5_000, () -> !loaderShown()));
        return flow;
    }

    /** The network spinner (an AlertDialog holding only a Lottie animation) still shows over the screen; a finished
     * activity's (the splash's, whose answer came after it finished) goes with its window on a phone, not under Robolectric. */
    public static boolean loaderShown() {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && !AppFlow.activityOf(d.getWindow().getDecorView()).isFinishing()
                && !AppFlow.findAll(d.getWindow().getDecorView(), com.airbnb.lottie.LottieAnimationView.class).isEmpty());
    }

    static void fill(AbstractPaymentDetailActivity screen, String account, String amount) {
        screen.presenter.getTextField("account").getTextInputEditText().setText(account);
        screen.presenter.getTextField("amount").getTextInputEditText().setText(amount);
        AppFlow.await(3_000, () -> false);
    }

    @Test
    public void payByWallet() throws Exception {
        double before = balance();
        AppFlow flow = payByWallet("alseco_water", "555", "5000");
        assertEquals(SuccessPaymentActivity.class, flow.current().getClass());
        assertEquals(before - 5050, balance(), 0.001);
    }

    /** From the start: the service's form filled, its commission shown, paid from the wallet; returns on the next screen. */
    public static AppFlow payByWallet(String service, String account, String amount) throws Exception {
        AppFlow flow = openForm(service);
        fill((AbstractPaymentDetailActivity) flow.current(), account, amount);
        assertTrue(AppFlow.await(5_000, () -> ((TextView) flow.find("commission")).getText().toString().contains(" ₸")));
        android.view.View pay = flow.find("proceed");
        int[] at = new int[2], field = new int[2];
        pay.getLocationInWindow(at);
        ((AbstractPaymentDetailActivity) flow.current()).presenter.getTextField("amount").getLocationInWindow(field);
        assertTrue("pay button drawn below the fields, within the window", pay.getHeight() > 0 && field[1] < at[1]
                && at[1] + pay.getHeight() <= pay.getRootView().getHeight());
        flow.click("proceed");
        flow.next(15_000);
        return flow;
    }

    /** The legacy debt form ("debtInfo"), opened again with the service chosen (as a service row sets it): its form is
     *  built after the payment view was hidden, and no field shows an error before any input. Its look-up stays off for a
     *  user who typed the account, and a tap on it is refused: the stand-in serves the look-up as the Compose debt screen
     *  reads it (a field named "button"), which this form draws as one more empty input (README: nothing opens this form). */
    @Test
    public void debtFormLookUpStaysOff() throws Exception {
        AppFlow flow = openForm("almaty_su");
        AbstractPaymentDetailActivity screen = (AbstractPaymentDetailActivity) flow.open(
                AbstractPaymentDetailActivity.createIntent(flow.current(), "almaty_su", false, false));
        assertTrue(AppFlow.await(15_000, () -> screen.presenter.getTextField("account") != null));
        assertNull(error(screen, "amount"));
        screen.presenter.getTextField("account").getTextInputEditText().setText("987654321");
        AssertionError refused = assertThrows(AssertionError.class, () -> flow.clickText("Узнать задолженность"));
        assertEquals("disabled: Узнать задолженность", refused.getMessage());
    }

    /** An empty required account leaves the pay button disabled; the form's own rules (the server's validations of each field) refuse a too small amount. */
    @Test
    public void emptyOrWrongFieldIsRefused() throws Exception {
        double before = balance();
        AppFlow flow = openForm("alseco_water");
        AbstractPaymentDetailActivity screen = (AbstractPaymentDetailActivity) flow.current();
        assertNull("no error before any input", error(screen, "amount"));
        fill(screen, "", "5000");
        assertFalse(flow.find("proceed").isEnabled());
        fill(screen, "555", "50");
        flow.click("proceed");
        assertEquals("Сумма меньше минимальной (100 ₸)", error(screen, "amount"));
        for (android.content.Intent started; (started = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null; ) {
            assertNotEquals(SuccessPaymentActivity.class.getName(), started.getComponent().getClassName());
        }
        assertEquals(before, balance(), 0.001);
    }

    private static String error(AbstractPaymentDetailActivity screen, String field) {
        AppFlow.await(1_000, () -> false);
        android.view.ViewParent view = screen.presenter.getTextField(field).getTextInputEditText().getParent();
        while (!(view instanceof TextInputLayout)) {
            view = view.getParent();
        }
        CharSequence error = ((TextInputLayout) view).getError();
        return error == null ? null : error.toString();
    }

    /** New card: the card sheet, the processor's 3-D Secure page confirmed, the operation completed; the wallet keeps its money. */
    @Test
    public void payByNewCardThrough3DSecure() throws Exception {
        double before = balance();
        AppFlow flow = openForm("alseco_water");
        fill((AbstractPaymentDetailActivity) flow.current(), "555", "5000");
        payWithNewCard(flow, "123");
        flow.confirm3DSecure();
        flow.next(15_000);
        assertEquals(SuccessPaymentActivity.class, flow.current().getClass());
        assertEquals(before, balance(), 0.001);
    }

    /** A 15-digit Amex card (34/37, 4-digit CVV) is accepted by the card sheet and paid through 3-D Secure. */
    @Test
    public void payByNewAmexCard() throws Exception {
        AppFlow flow = openForm("alseco_water");
        fill((AbstractPaymentDetailActivity) flow.current(), "555", "5000");
        payWithNewCard(flow, "378282246310005", "1234");
        flow.confirm3DSecure();
        flow.next(15_000);
        assertEquals(SuccessPaymentActivity.class, flow.current().getClass());
    }

    /** Linked card: picked in the payment-type sheet, its CVV typed, the 3-D Secure page confirmed. */
    @Test
    public void payByLinkedCard() throws Exception {
        StubServer.call("POST", "/__stub/card", "{\"login\":\"77010000000\"}", null);
        CardCache.instance().clear(null); // a new process starts with no cards cached
        double before = balance();
        AppFlow flow = openForm("alseco_water");
        fill((AbstractPaymentDetailActivity) flow.current(), "555", "5000");
        pickPaymentType(flow, 1);
        flow.click("proceed");
        assertTrue("CVV sheet", AppFlow.await(10_000, () -> shown("input_cvv")));
        type(AppFlow.inDialog("input_cvv"), "123");
        AppFlow.tap(AppFlow.inDialog("proceed"), "proceed");
        flow.confirm3DSecure();
        flow.next(15_000);
        assertEquals(SuccessPaymentActivity.class, flow.current().getClass());
        assertEquals(before, balance(), 0.001);
    }

    /** A copy of the payment-type row shows the row's labels in views of its own; a card set on it leaves the row as it was. */
    @Test
    public void copyOfThePaymentTypeRowTakesCardDataInItsOwnViews() throws Exception {
        CardComponent row = AppFlow.firstOf(openForm("alseco_water").find("item_card"), CardComponent.class);
        String shown = row.getLabel2().getText().toString();
        CardComponent copy = row.getCopy();
        assertEquals(shown, copy.getLabel2().getText().toString());
        com.fenvario.wooppayapplication.model.Card card = new com.fenvario.wooppayapplication.model.Card();
        card.setCardMask("440563******5096");
        copy.setCardData(card);
        assertEquals("**** 5096", copy.getLabel2().getText().toString());
        assertEquals(shown, row.getLabel2().getText().toString());
    }

    /** The processor declines the card (CVV 000 → code 05): the card error screen shows. */
    @Test
    public void declinedCardShowsErrorScreen() throws Exception {
        AppFlow flow = openForm("alseco_water");
        fill((AbstractPaymentDetailActivity) flow.current(), "555", "5000");
        payWithNewCard(flow, "000");
        flow.next(15_000);
        assertEquals(ErrorCardPaymentByCardActivity.class, flow.current().getClass());
        assertEquals(flow.current().getString(R.string.message_card_error_05), ((TextView) flow.find("message_error")).getText().toString());
    }

    /** Picks "new card" (the last row) in the payment-type sheet, types the card in the card sheet that opens over the form and pays. */
    private static void payWithNewCard(AppFlow flow, String cvv) {
        payWithNewCard(flow, "4405639704015096", cvv);
    }

    private static void payWithNewCard(AppFlow flow, String number, String cvv) {
        pickPaymentType(flow, -1);
        assertTrue("card sheet", AppFlow.await(10_000, () -> shown("card_number_layout")));
        type(AppFlow.inDialog("card_number_layout"), number);
        type(AppFlow.inDialog("card_expiry_date_layout"), "1230");
        type(AppFlow.inDialog("cvv_layout"), cvv);
        AppFlow.tap(AppFlow.inDialog("proceed"), "proceed");
    }

    /** Taps the payment-type row, then the sheet's row at that index (-1: the last). */
    private static void pickPaymentType(AppFlow flow, int index) {
        AppFlow.tap(AppFlow.firstOf(flow.find("item_card"), CardComponent.class), "item_card");
        AppFlow.await(1_000, () -> false);
        RecyclerView types = (RecyclerView) AppFlow.inDialog("card_recycler_view");
        AppFlow.tap(AppFlow.firstOf(types.getChildAt(index < 0 ? types.getChildCount() - 1 : index), CardComponent.class), "payment type row");
        AppFlow.await(500, () -> false);
    }

    private static boolean shown(String idName) {
        try {
            return AppFlow.inDialog(idName).isShown();
        } catch (AssertionError e) {
            return false;
        }
    }

    private static void type(android.view.View field, String text) {
        AppFlow.firstOf(field, android.widget.EditText.class).setText(text);
        AppFlow.await(200, () -> false);
    }

    /** GET without following redirects; the Location header goes to location[0]. */
}
