/*
 * Fills TransferActivity's profileKeeper field from a Provider. create and the constructor keep
 * the provider, and each injectMembers call takes a fresh value from it and passes it to
 * injectProfileKeeper, which assigns the package-visible field directly.
 */
package com.fenvario.wooppayapplication.module.transfer;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferActivityMembersInjector implements MembersInjector<TransferActivity> {
    private final Provider<ProfileKeeper> profileKeeperProvider;

    public TransferActivityMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
        this.profileKeeperProvider = profileKeeperProvider;
    }

    public static MembersInjector<TransferActivity> create(Provider<ProfileKeeper> profileKeeperProvider) {
        return new TransferActivityMembersInjector(profileKeeperProvider);
    }

    @InjectedFieldSignature("com.fenvario.wooppayapplication.module.transfer.TransferActivity.profileKeeper")
    public static void injectProfileKeeper(TransferActivity instance, ProfileKeeper profileKeeper) {
        instance.profileKeeper = profileKeeper;
    }

    @Override
    public void injectMembers(TransferActivity instance) {
        injectProfileKeeper(instance, profileKeeperProvider.get());
    }
}
