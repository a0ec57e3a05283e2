/*
 * Static setters that write HttpCallService and ProfileKeeper straight into an AbstractPresenter's
 * protected fields, which they can reach because both classes share a package.
 */
package com.fenvario.wooppayapplication.module;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import app.network.HttpCallService;

/**
 * Sets the two injected fields of AbstractPresenter; the generated injectors of its subclasses
 * call these first.
 */
public final class AbstractPresenterMembersInjector {
    /**
     * Holds only static helpers, so no instance is ever created.
     */
    private AbstractPresenterMembersInjector() {
    }

    public static void injectHttpCallService(AbstractPresenter instance, HttpCallService httpCallService) {
        instance.httpCallService = httpCallService;
    }

    public static void injectProfileKeeper(AbstractPresenter instance, ProfileKeeper profileKeeper) {
        instance.profileKeeper = profileKeeper;
    }
}
