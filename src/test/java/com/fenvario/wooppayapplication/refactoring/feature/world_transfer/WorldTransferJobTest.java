package com.fenvario.wooppayapplication.refactoring.feature.world_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.FenvarioApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the world transfer calculator, opened by the "international_transfers" link. */
@RunWith(RobolectricTestRunner.class)
public class WorldTransferJobTest {

    @Test
    public void servicesAndRateFromServer() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        ((FenvarioApp) flow.current().getApplication()).getAppComponent().getProfileKeeper().setCategoryFromLink("international_transfers");
        flow.deliver(new Intent());
        flow.next(5_000);
        assertEquals(WorldTransferCalculatorActivity.class, flow.current().getClass());
        // The services and the rate come from the server (humans_uz: 26.4 ₸ for 1 UZS, 1.5%, at least 200 ₸).
        assertTrue(AppFlow.await(15_000, () -> flow.composeNode("1 UZS = 26.4") != null));
    }
}
