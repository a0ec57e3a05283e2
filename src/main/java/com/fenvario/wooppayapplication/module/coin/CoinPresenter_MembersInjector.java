/*
 * Writes a ProfileKeeper into CoinPresenter's package-private field. The private constructor
 * leaves only this static setter.
 */
package com.fenvario.wooppayapplication.module.coin;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

/**
 * Dagger member injector that sets the profileKeeper field of CoinPresenter.
 */
public final class CoinPresenter_MembersInjector {

    private CoinPresenter_MembersInjector() {
    }

    public static void injectProfileKeeper(CoinPresenter instance, ProfileKeeper profileKeeper) {
        instance.profileKeeper = profileKeeper;
    }
}
