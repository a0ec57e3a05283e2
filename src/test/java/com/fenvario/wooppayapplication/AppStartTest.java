package com.fenvario.wooppayapplication;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher's splash preloads from the server and, with no account, ends on the entry screen. */
@RunWith(RobolectricTestRunner.class)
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
    }
}
