/*
 * Tests the world transfer calculator end to end on Robolectric. openCalculator logs in and
 * reaches the calculator either through a stored link category or through the Payment tab's
 * transfers list, and asserts that it landed there. Tests then wait for the exchange rate from the
 * stub server and fill Compose fields by invoking their SetText action. They check the fee, the
 * total and the converted amounts, the limits WebView, and the exit and success surveys together
 * with the preference flags that stop each survey from showing twice. One test carries the
 * transfer through PaymentActivity to SuccessPaymentActivity and checks the debit on the server
 * and the analytics event carrying the survey answer.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the world transfer calculator, opened by the "international_transfers" link or from the transfers page. */
@RunWith(RobolectricTestRunner.class)
public class WorldTransferJobTest {

    /** By the "international_transfers" link, or from the Payment tab's transfers page and its "Переводы за рубеж" row. */
    private static AppFlow openCalculator(boolean byLink) throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        if (byLink) {
            ((FenvarioApp) flow.current().getApplication()).getAppComponent().getProfileKeeper().setCategoryFromLink("international_transfers");
            // The delivered Intent is empty, so only the category just stored in the profile
            // keeper can route the app to the calculator.
            flow.deliver(new Intent());
        } else {
            flow.tab("action_payment");
            ((com.google.android.material.tabs.TabLayout) flow.find("tab_layout")).getTabAt(1).select();
            // Waits for the transfers tab's list to load before its RecyclerView is looked up.
            AppFlow.await(5_000, () -> flow.findText("Пополнение телефона") != null);
            androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) flow.find("transfer_favorite_recycler_view");
            // Row index 3 is "Переводы за рубеж"; reordering the list would make this open a
            // different screen.
            flow.clickRow(rows, 3);   // "Переводы за рубеж"
        }
        // Waits up to 5 s for the calculator to start; the assertion below then checks the class.
        flow.next(5_000);
        assertEquals(WorldTransferCalculatorActivity.class, flow.current().getClass());
        return flow;
    }

    /** Types into the calculator's first amount field (the main screen behind it has a search field of its own). */
    private static void typeTenge(AppFlow flow, String text) {
        // The search starts from this activity's own decor view, so the field found belongs to the
        // calculator and not to the screen behind it.
        androidx.compose.ui.platform.ViewRootForTest root = AppFlow.firstOf(flow.current().getWindow().getDecorView(), androidx.compose.ui.platform.ViewRootForTest.class);
        for (SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            // Only the first field with SetText is filled; if none exists nothing is typed and the
            // later awaits time out.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(
                        new androidx.compose.ui.text.AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                return;
            }
        }
    }

    /** Each sub-category tab lists its own services (their rate in what 1 ₸ buys); an amount typed: the fee and the total from the server's commission; the limits sheet; the exit survey on leaving. */
    @Test
    public void feeLimitsAndExitSurvey() throws Exception {
        AppFlow flow = openCalculator(true);
        // Rates arrive from the stub server, so this waits up to 15 s for the default tab's rate.
        assertTrue(AppFlow.await(15_000, () -> flow.composeNode("1 ₸ = 26.4 UZS") != null));
        // Switching sub-category tabs must replace the listed rate, from UZS to USD and back.
        flow.composeClick("transfers_world_cards");
        assertTrue(AppFlow.await(10_000, () -> flow.composeNode("1 ₸ = 0.0021 USD") != null));
        flow.composeClick("transfers_cis");
        assertTrue(AppFlow.await(10_000, () -> flow.composeNode("1 ₸ = 26.4 UZS") != null));
        typeTenge(flow, "10000 ₸"); // typed before the field's own " ₸" suffix
        // 1.5% of 10 000 is 150, below the 200 ₸ minimum.
        assertTrue(AppFlow.await(10_000, () -> flow.composeNode("комиссия 200") != null));
        // 10 000 plus the 200 fee gives the 10 200 total.
        assertTrue(flow.composeNode("Итого с комиссией: 10 200") != null);
        // 10 000 × 26.4 gives the 264 000 received.
        assertTrue(flow.composeNode("264 000") != null);

        flow.composeClick("Узнать о лимитах");
        // The limits sheet opens in another window, so limits() searches every window root until a
        // WebView appears.
        assertTrue(AppFlow.await(5_000, () -> limits() != null));
        // The page is loaded with loadDataWithBaseURL, and its shadow gives back the HTML that was
        // passed in.
        assertTrue(shadowOf(limits()).getLastLoadDataWithBaseURL().data.contains("до 1 000 000 ₸"));

        PreferenceStore prefs = new PreferenceStore(flow.current());
        // The exit survey flag must still be at its default before leaving, or the survey would
        // not appear.
        assertTrue(prefs.getBooleanOr("shared_pref_show_survey_exit_world_transfers", true));
        ((ComponentActivity) flow.current()).getOnBackPressedDispatcher().onBackPressed();
        AppFlow.await(1_000, () -> flow.composeNode("Почему вы уходите?") != null);
        flow.composeClick("Высокая комиссия");
        flow.composeClick("Готово");
        // Answering the survey finishes the activity and clears the flag, so the survey is not
        // shown on the next exit.
        assertTrue(flow.current().isFinishing());
        assertFalse(prefs.getBooleanOr("shared_pref_show_survey_exit_world_transfers", true));
    }

    /** A foreign amount typed at a rate of 1 or more: the tenge amount is that amount divided by the rate, its fee and total follow. */
    @Test
    public void foreignAmountGivesTengeByTheRate() throws Exception {
        AppFlow flow = openCalculator(true);
        assertTrue(AppFlow.await(15_000, () -> flow.composeNode("1 ₸ = 26.4 UZS") != null));
        androidx.compose.ui.platform.ViewRootForTest root = AppFlow.firstOf(flow.current().getWindow().getDecorView(), androidx.compose.ui.platform.ViewRootForTest.class);
        // All fields with SetText, in semantics order: index 0 is the tenge field and index 1 the
        // foreign one.
        java.util.List<SemanticsNode> fields = new java.util.ArrayList<>();
        for (SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                fields.add(node);
            }
        }
        // 264 000 UZS ÷ 26.4 is 10 000 ₸, whose fee of 200 gives the 10 200 total checked below.
        fields.get(1).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(
                new androidx.compose.ui.text.AnnotatedString("264000 UZS", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        assertTrue(AppFlow.await(10_000, () -> flow.composeNode("10 000 ₸") != null));
        assertTrue(AppFlow.await(10_000, () -> flow.composeNode("Итого с комиссией: 10 200") != null));
    }

    private static WebView limits() {
        // WindowManagerGlobal lists the root views of every window; this returns the first WebView
        // found, or null while none is shown, which lets the await poll it.
        for (android.view.View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            WebView page = AppFlow.firstOf(root, WebView.class);
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /** The transfer paid from the calculator through the payment screen; the success screen asks the success survey once. */
    @Test
    public void transferPaidThenSuccessSurvey() throws Exception {
        // Takes the Payment tab route this time, so both ways of opening the calculator are
        // covered.
        AppFlow flow = openCalculator(false);
        assertTrue(AppFlow.await(15_000, () -> flow.composeNode("1 ₸ = 26.4 UZS") != null));
        typeTenge(flow, "10000 ₸");
        assertTrue(AppFlow.await(10_000, () -> flow.composeNode("комиссия 200") != null));
        flow.composeClick("Перейти к переводу");
        flow.next(5_000);
        assertEquals(com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity.class, flow.current().getClass());
        // The payment form builds its fields after loading, so this waits for at least two before
        // filling the first with the recipient value.
        AppFlow.await(10_000, () -> AppFlow.findAll(flow.find("fields"), com.fenvario.wooppayapplication.component.TextFieldComponent.class).size() >= 2);
        AppFlow.findAll(flow.find("fields"), com.fenvario.wooppayapplication.component.TextFieldComponent.class)
                .get(0).getTextInputEditText().setText("338916969");
        android.view.View pay = flow.find("payment_types");
        // The pay control is enabled only once the form is valid, so it is polled for up to 5 s
        // before the tap.
        assertTrue(AppFlow.await(5_000, pay::isEnabled));
        AppFlow.tap(pay, "payment_types");
        AppFlow.await(10_000, () -> flow.composeNode(flow.current().getString(R.string.fenvario_wallet)) != null);
        // The app wallet is chosen as the payment method, then payment is confirmed.
        flow.composeClick(flow.current().getString(R.string.fenvario_wallet));
        flow.composeClick(flow.current().getString(R.string.pay));
        flow.next(10_000);
        assertEquals(com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity.class, flow.current().getClass());
        // 39 800 is the 50 000 balance the wallet test sees after a reset, less the 10 200 total.
        assertTrue(com.fenvario.wooppayapplication.StubServer.call("GET", "/__stub/account?login=77010000000", null, null).contains("39800"));

        PreferenceStore prefs = new PreferenceStore(flow.current());
        assertTrue(AppFlow.await(5_000, () -> flow.composeNode("Образование") != null));
        // The survey has the screen's height: its title, an answer, Done and Skip each stand in the window with a size.
        int height = flow.current().getWindow().getDecorView().getHeight();
        for (String text : new String[]{"Для чего вы делаете переводы?", "Образование", "Готово", "Пропустить"}) {
            androidx.compose.ui.geometry.Rect bounds = flow.composeNode(text).getBoundsInWindow();
            assertTrue(text + " " + bounds, bounds.getHeight() > 0 && bounds.getBottom() <= height);
        }
        // The recorder fills as events are sent, so it must be taken before the answer is clicked.
        java.util.List<android.util.Pair<String, android.os.Bundle>> events = AppFlow.recordEvents();
        flow.composeClick("Образование");
        flow.composeClick("Готово");
        assertTrue(flow.current().isFinishing());
        assertTrue("answer sent", events.stream().anyMatch(e -> e.first.equals("transfer_finish_survey") && "Образование".equals(e.second.getString("answer"))));
        // The success survey flag is cleared, so the survey is asked only once.
        assertFalse(prefs.getBooleanOr("shared_pref_show_survey_success_world_transfers", true));
    }
}
