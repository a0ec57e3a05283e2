/*
 * Runs the app launch through its first transition and then reads Room directly: the MRP row with
 * id 1, the "utilities" category with its first child, and the summary's last-modified row. A
 * second launch must leave the category readable with the same title. All queries run on a worker
 * thread through offMain.
 */
package com.fenvario.wooppayapplication.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The caches: the splash writes the server's category tree and the MRP into Room, where the screens
 * read them back, also on the next start (the database file stays).
 */
@RunWith(RobolectricTestRunner.class)
public class FenvarioAppDBTest {

    @Test
    public void startWritesCategoriesAndMrpThatTheNextStartReadsBack() throws Exception {
        AppFlow.launch().next(15_000);
        Context context = ApplicationProvider.getApplicationContext();
        FenvarioAppDB db = FenvarioAppDB.getDatabase(context);
        // blockingGet waits for the query inside the worker thread; the amount must equal 3692.0
        // within 0.001.
        assertEquals(3692.0, offMain(() -> db.mrpDao().loadMRPById(1).blockingGet()).getAmount(), 0.001);
        CategoryResponse utilities = offMain(() -> db.complexCategoryDao().getCategoryByName("utilities"));
        assertNotNull("category from /service-category in Room", utilities);
        assertEquals("electricity", utilities.getChildren().get(0).getName());
        assertNotNull("the summary's date, compared on the next start", offMain(() -> db.summaryLastModified().selectById(1L)));

        AppFlow.launch().next(15_000);
        // Compared with the row read after the first launch, so the category survives the second
        // start with the same title.
        assertEquals(utilities.getTitle(), offMain(() -> db.complexCategoryDao().getCategoryByName("utilities")).getTitle());
    }

    /** Room refuses the main thread, as on a phone. */
    private static <T> T offMain(java.util.concurrent.Callable<T> query) throws Exception {
        // get blocks until the query ends and rethrows a failing query as an ExecutionException.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
    }
}
