/*
 * The injected Application base that holds the shared ProfileKeeper and the inactivity-logout
 * flag.
 */
package com.fenvario.wooppayapplication;

import android.app.Application;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import javax.inject.Inject;

/**
 * The Application base that the Dagger component injects (AppComponent.injectApplication);
 * FenvarioApp extends it and is the class the manifest names.
 */
public class ApplicationController extends Application {

    /**
     * Set when the inactivity lock fires; MainActivity finishes itself while it is set, and the
     * restart from InactiveActivity clears it.
     */
    public static volatile boolean pendingLogout;

    /**
     * Package-private so that ApplicationController_MembersInjector, in the same package, can
     * assign it directly.
     */
    @Inject
    ProfileKeeper profileKeeper;
}
