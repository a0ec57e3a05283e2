/*
 * Checks the Payment tab's service search from end to end. A query finds a service, its result
 * starts PaymentActivity with SERVICE_NAME, and the query comes back as the only recent entry when
 * search is reopened. A two-letter query is then refused with a toast and leaves the stored
 * history unchanged. The main activity is kept so the test can come back to it between the two
 * openings of SearchActivity.
 */
package com.fenvario.wooppayapplication.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.search.search_history.SearchHistoryStore;
import com.fenvario.wooppayapplication.module.search.search_history.SearchHistoryAdapter;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Job 19: the Payment tab's search finds services by name (/service/search), a result opens its
 * payment screen, and the query is offered again as a recent one when search is opened next;
 * a query under three characters is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void searchOpensServiceAndKeepsQuery() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // Held so back() can return to this activity after the payment screen is started.
        Activity main = flow.current();
        flow.tab("action_payment");
        flow.click("item_search");
        assertEquals(SearchActivity.class, flow.next(5_000).getClass());
        ((SearchView) flow.find("search_view")).setQuery("beel", true);
        flow.clickText("Beeline");
        Intent payment = AppFlow.started(5_000);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("beeline", payment.getStringExtra("SERVICE_NAME"));

        flow.back(main);
        flow.click("item_search");
        flow.next(5_000);
        RecyclerView history = (RecyclerView) flow.find("search_history_recycler_view");
        // The history is filled in after the screen opens, so the test waits for exactly one
        // entry.
        AppFlow.await(3_000, () -> history.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("beel", ((SearchHistoryAdapter) history.getAdapter()).getItem(0));
        int[] field = new int[2], recent = new int[2];   // the search field first, the recent queries below it
        flow.find("search_view").getLocationInWindow(field);
        history.getLocationInWindow(recent);
        assertTrue("field above history", field[1] < recent[1]);

        // Under three characters a query is refused and not kept.
        ((SearchView) flow.find("search_view")).setQuery("be", true);
        // A pause: the condition never holds, so the call waits its whole 500 ms for the toast.
        AppFlow.await(500, () -> false);
        assertEquals(flow.current().getString(R.string.message_search_error), ShadowToast.getTextOfLatestToast());
        // A new SearchHistoryStore reads the kept history, which must still be only "beel".
        assertEquals(Collections.singletonList("beel"), new SearchHistoryStore(flow.current()).getHistory());
    }
}
