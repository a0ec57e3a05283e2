/*
 * Drives the logged-in app from the payments tab, through the transfers row and two nested
 * choices, to the card-to-card screen, then checks that screen's class, the address its WebView
 * loaded and the order of its views. Every click is followed by flow.next, so the steps must run
 * in this order, and the expected address is built at run time from the wallet.api.base system
 * property.
 */
package com.fenvario.wooppayapplication.module.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.fenvario.wooppayapplication.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the card-to-card page, reached from the transfers page's service, opens in the WebView from the stand-in (wallet.api.base). */
@RunWith(RobolectricTestRunner.class)
public class P2pJobTest {

    @Test
    public void p2pPageLoadsInWebView() throws Exception {
        // Sets up Picasso's content provider before logging in, so it exists before any screen of
        // the flow starts.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_payment");
        ((com.google.android.material.tabs.TabLayout) flow.find("tab_layout")).getTabAt(1).select();
        // Waits for the second tab's list to show its text, since tapping row 0 earlier could hit
        // an empty RecyclerView.
        AppFlow.await(5_000, () -> flow.findText("Пополнение телефона") != null);
        flow.clickRow((androidx.recyclerview.widget.RecyclerView) flow.find("transfer_favorite_recycler_view"), 0);   // "Переводы"
        // Each flow.next waits up to 5 seconds for the activity the previous click opens.
        flow.next(5_000);
        flow.clickText("С карты на карту");
        flow.next(5_000);
        flow.clickText("Перевод с карты на карту");
        flow.next(5_000);
        // The payment screen hands the "p2p" service on to its page, as the service detail does.
        assertEquals(P2pActivity.class, flow.next(10_000).getClass());
        // Its address written in the code, moved to the setting's base as the API's requests are.
        assertEquals(System.getProperty("wallet.api.base") + "/p2p", shadowOf((WebView) flow.find("frame")).getLastLoadedUrl());
        android.view.ViewGroup page = (android.view.ViewGroup) flow.find("frame").getParent();   // Robolectric gives a WebView no size
        // The order is checked by child index in the shared parent: the toolbar must sit at 0 and
        // the page at 1.
        assertTrue("the toolbar above the page", page.indexOfChild(flow.find("toolbar")) == 0 && page.indexOfChild(flow.find("frame")) == 1);
    }
}
