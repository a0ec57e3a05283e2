/*
 * Fills WalletFragment's profileKeeper field from a Dagger provider: the provider is stored at
 * construction, and each injectMembers call asks it for a value and hands that to the static
 * injectProfileKeeper, which can also be called directly.
 */
package com.fenvario.wooppayapplication.refactoring.feature.wallet;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {

    private final Provider<ProfileKeeper> profileKeeperProvider;

    public WalletFragment_MembersInjector(Provider<ProfileKeeper> profileKeeper) {
        profileKeeperProvider = profileKeeper;
    }

    public static MembersInjector<WalletFragment> create(
            Provider<ProfileKeeper> profileKeeper) {
        return new WalletFragment_MembersInjector(profileKeeper);
    }

    @InjectedFieldSignature(
            "com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletFragment.profileKeeper"
    )
    public static void injectProfileKeeper(WalletFragment instance, ProfileKeeper profileKeeper) {
        // Plain field assignment, so the field must not be private; any earlier value is
        // overwritten.
        instance.profileKeeper = profileKeeper;
    }

    @Override
    public void injectMembers(WalletFragment instance) {
        injectProfileKeeper(instance, profileKeeperProvider.get());
    }
}
