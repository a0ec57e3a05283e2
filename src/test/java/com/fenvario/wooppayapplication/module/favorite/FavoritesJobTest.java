/*
 * Adds favourites through FavoriteAddRequest directly, one at a time, and then drives the Payment
 * tab's favourites list. The list shows the newest first, five on the first page and the sixth
 * after scrolling. Row 0 is renamed through its menu and checked on the server, then row 1 is
 * deleted and the server's list checked. Tapping row 0 starts the payment screen and fills
 * ProfileKeeper's favourite. A second test shows that an empty amount is listed as zero.
 */
package com.fenvario.wooppayapplication.module.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.favorite.add.AddFavoriteCallback;
import com.fenvario.wooppayapplication.module.favorite.add.FavoriteAddRequest;
import com.fenvario.wooppayapplication.module.favorite.pagination.FavoriteAdapter;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Job 20: six favourites added through FavoriteAddRequest, then the Payment tab's favourites page:
 * five rows, the sixth on scrolling; a rename and a delete through the row's menu reach the server;
 * a tap on a favourite opens its service's payment screen with the favourite's values.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobTest {

    /**
     * Resetting after each test keeps one test's favourites out of the other's counts and first
     * row.
     */
    @After
    public void reset() throws Exception {
        StubServer.call("POST", "/__stub/reset", "{}", null);
    }

    @Test
    public void listPageRenameDeleteAndPay() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        // The profile keeper supplies the token for direct server checks and receives the
        // favourite the tap selects.
        ProfileKeeper keeper = ((FenvarioApp) flow.current().getApplication()).getAppComponent().getProfileKeeper();
        AtomicInteger added = new AtomicInteger();
        // Each add waits for its own success before the next starts, so the server gets Kcell 1 to
        // Kcell 6 in order; for i = 6 the account is "7010000006".
        for (int i = 1; i <= 6; i++) {
            Favorite.FavoriteAdd add = new Favorite.FavoriteAdd();
            add.setService_id(100);
            add.setTitle("Kcell " + i);
            add.setValues(Collections.singletonMap("account", "701000000" + i));
            new FavoriteAddRequest(flow.current(), null, new AddFavoriteCallback() {
                public void onAddSuccess() {
                    added.incrementAndGet();
                }

                public void onAddError() {
                }
            }).addFavorite(add);
            final int count = i;
            // The wait's result is not asserted here; the check of all six after the loop catches
            // a missing add.
            AppFlow.await(5_000, () -> added.get() == count);
        }
        assertEquals(6, added.get());

        flow.tab("action_payment");
        flow.clickText("Избранное");   // the tab shows its title
        // The condition is never true, so this only pauses for the full 1 000 ms.
        AppFlow.await(1_000, () -> false);
        RecyclerView list = (RecyclerView) flow.find("favorite_recycler_view");
        FavoriteAdapter rows = (FavoriteAdapter) list.getAdapter();
        AppFlow.await(10_000, () -> rows.getItems().size() >= 5);
        // Newest first: the last added, Kcell 6, is row 0.
        assertEquals("Kcell 6", rows.getItems().get(0).getTitle());
        // Scrolling to the last row loads the next page; the wait ends once no null placeholder is
        // left and all six rows are present, with Kcell 1 last.
        list.scrollToPosition(rows.getItemCount() - 1);
        AppFlow.await(10_000, () -> !rows.getItems().contains(null) && rows.getItems().size() == 6);
        assertEquals("Kcell 1", rows.getItems().get(5).getTitle());

        String token = keeper.getAccount().getToken();
        // Renames row 0 (Kcell 6), then reads that favourite back from the server by id.
        openMenu(flow, list, 0);
        flow.clickShown("edit");
        flow.typeShown("name_layout", "Мой Kcell");
        flow.clickShown("confirm");
        AppFlow.await(5_000, () -> "Мой Kcell".equals(rows.getItems().get(0).getTitle()));
        assertTrue(StubServer.call("GET", "/v1/favorite?id=" + rows.getItems().get(0).getId(), null, token).contains("Мой Kcell"));

        // After the rename, row 1 is Kcell 5; it must be gone from the server, leaving five.
        openMenu(flow, list, 1);
        flow.clickShown("delete");
        flow.clickShown("positive_button");
        AppFlow.await(5_000, () -> rows.getItems().size() == 5);
        assertEquals(5, new JSONArray(StubServer.call("GET", "/v1/favorite", null, token)).length());
        assertFalse(StubServer.call("GET", "/v1/favorite", null, token).contains("Kcell 5"));

        // Row 0 is the renamed Kcell 6, so the payment screen gets service kcell and the keeper's
        // favourite holds its account "7010000006".
        flow.clickRow(list, 0);
        Intent payment = AppFlow.started(5_000);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("kcell", payment.getStringExtra("SERVICE_NAME"));
        assertEquals("7010000006", keeper.getFavorite().getAccount());
    }

    /** A favourite kept with an empty amount (as the legacy form sends an amount left blank) is listed with a zero amount. */
    @Test
    public void favouriteWithEmptyAmountIsListed() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        Favorite.FavoriteAdd add = new Favorite.FavoriteAdd();
        add.setService_id(100);
        add.setTitle("Kcell");
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        values.put("account", "7010000001");
        // The empty string is sent as the amount value and must show as "0 ₸" in the first row.
        values.put("amount", "");
        add.setValues(values);
        AtomicInteger added = new AtomicInteger();
        new FavoriteAddRequest(flow.current(), null, new AddFavoriteCallback() {
            public void onAddSuccess() {
                added.incrementAndGet();
            }

            public void onAddError() {
            }
        }).addFavorite(add);
        assertTrue(AppFlow.await(5_000, () -> added.get() == 1));

        flow.tab("action_payment");
        flow.clickText("Избранное");
        RecyclerView list = (RecyclerView) flow.find("favorite_recycler_view");
        // Waits until the first row is bound before reading its texts.
        assertTrue(AppFlow.await(10_000, () -> list.findViewHolderForAdapterPosition(0) != null));
        assertTrue(AppFlow.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("0 ₸"));
    }

    /** The row's menu (its three-dots icon). */
    private static void openMenu(AppFlow flow, RecyclerView list, int position) {
        // Scrolls first so the row's view holder exists, then clicks the three-dots icon inside
        // that row only.
        list.scrollToPosition(position);
        AppFlow.await(2_000, () -> list.findViewHolderForAdapterPosition(position) != null);
        flow.within(list.findViewHolderForAdapterPosition(position).itemView).click("icon_end");
    }
}
