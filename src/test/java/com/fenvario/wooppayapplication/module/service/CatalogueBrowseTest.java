/*
 * Walks the Payment tab's catalogue to PaymentActivity three times and checks the SERVICE_NAME
 * each start carries. The first walk goes through sub-categories to an electricity service while
 * the server is reachable. The same walk is repeated with wallet.api.base pointed at an address
 * that cannot answer, so the screens must come from stored data and only the toast shows the
 * failure. The last walk reaches a sub-service through ServiceActivity and SubServiceActivity.
 * openElectricity and assertPaymentFor are the shared steps, and back(main) returns to the tab
 * between walks.
 */
package com.fenvario.wooppayapplication.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity;
import com.fenvario.wooppayapplication.module.sub_service.SubServiceActivity;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17: the Payment tab's categories, a category's sub-categories and services, the same again
 * from Room with the server gone, then a service's sub-services; each ends in the payment screen
 * the app starts for the service.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueBrowseTest {

    @Test
    public void browseToPaymentScreen() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        Activity main = flow.current();
        flow.tab("action_payment");
        // A category's picture comes from the stand-in's own base.
        assertTrue(AppFlow.await(5_000, () -> ((android.widget.ImageView) flow.find("icon_start")).getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        assertFalse("no load error after a good load", flow.find("noDataRetry").isShown());
        // The tab reads the search bar, the popular payments, then the categories; a row is its icon and title in one line.
        int[] search = new int[2], grid = new int[2], list = new int[2];
        flow.find("item_search").getLocationInWindow(search);
        flow.find("top_service_recycler").getLocationInWindow(grid);
        flow.find("categories_recycler_view").getLocationInWindow(list);
        assertTrue("search, popular, categories", search[1] < grid[1] && grid[1] < list[1]);
        // The first visible child of the list is the first category row.
        com.fenvario.wooppayapplication.component.ServicePropertyComponent row = (com.fenvario.wooppayapplication.component.ServicePropertyComponent)
                ((androidx.recyclerview.widget.RecyclerView) flow.find("categories_recycler_view")).getChildAt(0);
        assertTrue("icon, then title", AppFlow.inOneLine(row.getIconStart(), row.getLabel1()));
        openElectricity(flow);

        // The old base is saved so the finally block can restore it for later tests.
        String base = System.getProperty("wallet.api.base");
        System.setProperty("wallet.api.base", "http://127.0.0.1:9");
        try {
            // Back at the tab, the same walk now runs with every request failing.
            flow.back(main);
            openElectricity(flow);
            assertEquals(main.getString(R.string.try_later), ShadowToast.getTextOfLatestToast());   // the app's own text, not OkHttp's
        } finally {
            System.setProperty("wallet.api.base", base);
        }

        flow.back(main);
        // The categories' pictures take room: the third row is scrolled to, as on a small screen.
        ((androidx.recyclerview.widget.RecyclerView) flow.find("categories_recycler_view")).scrollToPosition(2);
        flow.clickText("Интернет и ТВ");
        // Unlike electricity, this category leads straight to ServiceActivity, with no
        // sub-category screen.
        assertEquals(ServiceActivity.class, flow.next(5_000).getClass());
        flow.clickText("Казахтелеком");
        assertEquals(SubServiceActivity.class, flow.next(5_000).getClass());
        flow.clickText("Казахтелеком — ТВ");
        assertPaymentFor("kazakhtelecom_tv", AppFlow.started(5_000));
    }

    /**
     * Category, sub-category, then service; each screen must come next, and the last tap must
     * start payment for "almaty_energo".
     */
    private static void openElectricity(AppFlow flow) {
        flow.clickText("Коммунальные услуги");
        assertEquals(SubCategoryActivity.class, flow.next(5_000).getClass());
        flow.clickText("Электроэнергия");
        assertEquals(ServiceActivity.class, flow.next(5_000).getClass());
        flow.clickText("АлматыЭнергоСбыт");
        assertPaymentFor("almaty_energo", AppFlow.started(5_000));
    }

    /**
     * Checks both the started class and the SERVICE_NAME extra the screen is given.
     */
    private static void assertPaymentFor(String service, Intent intent) {
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(service, intent.getStringExtra("SERVICE_NAME"));
    }
}
