/*
 * Drives one logged-in wallet through finding the prepaid card service by search, reading its
 * instruction sheet, paying 5000 with its commission, and checking the card details twice: on the
 * success screen and later from the history. The balance is read from the test server before and
 * after, so the 5200 charge is checked against server state and not only against the screen. The
 * card's pan, expiry and cvv are then compared with the first entry of the account's prepaid_cards
 * list. AppFlow carries the current activity from step to step, so each next() call follows the
 * action that starts its screen.
 */
package com.fenvario.wooppayapplication.module.prepaid;

import static com.fenvario.wooppayapplication.module.mobile.MobileTopUpJobTest.balance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;
import com.fenvario.wooppayapplication.module.search.SearchActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: buy a virtual prepaid card from the wallet (found by search), then see its card data. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidJobTest {

    @Test
    public void buyCardThenSeeItsData() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // Read before anything is paid, so the difference after success is exactly the total
        // charged: 5000 typed plus a 200 commission gives 5200.
        double before = balance("77010000000");
        Activity main = flow.current();
        flow.tab("action_payment");
        flow.click("item_search");
        // The search item must open SearchActivity before the query is set on its search_view.
        assertEquals(SearchActivity.class, flow.next(5_000).getClass());
        ((SearchView) flow.find("search_view")).setQuery("предоплач", true);
        AppFlow.await(3_000, () -> flow.findText("Виртуальная предоплаченная карта") != null);
        flow.clickText("Виртуальная предоплаченная карта");
        // The result row must start PrepaidActivity, or this cast fails the test at once.
        PrepaidActivity prepaid = (PrepaidActivity) flow.next(5_000);
        assertTrue("form shown", AppFlow.await(10_000, () -> prepaid.getPaymentType() != null   // the payment type clears the form when it comes
                && !AppFlow.findAll(prepaid.getWindow().getDecorView(), TextFieldComponent.class).isEmpty()));
        // The taps below are made only after no loader is reported, so that they reach the form.
        assertTrue("no loader left over the form", AppFlow.await(5_000, () -> !com.fenvario.wooppayapplication.module.payment.detail.PayServiceJobTest.loaderShown()));
        // The instruction sheet reads its instruction and closes by its close button.
        flow.click("instruction");
        // getLatestDialog returns the most recently shown dialog, which here is the sheet opened
        // by the instruction click.
        android.app.Dialog info = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.texts(info.getWindow().getDecorView()).contains(prepaid.getString(R.string.prepaid_instruction_text)));
        // The close view is taken from the dialog, and its height is awaited so that the tap lands
        // after the sheet is laid out.
        android.view.View close = AppFlow.inDialog("bottom_sheet_close");
        assertTrue(AppFlow.await(2_000, () -> close.getHeight() > 0));
        AppFlow.tap(close, "bottom_sheet_close");
        assertTrue(AppFlow.await(2_000, () -> !info.isShowing()));
        // Typed at once, as a user would: the commission follows the first amount typed.
        AppFlow.findAll(prepaid.getWindow().getDecorView(), TextFieldComponent.class).get(0).getTextInputEditText().setText("5000");
        // An await whose condition is never true works as a fixed pause of its timeout, which lets
        // queued main-thread work run before the sleep.
        AppFlow.await(200, () -> false);
        Thread.sleep(1_500);   // the main thread busy while the amount settles: the commission's answer comes before the spinner shows
        // The total is shown and kept by the button (the label it shows again after a spinner).
        ButtonComponent button = (ButtonComponent) flow.find("proceed");
        // pay_amount is a format string with one placeholder, filled here with the grouped total
        // "5 200 ₸".
        String total = String.format(prepaid.getString(R.string.pay_amount), "5 200 ₸");
        // Both the button's own text and some visible text must equal the total, so the label the
        // button restores after its spinner is checked too.
        assertTrue(AppFlow.await(5_000, () -> total.equals(button.getText()) && flow.findText(total) != null));
        flow.click("proceed");
        Activity success = flow.next(15_000);
        assertEquals(SuccessPaymentActivity.class, success.getClass());
        // The 0.01 delta absorbs floating-point rounding in the balance read back from the server.
        assertEquals(before - 5200, balance("77010000000"), 0.01);
        // The details, then the card's block below them (they stood under it, below the window).
        flow.readsDown("sum_text", "summary_text", "prepaid_info_text", "prepaid_pan", "prepaid_cvv");

        // The card the stand-in issued for the paid operation is the one on the screen.
        JSONObject card = new JSONObject(StubServer.call("GET", "/__stub/account?login=77010000000", null, null))
                .getJSONArray("prepaid_cards").getJSONObject(0);
        // The regex adds a space after every group of four characters, so "1111222233334444"
        // becomes "1111 2222 3333 4444 ", with a space after the last group as well, and the shown
        // pan must match that.
        assertEquals(card.getString("pan").replaceAll("(.{4})", "$1 "), text(flow, "prepaid_pan"));
        assertEquals(card.getString("month") + "/" + card.getString("year"), text(flow, "prepaid_expiry_date"));
        // The cvv is read only after prepaid_cvv_show is clicked, so the asserted value is the
        // revealed one.
        flow.click("prepaid_cvv_show");
        assertEquals(card.getString("cvv"), text(flow, "prepaid_cvv"));

        // Later, from the history: the operation's sheet asks for the card again and shows it in a dialog.
        flow.back(main);
        flow.tab("action_history");
        RecyclerView list = (RecyclerView) flow.find("recycler_view_history");
        // Row 1 is read and clicked below, so at least two items are awaited.
        AppFlow.await(10_000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // The row's text must begin with the title and " | ", with no account number between them.
        assertTrue("no account: the title alone", AppFlow.texts(list.getChildAt(1)).startsWith("Виртуальная предоплаченная карта | "));
        flow.clickRow(list, 1);
        flow.clickShown("prepaid_show_pan");
        // A fixed pause lets the card request answer and its dialog open before the pan is read.
        AppFlow.await(5_000, () -> false);
        assertEquals(card.getString("pan").replaceAll("(.{4})", "$1 "),
                ((TextView) AppFlow.inDialog("prepaid_pan")).getText().toString());
        assertTrue("the card's numbers on a card of their own", AppFlow.onOwnCard("prepaid_pan"));
    }

    /**
     * Casts whatever view the id finds to TextView, so an id that names another kind of view fails
     * with a ClassCastException.
     */
    static String text(AppFlow flow, String id) {
        return ((TextView) flow.find(id)).getText().toString();
    }
}
