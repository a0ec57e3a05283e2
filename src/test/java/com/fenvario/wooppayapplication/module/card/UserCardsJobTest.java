/*
 * Binds a card on StubServer before the app starts: a reset, a sign-in for a token, a transfer to
 * card, a cash-out to the card with bind_card set, and the transfer's continuation. The app then
 * signs in, opens the profile's card list and expects one row ending in "1111". After the screen
 * is closed, a second card is added on the server, and reopening the list must show two rows.
 * Logging out must leave CardCache with no cards.
 */
package com.fenvario.wooppayapplication.module.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.component.CardComponent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 39: the profile's "My cards" lists the card the user linked on a cash-out to it, a card linked later once opened again. */
@RunWith(RobolectricTestRunner.class)
public class UserCardsJobTest {

    @Test
    public void linkedCardListed() throws Exception {
        Gson gson = new Gson();
        // The reset clears cards from earlier tests, so the expected counts of one and two hold.
        StubServer.call("POST", "/__stub/reset", "{}", null);
        // The token from the sign-in response authorizes the three payment calls that follow.
        String token = gson.fromJson(StubServer.call("POST", "/v1/auth/mobile",
                "{\"login\":\"77010000000\",\"password\":\"Qwerty123\"}", null), JsonObject.class).get("token").getAsString();
        JsonObject cashout = gson.fromJson(StubServer.call("POST", "/v1/payment/native/transfer-to-card", "{\"amount\":\"1000\"}", token), JsonObject.class);
        // The uuid ties the cash-out card call and the continuation to this transfer.
        String uuid = cashout.get("uuid").getAsString();
        StubServer.call("POST", "/v1/payment/native/cashout-card/" + uuid, "{\"pan\":\"4111111111111111\",\"bind_card\":true}", token);
        StubServer.call("POST", "/v1/payment/native/transfer-to-card-continue",
                "{\"UUID\":\"" + uuid + "\",\"operationId\":\"" + cashout.get("operationId").getAsString() + "\"}", token);

        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        Activity main = flow.current();
        flow.tab("action_profile");
        // Kept so the flow can come back to the main screen after the card list closes.
        ViewGroup list = cards(flow, 1);
        System.out.println("CARD " + ((CardComponent) list.getChildAt(0)).getLabel2().getText());
        // The row's second label ends with the last four digits of the bound pan.
        assertTrue(((CardComponent) list.getChildAt(0)).getLabel2().getText().toString().endsWith("1111"));

        assertEquals("Мои карты", ((TextView) flow.find("title")).getText().toString());
        // The toolbar's back arrow must finish the card list screen.
        AppFlow.tap(AppFlow.firstOf(flow.find("toolbar"), ImageButton.class), "the toolbar's back arrow");
        assertTrue(flow.current().isFinishing());
        // Added on the server while the list is closed, so it can appear only when the list loads
        // again.
        StubServer.call("POST", "/__stub/card", "{\"login\":\"77010000000\",\"mask\":\"510000******0008\"}", null);
        flow.back(main);
        cards(flow, 2);
        flow.back(main);
        // Exit, then the confirmation's positive button, logs the user out.
        flow.click("exit");
        flow.clickShown("positive_button");
        assertNull(CardCache.instance().getCards()); // log-out forgets the account's cards
    }

    /** Opens "My cards" from the profile and waits for that many card rows. */
    private static ViewGroup cards(AppFlow flow, int count) {
        // Opens the list and waits for the next screen. The rows are the first child of the first
        // ScrollView in the content view, and the wait succeeds only when there are exactly count
        // rows and the last is a CardComponent; for count 2 that means two children with child 1 a
        // card. The assertion fails after 10 000 ms.
        flow.click("all_cards");
        flow.next(5_000);
        ScrollView scroll = AppFlow.firstOf(flow.current().findViewById(android.R.id.content), ScrollView.class);
        ViewGroup list = (ViewGroup) scroll.getChildAt(0);
        assertTrue(AppFlow.await(10_000, () -> list.getChildCount() == count && list.getChildAt(count - 1) instanceof CardComponent));
        return list;
    }
}
