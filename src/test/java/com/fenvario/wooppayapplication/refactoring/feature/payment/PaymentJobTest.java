package com.fenvario.wooppayapplication.refactoring.feature.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.component.TaxInfoItemNew;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job: pay a service on the new payment screens, opened from a service link, through the payment-type sheet. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {

    @After
    public void tearDown() throws Exception {
        com.google.android.gms.wallet.PaymentsClient.ready = false;
        StubServer.call("POST", "/__stub/reset", "{}", null);
    }

    /** From the log-in to the service's form, opened by a link as MainActivity hands it on. */
    private static AppFlow openService(String service) throws Exception {
        return openService(service, 2);
    }

    private static AppFlow openService(String service, int textFields) throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        ((FenvarioApp) flow.current().getApplication()).getAppComponent().getProfileKeeper().setServiceNameFromLink(service);
        flow.deliver(new Intent());
        flow.next(5_000);
        assertEquals(PaymentActivity.class, flow.current().getClass());
        AppFlow.await(10_000, () -> fields(flow).size() >= textFields);
        return flow;
    }

    private static List<TextFieldComponent> fields(AppFlow flow) {
        return AppFlow.findAll(flow.find("fields"), TextFieldComponent.class);
    }

    private static String balance() throws Exception {
        return StubServer.call("GET", "/__stub/account?login=77010000000", null, null);
    }

    @Test
    public void payUtilityFromWallet() throws Exception {
        AppFlow flow = openService("almaty_energo");
        List<TextFieldComponent> fields = fields(flow);
        ButtonComponent pay = (ButtonComponent) flow.find("payment_types");
        fields.get(1).getTextInputEditText().setText("1000");
        AppFlow.await(2_000, () -> false);
        // An empty account keeps the pay button off.
        assertFalse(pay.isEnabled());

        fields.get(0).getTextInputEditText().setText("123456789");
        AppFlow.await(3_000, () -> pay.isEnabled());
        // The toolbar first, the service, its fields, then the commission and the pay button in the window.
        flow.readsDown("toolbar", "service", "fields", "commission", "payment_types");
        flow.click("payment_types");
        AppFlow.await(10_000, () -> flow.composeNode(flow.current().getString(R.string.fenvario_wallet)) != null);
        flow.composeClick(flow.current().getString(R.string.fenvario_wallet));
        flow.composeClick(flow.current().getString(R.string.pay));
        assertTrue(AppFlow.await(10_000, () -> {
            try {
                return balance().contains("48950");
            } catch (Exception e) {
                return false;
            }
        }));
        System.out.println("ACCOUNT " + balance());
    }

    @Test
    public void googlePayDoesNotPay() throws Exception {
        com.google.android.gms.wallet.PaymentsClient.ready = true;
        AppFlow flow = openService("almaty_energo");
        fields(flow).get(0).getTextInputEditText().setText("123456789");
        fields(flow).get(1).getTextInputEditText().setText("1000");
        AppFlow.await(2_000, () -> false);
        flow.click("payment_types");
        AppFlow.await(10_000, () -> flow.composeNode("Google Pay") != null);
        flow.composeClick("Google Pay");
        // The chosen Google Pay shows its own button (a picture, no text): the sheet's one button.
        androidx.compose.ui.semantics.SemanticsNode button = null;
        for (androidx.compose.ui.semantics.SemanticsNode node : flow.composeNodes()) {
            if (node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getRole(), () -> null) != null) {
                button = node;
            }
        }
        button.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppFlow.await(3_000, () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(flow.current().getString(R.string.error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(balance().contains("50000"));
    }

    /** Pays the form as it stands from the wallet, through the payment-type sheet; true once the stand-in's balance shows that sum. */
    private static boolean payFromWallet(AppFlow flow, String balance) throws Exception {
        ButtonComponent pay = (ButtonComponent) flow.find("payment_types");
        assertTrue("pay button on", AppFlow.await(5_000, pay::isEnabled));
        flow.click("payment_types");
        AppFlow.await(10_000, () -> flow.composeNode(flow.current().getString(R.string.fenvario_wallet)) != null);
        flow.composeClick(flow.current().getString(R.string.fenvario_wallet));
        flow.composeClick(flow.current().getString(R.string.pay));
        return AppFlow.await(10_000, () -> {
            try {
                return balance().contains(balance);
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** A masked phone (Beeline, "+7 (###) ###-##-##"): its 7s stay, whether typed or filled with the country's 7 from the history; the number paid is the one typed. */
    @Test
    public void maskedPhoneKeepsItsSevens() throws Exception {
        AppFlow flow = openService("beeline");
        android.widget.EditText phone = fields(flow).get(0).getTextInputEditText();
        phone.setText("77771234577");
        assertEquals("+7(777)123-45-77", phone.getText().toString());
        phone.setText(""); // typed key by key now: each digit lands at the cursor the mask leaves
        for (char c : "7761234567".toCharArray()) phone.getText().insert(phone.getSelectionEnd(), String.valueOf(c));
        assertEquals("+7(776)123-45-67", phone.getText().toString());
        fields(flow).get(1).getTextInputEditText().setText("1000");
        assertTrue(payFromWallet(flow, "49000"));
        String token = new org.json.JSONObject(StubServer.call("POST", "/v1/auth/mobile", "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null)).getString("token");
        assertEquals("77761234567", new org.json.JSONArray(StubServer.call("GET", "/v1/history", null, token)).getJSONObject(0).getString("account"));
    }

    /** Debt screen (a "debtInfo" service): the account's debt looked up by the form's own button (an unknown account gets the server's message),
     *  shown with its sum owed, which fills the amount, then paid. */
    @Test
    public void payDebtFromWallet() throws Exception {
        AppFlow flow = openService("almaty_su");
        List<TextFieldComponent> fields = fields(flow);
        // An account the server knows no debt for: its message goes onto the account field.
        fields.get(0).getTextInputEditText().setText("111111111");
        flow.clickText("Узнать задолженность");
        assertTrue(AppFlow.await(5_000, () -> fields.get(0).getTextInputLayout().getError() != null));
        assertEquals("Задолженность по этому счёту не найдена", String.valueOf(fields.get(0).getTextInputLayout().getError()));
        fields.get(0).getTextInputEditText().setText("987654321");
        flow.clickText("Узнать задолженность");
        assertTrue(AppFlow.await(5_000, () -> flow.shows("ул. Сатпаева, 3")));
        // What was found: the invoice's service with its sum owed, which the amount to pay starts at.
        String found = AppFlow.texts(flow.find("service_field_container"));
        assertTrue(found, found.contains("Алматы Су | 2780"));
        assertEquals("2780", fields.get(1).getRawAmountText());
        flow.readsDown("toolbar", "fields", "service_field_container", "commission");
        // The period list starts at the service's own choice, shown by its title, and pays for it.
        assertTrue(flow.shows("Май 2025"));
        assertTrue(payFromWallet(flow, "47190")); // 50000 - 2780 - 30 commission
        String token = new org.json.JSONObject(StubServer.call("POST", "/v1/auth/mobile", "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null)).getString("token");
        assertEquals("2025-05", new org.json.JSONArray(StubServer.call("GET", "/v1/history", null, token)).getJSONObject(0).getJSONObject("values").getString("period"));
    }

    /** A "balanceInfo" service on the simple screen: the form's own button looks the account's balance up and shows its
     *  address; an unknown account first gets the server's message on its field, cleared for the known one. */
    @Test
    public void balanceLookedUp() throws Exception {
        AppFlow flow = openService("astana_su");
        TextFieldComponent account = fields(flow).get(0);
        account.getTextInputEditText().setText("111111111");
        flow.clickText("Узнать баланс");
        assertTrue(AppFlow.await(5_000, () -> account.getTextInputLayout().getError() != null));
        account.getTextInputEditText().setText("456789123");
        flow.clickText("Узнать баланс");
        assertTrue(AppFlow.await(5_000, () -> flow.shows("пр. Республики, 15")));
        assertNull(account.getTextInputLayout().getError());
    }

    /** A coupon service (Olimpbet): the success screen gets the coupons the stand-in's range gives the paid total, as the service detail hands them on. */
    @Test
    public void promoPaymentHandsCouponsOn() throws Exception {
        AppFlow flow = openService("olimpbet");
        fields(flow).get(0).getTextInputEditText().setText("7011234567");
        fields(flow).get(1).getTextInputEditText().setText("6000");
        // The coupons go by the total the screen shows (the amount with its commission).
        AppFlow.await(5_000, () -> ((android.widget.TextView) flow.find("total_amount")).getText().toString().startsWith("6"));
        assertTrue(payFromWallet(flow, "44000"));
        flow.next(5_000);
        assertTrue(flow.current().getIntent().getBooleanExtra("coupon_promo", false));
        assertEquals("2", flow.current().getIntent().getStringExtra("coupons"));
    }

    /** Tax screen (a "taxInfo" service): the taxes found for the IIN listed, the first chosen and paid whole. */
    @Test
    public void payTaxFromWallet() throws Exception {
        AppFlow flow = openService("tax_property", 1);
        fields(flow).get(0).getTextInputEditText().setText("900101300123");
        flow.clickText("Найти налоги");
        assertTrue(AppFlow.await(5_000, () -> flow.shows("Земельный налог за 2025")));
        assertTrue(flow.shows("Налог на имущество за 2025"));
        TaxInfoItemNew tax = AppFlow.firstOf(flow.current().getWindow().getDecorView(), TaxInfoItemNew.class);
        int[] choice = new int[2], title = new int[2], amount = new int[2];
        tax.getSelect().getLocationInWindow(choice);
        tax.getLabel().getLocationInWindow(title);
        tax.getmTextView().getLocationInWindow(amount);
        assertTrue("a tax reads its choice and title in one line, then its amount", choice[0] < title[0] && title[1] < amount[1]);
        assertTrue(payFromWallet(flow, "46800"));
    }

    /** Fields filled but wrong are refused by their own rules before any sheet opens: a 5-digit account (a fixed length
     *  refuses with no message), then a too big amount with its rule's message; nothing is paid. */
    @Test
    public void wrongFieldIsRefused() throws Exception {
        AppFlow flow = openService("almaty_energo");
        List<TextFieldComponent> fields = fields(flow);
        fields.get(0).getTextInputEditText().setText("12345");
        fields.get(1).getTextInputEditText().setText("1000");
        ButtonComponent pay = (ButtonComponent) flow.find("payment_types");
        AppFlow.await(3_000, pay::isEnabled);
        AppFlow.tap(pay, "payment_types");
        AppFlow.await(2_000, () -> false);
        assertNull(flow.composeNode(flow.current().getString(R.string.fenvario_wallet)));

        fields.get(0).getTextInputEditText().setText("123456789");
        fields.get(1).getTextInputEditText().setText("2000000");
        AppFlow.await(2_000, () -> false);
        AppFlow.tap(pay, "payment_types");
        AppFlow.await(3_000, () -> fields.get(1).getTextInputLayout().getError() != null);
        assertEquals("Сумма больше 1 000 000 ₸", String.valueOf(fields.get(1).getTextInputLayout().getError()));
        assertNull(flow.composeNode(flow.current().getString(R.string.fenvario_wallet)));
        assertTrue(balance().contains("50000"));
    }

    /** A new card: the card sheet, the stand-in processor's 3-D Secure page confirmed, the operation completed; the wallet keeps its money. */
    @Test
    public void payByNewCardThrough3DSecure() throws Exception {
        AppFlow flow = openService("almaty_energo");
        fields(flow).get(0).getTextInputEditText().setText("123456789");
        fields(flow).get(1).getTextInputEditText().setText("1000");
        AppFlow.await(2_000, () -> false);
        flow.click("payment_types");
        AppFlow.await(10_000, () -> flow.composeNode(flow.current().getString(R.string.from_new_card)) != null);
        flow.composeClick(flow.current().getString(R.string.from_new_card));
        flow.composeClick("Введите данные карты и оплатите");
        assertTrue("card sheet", AppFlow.await(5_000, () -> AppFlow.inDialog("card_number_layout").isShown()));
        for (String[] input : new String[][]{{"card_number_layout", "4405639704015096"}, {"card_expiry_date_layout", "1230"}, {"cvv_layout", "123"}}) {
            AppFlow.firstOf(AppFlow.inDialog(input[0]), android.widget.EditText.class).setText(input[1]);
            AppFlow.await(200, () -> false);
        }
        AppFlow.tap(AppFlow.inDialog("proceed"), "proceed");
        flow.confirm3DSecure();
        flow.next(10_000);
        assertEquals(com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity.class, flow.current().getClass());
        assertTrue(balance().contains("50000"));
    }

    /** A card linked to the account (as the stand-in stores it, with its bank), chosen in the payment-type sheet; its CVV typed in the card's sheet. */
    private static AppFlow payByLinkedCard(String cvv) throws Exception {
        StubServer.call("POST", "/__stub/card", "{\"login\":\"77010000000\"}", null);
        AppFlow flow = openService("almaty_energo");
        fields(flow).get(0).getTextInputEditText().setText("123456789");
        fields(flow).get(1).getTextInputEditText().setText("1000");
        AppFlow.await(2_000, () -> false);
        flow.click("payment_types");
        assertTrue("card row", AppFlow.await(10_000, () -> flow.composeNode("**** 5096") != null));
        flow.composeClick("**** 5096");
        flow.composeClick(flow.current().getString(com.fenvario.wooppayapplication.R.string.pay));
        assertTrue("CVV sheet", AppFlow.await(5_000, () -> AppFlow.inDialog("input_cvv").isShown()));
        AppFlow.firstOf(AppFlow.inDialog("input_cvv"), android.widget.EditText.class).setText(cvv);
        AppFlow.tap(AppFlow.inDialog("proceed"), "proceed");
        return flow;
    }

    @Test
    public void payByLinkedCardThrough3DSecure() throws Exception {
        AppFlow flow = payByLinkedCard("123");
        flow.confirm3DSecure();
        flow.next(10_000);
        assertEquals(com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity.class, flow.current().getClass());
        assertTrue(balance().contains("50000"));
    }

    /** The processor declines the card (CVV 000: code 05): the card error screen tells why; nothing is paid. */
    @Test
    public void declinedCardShowsCardErrorScreen() throws Exception {
        AppFlow flow = payByLinkedCard("000");
        flow.next(10_000);
        assertEquals(com.fenvario.wooppayapplication.module.payment.processing.card.ErrorCardPaymentByCardActivity.class, flow.current().getClass());
        assertEquals(flow.current().getString(com.fenvario.wooppayapplication.R.string.title_card_error_05), String.valueOf(((android.widget.TextView) flow.find("title_error")).getText()));
        assertTrue(balance().contains("50000"));
        flow.readsDown("image_error", "title_error", "message_error", "go_to_main", "support");
        flow.click("go_to_main");
    }

    /** The processor's page (or, with redirect, the Location it sends back), fetched as the WebView would. */
}
