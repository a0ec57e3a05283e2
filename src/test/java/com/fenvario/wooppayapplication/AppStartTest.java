package com.fenvario.wooppayapplication;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: the launcher's splash preloads from the server and, with no account, ends on the entry screen,
 * drawn to target/start-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherPreloadsThenOpensEntry() throws Exception {
        AppFlow flow = AppFlow.launch();
        assertEquals(PreloaderActivity.class, flow.current().getClass());
        Activity screen = flow.next(15_000);
        System.out.println("SCREEN " + screen.getClass().getSimpleName());
        assertEquals(MainActivity.class, screen.getClass());
        screen = flow.next(15_000);
        System.out.println("SCREEN " + screen.getClass().getSimpleName());
        assertEquals(EntryActivity.class, screen.getClass());
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG target/start-screen.png");
    }
}
