/*
 * Runs one launcher start to the entry screen, then stages three more starts in order on the same
 * AppFlow. The stages share changed global state that each puts back before the next one: the
 * active network's capabilities, saved at the offline stage and restored before Retry, and the
 * wallet.api.base system property, swapped for a dead port and then restored. After each stage
 * with a server, a null from getNextStartedActivity, checked after a fixed wait, proves that
 * MainActivity was not started a second time.
 */
package com.fenvario.wooppayapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.net.ServerSocket;

/** The start: the launcher's splash preloads from the server and, with no account, ends on the entry screen,
 * drawn to target/start-screen.png; a start without a network retried; a start with the server unreachable, then one with it up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherPreloadsThenOpensEntry() throws Exception {
        AppFlow flow = AppFlow.launch();
        assertEquals(PreloaderActivity.class, flow.current().getClass());
        // With no account stored, the splash first hands over to MainActivity, which then moves on
        // to EntryActivity, so the two hops are awaited and checked one at a time.
        Activity screen = flow.next(15_000);
        System.out.println("SCREEN " + screen.getClass().getSimpleName());
        assertEquals(MainActivity.class, screen.getClass());
        screen = flow.next(15_000);
        System.out.println("SCREEN " + screen.getClass().getSimpleName());
        assertEquals(EntryActivity.class, screen.getClass());
        flow.readsDown("header", "tab_layout", "input_view_account", "input_view_password", "forgot_password", "login", "support");
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the class's NATIVE graphics mode
        // makes draw produce real pixels rather than a blank image.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the file is overwritten on every run.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG target/start-screen.png");

        // The next start without a network, then Retry: MainActivity is started once, however many
        // preload steps end after the logo.
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Kept so that the real capabilities can be restored once the offline start has seen the
        // empty ones.
        NetworkCapabilities online = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // A fresh ShadowNetworkCapabilities instance carries no transports or capabilities, so the
        // app treats the start as having no network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        flow.open(launcher);
        // Restored before Retry so that the retried preload can reach the server.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        flow.readsDown("label", "body", "retry_button");
        flow.click("retry_button");
        assertEquals(MainActivity.class.getName(), AppFlow.started(5_000).getComponent().getClassName());
        // Because the condition never becomes true, the wait runs its full limit, which gives any
        // late second start time to be queued before the null check.
        AppFlow.await(1_000, () -> false);
        assertNull("MainActivity started once", shadowOf(app).getNextStartedActivity());

        // The server unreachable: the splash says "try later" and closes.
        String base = System.getProperty("wallet.api.base");
        // Binding port 0 takes a free port, and closing the socket when the block ends leaves
        // nothing listening there, so connections to that base are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("wallet.api.base", "http://127.0.0.1:" + closed.getLocalPort());
        }
        Activity splash = flow.open(launcher);
        AppFlow.await(3_000, splash::isFinishing);
        // Restored before the asserts, so the last start and any later StubServer.start call read
        // the running server's base again.
        System.setProperty("wallet.api.base", base);
        assertTrue(splash.isFinishing());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.try_later)));

        // The next start with the server up: the preload steps end on OkHttp's thread and the UI
        // thread, and MainActivity is started once.
        flow.open(launcher);
        assertEquals(MainActivity.class.getName(), AppFlow.started(5_000).getComponent().getClassName());
        AppFlow.await(1_000, () -> false);
        assertNull("MainActivity started once after the failed start", shadowOf(app).getNextStartedActivity());
    }
}
