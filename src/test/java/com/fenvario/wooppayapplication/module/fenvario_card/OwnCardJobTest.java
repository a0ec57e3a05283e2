/*
 * Logs in, loads the user's card through FenvarioCardRepo in two calls (the card first, then its
 * data by the card's id), checks the number and CVV against the account the StubServer holds, then
 * opens CardDetailsSheet directly and checks its texts and layout. One callback object serves both
 * loads. Its one-slot array is the state the waits poll, so it is cleared between the loads. The
 * sheet's close button, title and card number must stand top to bottom in window coordinates.
 */
package com.fenvario.wooppayapplication.module.fenvario_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.model.FenvarioCard;
import com.fenvario.wooppayapplication.model.RequestError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 15: the own virtual card. Nothing in the app opens the details sheet any more (the XML
 * wallet's showCard is empty), so after log-in the test plays that caller: card, then its data, then the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnCardJobTest {

    @Test
    public void cardIssuedThenNumberAndCvvShown() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        FragmentActivity main = (FragmentActivity) flow.current();
        // The anonymous callback writes into this one-element array and the polling lambdas read
        // from it; a plain local could not be reassigned from either.
        FenvarioCard[] loaded = new FenvarioCard[1];
        FenvarioCardRepo.FenvarioCardCallback callback = new FenvarioCardRepo.FenvarioCardCallback() {
            public void onEmpty() { }
            public void onCardLoaded(FenvarioCard card) { loaded[0] = card; }
            // A failure from either load stops the test at once with the server's errors as the
            // message; onEmpty leaves the slot null, so the wait only times out.
            public void onFailure(List<RequestError> errors) { throw new AssertionError(errors.toString()); }
        };
        new FenvarioCardRepo(main).loadCard(callback);
        AppFlow.await(5_000, () -> loaded[0] != null);
        String id = loaded[0].getId();
        // Cleared so the next wait cannot pass on the first load's card; it holds until the
        // detailed card arrives with a CVV.
        loaded[0] = null;
        new FenvarioCardRepo(main).loadCardData(id, callback);
        AppFlow.await(5_000, () -> loaded[0] != null && loaded[0].getCvv() != null);
        String account = StubServer.call("GET", "/__stub/account?login=77010000000", null, null);
        // The account's JSON is the assertion message, so a failed match shows what the server
        // holds.
        assertTrue(account, account.contains(loaded[0].getPan()) && account.contains(loaded[0].getCvv()));

        new CardDetailsSheet().show(main.getSupportFragmentManager(), "card");
        // The condition is never true, so this only lets time pass for the sheet to attach and lay
        // out before its view is read.
        AppFlow.await(1_000, () -> false);
        CardDetailsSheet sheet = (CardDetailsSheet) main.getSupportFragmentManager().findFragmentByTag("card");
        assertNotNull(sheet.getView());
        String shown = AppFlow.texts(sheet.getView());
        System.out.println("SHEET " + shown);
        assertTrue(shown, shown.contains(loaded[0].getMask()) && shown.contains(loaded[0].getExpire()));
        // getLocationInWindow fills {x, y}; index 1 is the top edge, so a smaller value means
        // higher on the screen.
        int[] close = new int[2], title = new int[2], number = new int[2];
        sheet.getView().findViewById(R.id.bottom_sheet_close).getLocationInWindow(close);
        sheet.getView().findViewById(R.id.title).getLocationInWindow(title);
        sheet.getView().findViewById(R.id.card_number).getLocationInWindow(number);
        assertTrue("the sheet reads close, title, then the card's number", close[1] < title[1] && title[1] < number[1]);
    }
}
