/*
 * Checks the profile tab against the stub server's account, then the documents link and log-out,
 * and separately checks how CollapsingProfileLayout handles late window insets. The first test
 * resets the stub, logs in, and waits for the name fetched from the server. It then compares texts
 * and view positions and follows the intents the app fires, read in turn through
 * getNextStartedActivity. The second test builds the layout by hand, lays it out once, dispatches
 * insets, and lays it out again.
 */
package com.fenvario.wooppayapplication.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 37 and 40: the profile tab shows the login, name and status, opens the documents, logs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Test
    public void loginStatusDocumentsAndLogOut() throws Exception {
        // The reset gives the account the stub's starting data, whatever other tests changed.
        StubServer.call("POST", "/__stub/reset", "{}", null);
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        flow.tab("action_profile");
        TextView fio = (TextView) flow.find("profile_fio");
        // The name comes from a server call after the tab opens, so the test polls up to ten
        // seconds for non-empty text.
        assertTrue("name from /user/info", AppFlow.await(10_000, () -> fio.getText().length() > 0));
        System.out.println("PROFILE " + ((TextView) flow.find("account")).getText() + " / " + fio.getText()
                + " / " + ((TextView) flow.find("status_title")).getText());
        assertEquals("Демо И.", fio.getText().toString());
        assertEquals("+7 701 000 0000", ((TextView) flow.find("account")).getText().toString());
        assertEquals("Идентифицированный", ((TextView) flow.find("status_title")).getText().toString());
        // A height above zero shows the action was measured and laid out rather than collapsed.
        assertTrue("the status card's action has a size", flow.find("status_action").getHeight() > 0);
        assertTrue("security first, exit last", flow.find("safety").getTop() < flow.find("exit").getTop());

        Application app = ApplicationProvider.getApplicationContext();
        flow.click("documents");
        // The documents row starts an activity for the agreement page, seen as the data URI of the
        // next started intent.
        assertEquals("https://m.wallet-app.example/site/agreement", shadowOf(app).getNextStartedActivity().getDataString());

        flow.click("exit");
        // The dialog's title must end at or above the top of its negative button.
        assertTrue("the dialog's title above its buttons", flow.shown("title").getBottom() <= flow.shown("negative_button").getTop());
        flow.clickShown("positive_button");
        // Confirming the log-out starts EntryActivity, finishes the current activity and empties
        // the stored PIN.
        assertEquals(EntryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(flow.current().isFinishing());
        assertEquals("", new PreferenceStore(app).getString("PIN"));
    }

    /** The status bar's insets arrive after the first layout: the layout that they ask for puts the child below them. */
    @Test
    public void collapsingLayoutPutsItsChildBelowInsetsThatArriveAfterTheFirstLayout() {
        // No activity is involved: the layout is measured and laid out directly at 500 by 500 px.
        CollapsingProfileLayout layout = new CollapsingProfileLayout(ApplicationProvider.getApplicationContext());
        View child = new View(layout.getContext());
        layout.addView(child, 100, 100);
        int size = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        layout.measure(size, size);
        layout.layout(0, 0, 500, 500);
        // Insets with a 50 px top arrive only after the first layout, so the layout must ask for
        // another pass.
        ViewCompat.dispatchApplyWindowInsets(layout, new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(0, 50, 0, 0)).build());
        assertTrue(layout.isLayoutRequested());
        layout.measure(size, size);
        layout.layout(0, 0, 500, 500);
        // After the second pass, the child's top equals the 50 px inset.
        assertEquals(50, child.getTop());
    }
}
