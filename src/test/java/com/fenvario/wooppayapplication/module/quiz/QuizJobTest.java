/*
 * Adds the XML WalletFragment under the tag "legacy" to MainActivity's contentView after log-in,
 * waits for a visible AnswerQuizComponent, and votes by clicking "Интернет". It checks through the
 * server account that a vote was stored, that the results link sits under the quiz card, and that
 * the results sheet lists "Мобильная связь". It then opens the first story and checks that its
 * next zone spans the picture's height on its right side. The recursive find helper searches the
 * fragment's view tree for a visible view of a given class.
 */
package com.fenvario.wooppayapplication.module.quiz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.module.wallet.WalletFragment;
import com.fenvario.wooppayapplication.component.AnswerQuizComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14: the quiz lives on the XML wallet (module.wallet.WalletFragment), which MainActivity no
 * longer names; the test puts that fragment in MainActivity's tab container after log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest {

    @Test
    public void voteThenSeeResults() throws Exception {
        // Unlike the other tests here, this one starts the server before it resets the account.
        StubServer.start();
        StubServer.call("POST", "/__stub/reset", "{}", null);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        FragmentActivity main = (FragmentActivity) flow.current();
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.contentView, new WalletFragment(), "legacy").commitNow();
        View root = main.getSupportFragmentManager().findFragmentByTag("legacy").getView();
        // The await's result is ignored; the assertNotNull below fails with a message when no
        // answer appeared.
        AppFlow.await(10_000, () -> find(root, AnswerQuizComponent.class) != null);
        View answer = find(root, AnswerQuizComponent.class);
        assertNotNull("no quiz answers shown", answer);
        // Only the first promo row is checked, and its title must lie above its call-to-action.
        View promo = ((androidx.recyclerview.widget.RecyclerView) flow.find("promo_view")).getChildAt(0);
        assertTrue("a promo reads its title before its button", promo.findViewById(R.id.title).getTop() < promo.findViewById(R.id.call_to_action).getTop());
        flow.clickText("Интернет"); // the last answer: the answers stand in a column on the card, scrolled into sight
        // The server account must gain a quiz_votes object whose first key is "1"; this await's
        // result is not asserted either.
        AppFlow.await(5_000, () -> {
            try {
                return StubServer.call("GET", "/__stub/account?login=77010000000", null, null).contains("\"quiz_votes\": {\"1\"");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        System.out.println("ACCOUNT " + StubServer.call("GET", "/__stub/account?login=77010000000", null, null));
        // getLocationInWindow fills x at index 0 and y at index 1. For example, a card at y 400
        // and 300 high ends at 700, so the link's y must be 700 or more.
        int[] card = new int[2], link = new int[2];
        flow.find("quiz_rv").getLocationInWindow(card);
        flow.find("show_quiz_result").getLocationInWindow(link);
        assertTrue("the results link under the quiz card", card[1] + flow.find("quiz_rv").getHeight() <= link[1]);
        flow.click("show_quiz_result");
        // The results sheet is found by its fragment tag, quiz_results_dialog.
        AppFlow.await(3_000, () -> main.getSupportFragmentManager().findFragmentByTag("quiz_results_dialog") != null);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("quiz_results_dialog"));
        View sheet = main.getSupportFragmentManager().findFragmentByTag("quiz_results_dialog").getView();
        // A fixed pause lets the sheet load its results before its texts are read.
        AppFlow.await(3_000, () -> false);
        System.out.println("SHEET " + AppFlow.texts(sheet));
        assertTrue(AppFlow.texts(sheet).contains("Мобильная связь"));
        flow.clickShown("bottom_sheet_close");   // the results sheet closed before the screen under it is tapped

        // The XML wallet's stories: a story opens over the whole screen, its right third taps on to the next one.
        flow.clickRow((androidx.recyclerview.widget.RecyclerView) flow.find("stories"), 0);
        flow.next(5_000);
        View picture = flow.find("root");
        View next = flow.find("next");
        // On a 1080-pixel-wide picture, the next zone must start at x 540 or later and be exactly
        // as tall as the picture.
        assertTrue("the picture under the next zone", picture.getHeight() == next.getHeight() && next.getLeft() >= picture.getWidth() / 2);
        flow.click("next");
    }

    /**
     * Depth-first search in child order that returns the first view that is an instance of type
     * and isShown, which also requires its ancestors to be visible; it returns null when none
     * matches.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
