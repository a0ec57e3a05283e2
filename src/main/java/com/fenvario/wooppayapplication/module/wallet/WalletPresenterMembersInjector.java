/*
 * Fills WalletPresenter's profileKeeper field through Dagger: each injectMembers call takes one
 * ProfileKeeper from the provider and assigns it through the static injectProfileKeeper.
 */
package com.fenvario.wooppayapplication.module.wallet;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WalletPresenterMembersInjector implements MembersInjector<WalletPresenter> {
    /**
     * A provider is held rather than an instance, and get() is called on every injection, so the
     * Dagger scope decides whether the same ProfileKeeper is reused.
     */
    private final Provider<ProfileKeeper> profileKeeperProvider;

    public WalletPresenterMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
        this.profileKeeperProvider = profileKeeperProvider;
    }

    public static MembersInjector<WalletPresenter> create(Provider<ProfileKeeper> profileKeeperProvider) {
        return new WalletPresenterMembersInjector(profileKeeperProvider);
    }

    @Override
    public void injectMembers(WalletPresenter instance) {
        injectProfileKeeper(instance, this.profileKeeperProvider.get());
    }

    @InjectedFieldSignature("com.fenvario.wooppayapplication.module.wallet.WalletPresenter.profileKeeper")
    public static void injectProfileKeeper(WalletPresenter instance, ProfileKeeper profileKeeper) {
        // This writes the field directly, which Dagger field injection can do only because the
        // field is not private.
        instance.profileKeeper = profileKeeper;
    }
}
