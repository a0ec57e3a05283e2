/*
 * Tests topping up the wallet from ReplenishActivity in three ways: a new card confirmed by 3-D
 * Secure, a linked card paid after its CVV sheet is twice closed, and the partners tab's rows,
 * which start maps, dialer and payment intents. openReplenish is the shared entry point, reached
 * from the logged-in home screen. balance and top come from other job tests. The two accounts are
 * kept apart: 77010000000 stays without cards for the new-card path, and 77020000000 gets a card
 * through the stub. Where the app may hold cards from an earlier test, CardCache is cleared first.
 * Dialog views are reached through shown, inDialog and ShadowDialog.getLatestDialog.
 */
package com.fenvario.wooppayapplication.module.replenish;

import static com.fenvario.wooppayapplication.module.mobile.MobileTopUpJobTest.balance;
import static com.fenvario.wooppayapplication.module.transfer.TransferJobTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.component.CardComponent;
import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.module.card.CardCache;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 34: top up the wallet from the wallet tab's "Пополнить": by a new card, and the partners' ways. */
@RunWith(RobolectricTestRunner.class)
public class ReplenishJobTest {

    /**
     * Waits up to 10 s for the compose "Пополнить" node, taps it, and requires ReplenishActivity
     * as the next activity; it returns the same flow so a test can chain from it.
     */
    private static AppFlow openReplenish(AppFlow flow) {
        assertTrue(AppFlow.await(10_000, () -> flow.composeNode("Пополнить") != null));
        flow.composeClick("Пополнить");
        assertEquals(ReplenishActivity.class, flow.next(5000).getClass());
        return flow;
    }

    /** New card: the card sheet, the processor's 3-D Secure page confirmed; the wallet's balance rises. */
    @Test
    public void byNewCardTheBalanceRises() throws Exception {
        CardCache.instance().clear(null);   // a new process starts with no cards cached (the linked-card test's stay in this one)
        AppFlow flow = openReplenish(AppFlow.logIn("77010000000", "Qwerty123", "1357"));
        // The balance is read before any payment, so the test can check the exact 5000 rise once
        // the payment succeeds.
        double before = balance("77010000000");
        flow.type("amount", "199");   // under the minimum the screen states: refused with that minimum
        flow.click("proceed");
        // The expected toast is the app's own minimum message with 200 filled in, one above the
        // 199 typed.
        assertEquals(String.format(flow.current().getString(R.string.replenish_amount_error_min), 200), ShadowToast.getTextOfLatestToast());
        TextView minimum = (TextView) flow.find("min_amount_info");   // shown only once a new card is chosen
        // The label already holds " 200 ₸" but stays hidden, as does the description, while no new
        // card is chosen.
        assertTrue(minimum.getText().toString().contains(" 200 ₸") && !minimum.isShown() && !flow.find("description").isShown());
        // The preset button fills 5000, and the proceed button then shows it grouped as "5 000 ₸".
        flow.click("amount_5000");
        assertTrue(AppFlow.texts(flow.find("proceed")).contains("Сумма пополнения 5 000 ₸") && "Сумма".contentEquals(((TextView) flow.find("amount")).getHint()));
        assertTrue("headers above the amount", top(flow.find("header_2")) < top(flow.find("amount")));
        flow.click("proceed");
        // The card fields live in a sheet, so they are looked up among shown views with shown
        // rather than find.
        assertTrue("card sheet", AppFlow.await(10_000, () -> flow.shown("card_number_layout") != null));
        flow.typeShown("card_number_layout", "4405639704015096");
        flow.typeShown("card_expiry_date_layout", "1230");
        flow.typeShown("cvv_layout", "123");
        // The sheet reads its title, the number, the expiry beside the CVV, the attach switch, then its button.
        assertTrue(top(AppFlow.inDialog("title")) < top(flow.shown("card_number_layout")) && top(flow.shown("card_number_layout")) < top(flow.shown("cvv_layout"))
                && top(flow.shown("card_expiry_date_layout")) == top(flow.shown("cvv_layout")) && top(flow.shown("cvv_layout")) < top(flow.shown("checkbox_attach_card"))
                && top(flow.shown("checkbox_attach_card")) < top(AppFlow.inDialog("proceed")));
        // clickShown presses the sheet's own proceed, not the activity's button with the same id.
        flow.clickShown("proceed");
        flow.confirm3DSecure();
        assertEquals(SuccessPaymentActivity.class, flow.next(15_000).getClass());
        // A tolerance of 0.01 allows for the balance being a double.
        assertEquals(before + 5000, balance("77010000000"), 0.01);
        assertTrue(AppFlow.await(3000, () -> flow.findText("5000.00") != null));
    }

    /** Linked card, its sum typed key by key: its CVV sheet closed without paying (back, its close icon) gives the button its sum back; the next try pays. */
    @Test
    public void cvvSheetClosedTheButtonReadsAgain() throws Exception {
        StubServer.call("POST", "/__stub/card", "{\"login\":\"77020000000\"}", null);   // the other account: the new-card test's stays without cards
        // Cleared after the stub links the card, so the screen loads the card list again instead
        // of using a cached one.
        CardCache.instance().clear(null);
        AppFlow flow = openReplenish(AppFlow.logIn("77020000000", "Qwerty123", "1357"));
        EditText field = (EditText) flow.find("amount");   // keys one at a time, as a soft keyboard sends them: a letter and a comma stay out
        field.requestFocus();
        // Keys sent through this InputConnection reach the field's Editable one by one, so its
        // filtering applies to each key rather than to a pasted whole.
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        for (char key : ".\b3a7,00".toCharArray()) {   // a dot, deleted (\b) again, then the sum with a letter and a comma
            if (key == '\b') {
                keyboard.deleteSurroundingText(1, 0);
            } else {
                keyboard.commitText(String.valueOf(key), 1);
            }
            // A pause: the condition never holds, so the call runs for its whole 50 ms.
            AppFlow.await(50, () -> false);
        }
        // Traced: "." goes in and is deleted, "3" stays, "a" is dropped, "7" stays, "," is
        // dropped, then "0" and "0" stay, leaving "3700".
        assertEquals("3700", field.getText().toString());
        // Each pass opens the CVV sheet and closes it a different way, first by system back and
        // then by the close icon.
        for (String close : new String[]{"back", "bottom_sheet_close"}) {
            flow.click("proceed");
            assertTrue("CVV sheet", AppFlow.await(10_000, () -> flow.shown("input_cvv") != null));
            // The sheet is captured now so the assert after closing can check this same dialog.
            Dialog sheet = ShadowDialog.getLatestDialog();
            if (close.equals("back")) {
                ((androidx.activity.ComponentDialog) sheet).getOnBackPressedDispatcher().onBackPressed();
            } else {
                AppFlow.tap(sheet.findViewById(R.id.bottom_sheet_close), close);
            }
            // Closing must both hide the sheet and restore "Сумма пополнения 3 700 ₸" on the
            // button.
            assertTrue(close, AppFlow.await(2000, () -> !sheet.isShowing() && AppFlow.texts(flow.find("proceed")).contains("Сумма пополнения 3 700 ₸")));
        }
        // A third try opens the sheet again and this time pays.
        flow.click("proceed");
        assertTrue("CVV sheet", AppFlow.await(10_000, () -> flow.shown("input_cvv") != null));
        flow.typeShown("input_cvv", "123");
        flow.clickShown("proceed");
        flow.confirm3DSecure();
        assertEquals(SuccessPaymentActivity.class, flow.next(15_000).getClass());
    }

    /**
     * The partners tab of the replenish sheet: a cash partner and another partner open their search on
     * the maps, an operator the dialer, a bookmaker (listed by the summary's replenishment_services,
     * loaded on the bookmakers screen) its payment.
     */
    @Test
    public void partnersOpenMapsDialerAndService() throws Exception {
        // This account's bookmaker list is loaded only on the bookmakers screen, so the test
        // visits it first. It passes the onboarding there by picking the first interest and
        // pressing done, then waits for ServiceHolder to hold the list.
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        assertTrue(AppFlow.await(10_000, () -> flow.composeNode("Букмекеры") != null));
        flow.composeClick("Букмекеры");
        flow.composeClick(flow.current().getResources().getStringArray(R.array.home_onboarding_bk_interests)[0]);
        flow.composeClick(flow.current().getString(R.string.home_onboarding_done));
        assertTrue(AppFlow.await(5_000, () -> ServiceHolder.getInstance().getBookmakerServiceList() != null));
        ((androidx.activity.ComponentActivity) flow.current()).getOnBackPressedDispatcher().onBackPressed();
        openReplenish(flow);
        // A tap on the first CardComponent under item_payment_type opens the replenish sheet.
        AppFlow.tap(AppFlow.firstOf(flow.find("item_payment_type"), CardComponent.class), "item_payment_type");
        AppFlow.await(1000, () -> false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tab index 1 is the partners tab.
        AppFlow.tap(((com.google.android.material.tabs.TabLayout) AppFlow.inDialog("tab_layout")).getTabAt(1).view, "partners tab");
        AppFlow.await(500, () -> false);
        // On this small screen the sheet opens half way up: a finger drags it up by its tabs to reach the lower rows.
        View window = sheet.getWindow().getDecorView();
        // The drag starts 20 px below the top of the tab row, so the finger lands on the tabs.
        int from = top(AppFlow.inDialog("tab_layout")) + 20;
        long start = android.os.SystemClock.uptimeMillis();
        // Twelve events 16 ms apart: DOWN at i 0, MOVE for i 1 to 10, UP at i 11. y falls 15 px a
        // step, so the sheet is dragged up 165 px at x 160.
        for (int i = 0; i <= 11; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + 16 * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 160, from - 15 * i, 0));
            AppFlow.await(16, () -> false);
        }
        // Lets the sheet settle after the drag before any rows are read.
        AppFlow.await(1000, () -> false);

        // The row is the first cash partner; its logo, name and map link are checked for lying
        // left to right on one line.
        View cash = row("cash_recycle_view", 0), logo = cash.findViewById(R.id.logo), name = cash.findViewById(R.id.name), map = cash.findViewById(R.id.show_map);
        assertTrue("a partner row in one line: logo, name, 'На карте'", logo.getRight() <= name.getLeft() && name.getRight() <= map.getLeft() && top(name) == top(map));
        AppFlow.tap(map, "show_map");
        AppFlow.await(500, () -> false);
        AppFlow.tap(AppFlow.inDialog("map_2gis"), "map_2gis");
        // The intent that was started must open 2GIS search for the partner's name string.
        assertEquals("https://2gis.kz/search/" + flow.current().getString(R.string.partners_cash_qiwi), AppFlow.started(2000).getDataString());
        // The maps sheet is closed before the next row, so inDialog finds the partners sheet
        // again.
        closeOutside(ShadowDialog.getLatestDialog());

        AppFlow.tap(row("other_partners_recycle_view", 0), "other_partners_recycle_view row 0");
        AppFlow.await(500, () -> false);
        AppFlow.tap(AppFlow.inDialog("map_yandex"), "map_yandex");
        assertEquals("https://yandex.ru/maps/?text=" + flow.current().getString(R.string.partners_eurasian_bank), AppFlow.started(2000).getDataString());
        closeOutside(ShadowDialog.getLatestDialog());

        AppFlow.tap(row("mobile_recycle_view", 0), "mobile_recycle_view row 0");
        Intent dial = AppFlow.started(2000);
        // Action and data are compared as one string, so a failure shows both.
        assertEquals(Intent.ACTION_DIAL + " tel:2020", dial.getAction() + " " + dial.getDataString());

        RecyclerView bookmakers = (RecyclerView) AppFlow.inDialog("bookmakers_recycle_view");
        // Exactly one bookmaker is listed, the one loaded on the bookmakers screen.
        assertEquals(1, bookmakers.getAdapter().getItemCount());
        AppFlow.tap(row("bookmakers_recycle_view", 0), "bookmakers_recycle_view row 0");
        assertEquals("olimpbet", AppFlow.started(2000).getStringExtra("SERVICE_NAME"));

        View close = sheet.findViewById(R.id.bottom_sheet_close);   // seen and tapped: it closes the sheet
        assertTrue(close.getHeight() > 0);
        AppFlow.tap(close, "bottom_sheet_close");
        assertTrue(AppFlow.await(2000, () -> !sheet.isShowing()));
    }

    /** Back from the maps app, a tap outside the maps sheet closes it, as a user does before the next row. */
    private static void closeOutside(Dialog maps) {
        // touch_outside is the Material bottom sheet's area outside the sheet; tapping it closes
        // the sheet.
        AppFlow.tap(maps.findViewById(com.google.android.material.R.id.touch_outside), "outside the maps sheet");
        assertTrue(AppFlow.await(1000, () -> !maps.isShowing()));
    }

    /** The row at that position of a list in the replenish sheet (its root, where the row's tap is). */
    private static View row(String list, int position) {
        RecyclerView view = (RecyclerView) AppFlow.inDialog(list);
        // Waits up to 2 s for the holder, since rows further down may still be laid out after the
        // drag; the assert message then reports the list's height and whether it is shown.
        AppFlow.await(2000, () -> view.findViewHolderForAdapterPosition(position) != null);
        assertTrue(list + " " + view.getHeight() + " " + view.isShown(), view.findViewHolderForAdapterPosition(position) != null);
        View item = view.findViewHolderForAdapterPosition(position).itemView;
        // root_layout is looked up by name because not every row layout has one; rows without it
        // fall back to the item view itself.
        View root = item.findViewById(item.getResources().getIdentifier("root_layout", "id", item.getContext().getPackageName()));
        return root != null ? root : item;
    }
}
