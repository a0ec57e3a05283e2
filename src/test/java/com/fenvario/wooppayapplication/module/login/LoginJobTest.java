package com.fenvario.wooppayapplication.module.login;

import static org.junit.Assert.assertEquals;

import com.fenvario.wooppayapplication.AppFlow;
import com.fenvario.wooppayapplication.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: log in from the app's start with phone and password, create a PIN, land on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void logInCreatePinOpensMain() throws Exception {
        AppFlow flow = AppFlow.logIn("77010000000", "Qwerty123", "1357");
        System.out.println("SCREEN " + flow.current().getClass().getSimpleName());
        assertEquals(MainActivity.class, flow.current().getClass());
    }
}
