/*
 * Logs in, opens the Payment tab and waits until the top-services grid holds four tiles. It then
 * checks that the same four rows were stored in Room, and that tapping the first tile starts
 * PaymentActivity for the "kcell" service.
 */
package com.fenvario.wooppayapplication.module.topservices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the Payment tab's top services grid from GET /service-top, kept in Room; a tile opens its payment screen. */
@RunWith(RobolectricTestRunner.class)
public class TopServicesTest {

    @Test
    public void topServiceOpensPayment() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_payment");
        RecyclerView grid = (RecyclerView) flow.find("top_service_recycler");
        // The grid fills asynchronously, so the item count is polled for up to ten seconds before
        // it is asserted.
        AppFlow.await(10_000, () -> grid.getAdapter().getItemCount() == 4);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Room refuses queries on the main thread by default, so selectAll runs on a separate
        // single thread, and get() blocks until its list comes back.
        assertEquals(4, java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                FenvarioAppDB.getDatabase(flow.current()).topServicesDao().selectAll()).get().size());

        flow.clickRow(grid, 0);
        Intent payment = AppFlow.started(5_000);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("kcell", payment.getStringExtra("SERVICE_NAME"));
    }
}
