package com.fenvario.wooppayapplication.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.module.search.search_history.SearchHistoryStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Job 19: a query finds services through the request app.service.ServicePresenter.searchByTitle
 * sends (/service/search with title), and SearchHistoryStore keeps the last five queries, a repeated
 * one moved to the end. (SearchPresenter itself waits for the legacy network base to compile.)
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void searchFindsServicesAndRecentQueriesAreKept() throws Exception {
        String found = StubServer.call("GET",
                "/v1/service/search?expand=instruction,promo,subject,categories,children&title=kcell", null, null);
        assertTrue(found.contains("\"name\": \"kcell\""));
        String inCategory = StubServer.call("GET",
                "/v1/service/search?category_name=mobile&expand=instruction,subject,categories,children,promo&title=bee", null, null);
        assertTrue(inCategory.contains("\"name\": \"beeline\""));

        Context context = RuntimeEnvironment.getApplication();
        SearchHistoryStore store = new SearchHistoryStore(context);
        store.clearHistory();
        assertNull(store.getHistory());
        for (String query : new String[]{"kcell", "beeline", "tele2", "altel", "alseco", "kcell", "kazakhtelecom"}) {
            store.addToHistory(query);
        }
        assertEquals(Arrays.asList("tele2", "altel", "alseco", "kcell", "kazakhtelecom"), store.getHistory());
        assertEquals(store.getHistory(), new SearchHistoryStore(context).getHistory());
    }
}
