/*
 * Marks the current account as identified when the success screen calls updateProfile. The
 * ProfileKeeper is injected in the constructor, so it is set before any call.
 */
package com.fenvario.wooppayapplication.module.identification.verify.result;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;

import javax.inject.Inject;

/**
 * Result of a successful identification; the profile comes from DI.
 */
public class IdentificationSuccessPresenter {

    @Inject
    ProfileKeeper profileKeeper;

    public IdentificationSuccessPresenter(FenvarioApp app) {
        app.getAppComponent().injectVerifyResultView(this);
    }

    /** The server has identified the account: the profile and the status sheet show it so from now on. */
    public void updateProfile() {
        profileKeeper.getAccount().setIdentified(1);
    }
}
