/*
 * Drives the wallet tab through Compose semantics on a fresh logged-in session. Before each test
 * the stub server starts with reset data, the app logs in up to the popup, and the test waits
 * until the balance and the "Акции" row exist. Tests find nodes by their visible text through
 * AppFlow. Controls with no text are clicked by invoking their semantics OnClick action directly.
 * Results are checked in the app's SharedPreferences, in the stub server's data, or in the
 * activity start Robolectric recorded. The helpers at the bottom locate icons and cards by
 * structure, because those nodes carry no text of their own.
 */
package com.fenvario.wooppayapplication.refactoring.feature.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.ServiceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 9 to 13 and 16: the wallet tab MainActivity opens first after log-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    /**
     * Reassigned by logIn before every test, so no test reuses another's session or screen.
     */
    private AppFlow flow;

    @Before
    public void logIn() throws Exception {
        StubServer.start();
        // Clears the stub server's state so a balance changed by an earlier test, such as the 1234
        // set below, doesn't leak into this one.
        StubServer.call("POST", "/__stub/reset", "{}", null);
        flow = AppFlow.logInToPopup("77010000000", "Qwerty123", "1357");
        // Waits up to 10 s for both the balance node (the text with "₸") and the "Акции" header;
        // without this, tests could start on a partly composed screen.
        AppFlow.await(10_000, () -> flow.composeNode("₸") != null && flow.composeNode("Акции") != null);
    }

    @Test
    public void popupBalanceShownHiddenAndRefreshed() throws Exception {
        System.out.println("TEXTS " + flow.composeTexts());
        assertNotNull(flow.composeNode("Переводы на карты стран ближнего зарубежья!"));
        // Dismissing the popup must remove its node and store "show popup" as false; the
        // getBoolean default of true makes a missing key fail the check as well.
        flow.composeClick("Не показывать в таком формате");
        assertNull(flow.composeNode("Переводы на карты стран ближнего зарубежья!"));
        assertTrue(!prefs().getBoolean("show popup", true));

        String shown = balanceText();
        // Every non-digit is stripped before matching, so grouping spaces and the sign don't
        // matter: "50 000 ₸" becomes "50000".
        assertTrue(shown, shown.replaceAll("\\D", "").startsWith("50000"));
        // The first click on the eye icon masks the amount, and the second must restore exactly
        // the text captured before.
        clickNextTo(flow.composeNode("₸"));
        assertEquals("****** ₸", balanceText());
        clickNextTo(flow.composeNode("₸"));
        assertEquals(shown, balanceText());

        // Changes only the server-side balance; the screen shows 1234 only after the swipe makes
        // it fetch again, and the await polls for up to 5 s until it does.
        StubServer.call("POST", "/__stub/balance", "{\"login\":\"77010000000\",\"amount\":1234}", null);
        flow.swipe(160, 100, 400);
        AppFlow.await(5_000, () -> balanceText().replaceAll("\\D", "").startsWith("1234"));
        assertTrue(balanceText(), balanceText().replaceAll("\\D", "").startsWith("1234"));
    }

    @Test
    public void storyOpensPagesAndIsWatched() {
        // The popup is dismissed first so the clicks below reach the wallet rows.
        flow.composeClick("Не показывать в таком формате");
        // Row 0 is the stories row; its first card opens story 2.
        clickFirst(rows().get(0));
        assertNotNull(flow.composeNode("Новое в приложении"));
        // watchedStories holds ids each ending in "."; opening story 2 adds "2.".
        assertTrue(prefs().getString("watchedStories", "").contains("2."));
        // The second untitled clickable moves on to story 3, which appends "3." and gives "2.3."
        // below.
        untitledClickables().get(1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The condition never holds, so this is a fixed 300 ms pause that lets the screen
        // recompose.
        AppFlow.await(300, () -> false);
        // Three parts from the split means the title appears twice: once as the heading and once
        // on the button.
        assertEquals("a story without button text: its button shows the title", 3, flow.composeTexts().split("Купоны за платежи").length);
        // Exact equality also proves that no id was appended twice.
        assertEquals("2.3.", prefs().getString("watchedStories", ""));
        flow.composeClick("✕");
        assertNotNull(flow.composeNode("Акции"));

        // The third story opens itself; its button opens its page, whose button opens the story's service.
        clickItem(rows().get(0), 2);
        assertNotNull(flow.composeTexts(), flow.composeNode("Мобильная связь без комиссии"));
        flow.composeClick("Пополнить телефон");
        // A 1.5 s pause for the story's page to open before its button is clicked.
        AppFlow.await(1_500, () -> false);
        assertNotNull("the story's page", flow.composeNode("←"));
        flow.composeClick("Пополнить телефон");
        // getNextStartedActivity returns the earliest recorded activity start not read yet; the
        // service's id travels in the SERVICE_NAME extra.
        android.content.Intent started = org.robolectric.Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("kcell", started.getStringExtra("SERVICE_NAME"));
    }

    @Test
    public void promoOpensItsServiceAndTopServiceTheBookmakers() {
        flow.composeClick("Не показывать в таком формате");
        // Row 1 is the promo row; its first card starts a service activity directly.
        clickFirst(rows().get(1));
        android.content.Intent started = org.robolectric.Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("olimpbet", started.getStringExtra("SERVICE_NAME"));
        flow.composeClick("Букмекеры");
        // The first interest from the app's own resource array is picked, so the test follows the
        // array if its wording changes.
        flow.composeClick(flow.current().getResources().getStringArray(R.array.home_onboarding_bk_interests)[0]);
        flow.composeClick(flow.current().getString(R.string.home_onboarding_done));
        // The bookmaker list fills the ServiceHolder singleton asynchronously, so the test waits
        // until it is non-null before reading it.
        AppFlow.await(5_000, () -> ServiceHolder.getInstance().getBookmakerServiceList() != null);
        assertNotNull(flow.composeTexts(), flow.composeNode("Все"));
        // The expected text depends on the list's toString and on each service's toString, in the
        // order the server returned them.
        assertEquals("[olimpbet Olimpbet, loto Лото]", String.valueOf(ServiceHolder.getInstance().getBookmakerServiceList()));
        assertTrue(!prefs().getBoolean("SHOW_BK_ONBOARDING", true));
        flow.composeClick("Все");
        // next waits up to 5 s for the next activity and returns it.
        assertEquals(com.fenvario.wooppayapplication.module.service.ServiceActivity.class, flow.next(5_000).getClass());
        assertTrue(AppFlow.await(5_000, () -> flow.findText("Olimpbet") != null));
    }

    /**
     * Collects nodes that can be clicked but carry no text (icons and arrows), in the order
     * composeNodes returns them, so index-based callers depend on that order.
     */
    private java.util.List<SemanticsNode> untitledClickables() {
        java.util.List<SemanticsNode> out = new java.util.ArrayList<>();
        for (SemanticsNode node : flow.composeNodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                out.add(node);
            }
        }
        return out;
    }

    private static SharedPreferences prefs() {
        // Each call builds a new PreferenceStore but reads the app's own preferences, so values
        // the app wrote are visible here.
        return new PreferenceStore(ApplicationProvider.getApplicationContext()).getPreferences();
    }

    private String balanceText() {
        SemanticsNode node = flow.composeNode("₸");
        // Returns "" when no "₸" node exists, so the string checks fail with their message instead
        // of throwing; otherwise it reads the node's first text entry.
        return node == null ? "" : String.valueOf(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0));
    }

    /** Clicks the first clickable node beside the given one (the balance's eye icon). */
    private static void clickNextTo(SemanticsNode node) {
        // Only the node's siblings under the same parent are searched, and the first clickable one
        // without text is clicked.
        for (SemanticsNode sibling : node.getParent().getChildren()) {
            if (sibling.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !sibling.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                sibling.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                AppFlow.await(300, () -> false);
                return;
            }
        }
        // A missing icon fails loudly here rather than letting the balance checks pass unchanged.
        throw new AssertionError("nothing clickable beside " + node.getConfig());
    }

    /** The horizontally scrolling rows of the wallet (stories, then promos). */
    private java.util.List<SemanticsNode> rows() {
        // Rows come in composition order: index 0 is the stories row and index 1 the promos.
        java.util.List<SemanticsNode> rows = new java.util.ArrayList<>();
        for (SemanticsNode node : flow.composeNodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) {
                rows.add(node);
            }
        }
        return rows;
    }

    private static void clickFirst(SemanticsNode row) {
        clickItem(row, 0);
    }

    /** Clicks the clickable item of a row that comes after skip others. */
    private static void clickItem(SemanticsNode row, int skip) {
        for (SemanticsNode child : row.getChildren()) {
            // The decrement happens after the comparison, and only for clickable children because
            // && short-circuits: with skip 2, the clickables compare 2, 1, then 0, so the third is
            // clicked.
            if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && skip-- == 0) {
                child.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                AppFlow.await(500, () -> false);
                return;
            }
        }
        // Reached when the row has fewer than skip + 1 clickable children.
        throw new AssertionError("no clickable item in row");
    }

}
