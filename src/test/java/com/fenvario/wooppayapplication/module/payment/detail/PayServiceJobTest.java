package com.fenvario.wooppayapplication.module.payment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;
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
        AppFlow.startProviders();
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        AbstractPaymentDetailActivity screen = (AbstractPaymentDetailActivity) flow.open(
                AbstractPaymentDetailActivity.createIntent(flow.current(), service, false, false));
        assertTrue("form shown", AppFlow.await(15_000, () -> screen.presenter.getTextField("amount") != null
                && screen.presenter.getPaymentType() != null));
        return flow;
    }

    static void fill(AbstractPaymentDetailActivity screen, String account, String amount) {
        screen.presenter.getTextField("account").getTextInputEditText().setText(account);
        screen.presenter.getTextField("amount").getTextInputEditText().setText(amount);
        AppFlow.await(3_000, () -> false);
    }

    @Test
    public void payByWallet() throws Exception {
        double before = balance();
        AppFlow flow = openForm("alseco_water");
        fill((AbstractPaymentDetailActivity) flow.current(), "555", "5000");
        assertTrue(AppFlow.await(5_000, () -> ((TextView) flow.find("commission")).getText().toString().contains("50 ₸")));
        flow.click("proceed");
        flow.next(15_000);
        assertEquals(SuccessPaymentActivity.class, flow.current().getClass());
        assertEquals(before - 5050, balance(), 0.001);
    }

    /** The form's own rules (the server's validations of each field) refuse an empty account and a too small amount. */
    @Test
    public void emptyOrWrongFieldIsRefused() throws Exception {
        double before = balance();
        AppFlow flow = openForm("alseco_water");
        AbstractPaymentDetailActivity screen = (AbstractPaymentDetailActivity) flow.current();
        fill(screen, "", "5000");
        flow.click("proceed");
        assertEquals("Введите лицевой счёт", error(screen, "account"));
        fill(screen, "555", "50");
        flow.click("proceed");
        assertEquals("Сумма меньше минимальной (100 ₸)", error(screen, "amount"));
        assertNull(shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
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
}
