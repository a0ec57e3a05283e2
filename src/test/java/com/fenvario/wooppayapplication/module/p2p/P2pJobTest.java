package com.fenvario.wooppayapplication.module.p2p;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.fenvario.wooppayapplication.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the card-to-card page opens in the WebView (its address is written in the code). */
@RunWith(RobolectricTestRunner.class)
public class P2pJobTest {

    @Test
    public void p2pPageLoadsInWebView() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // The service screen does this for the "p2p" service.
        flow.open(new Intent(flow.current(), P2pActivity.class));
        assertEquals("https://processing.wallet.example/p2p", shadowOf((WebView) flow.find("frame")).getLastLoadedUrl());
    }
}
