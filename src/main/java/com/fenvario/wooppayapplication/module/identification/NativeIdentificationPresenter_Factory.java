/*
 * Injects an IdentificationKeeper from a provider into the identificationKeeper field of a
 * NativeIdentificationPresenter. create wraps a Provider, injectMembers asks that provider for a
 * keeper on each call, and the static injectIdentificationKeeper assigns the field directly, so
 * the field must stay package-visible.
 */
package com.fenvario.wooppayapplication.module.identification;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NativeIdentificationPresenter_Factory implements MembersInjector<NativeIdentificationPresenter> {
    private final Provider<IdentificationKeeper> identificationKeeperProvider;

    public NativeIdentificationPresenter_Factory(Provider<IdentificationKeeper> identificationKeeper) {
        this.identificationKeeperProvider = identificationKeeper;
    }

    @Override
    public void injectMembers(NativeIdentificationPresenter instance) {
        // get() is called once per injection; whether it returns the same keeper each time depends
        // on how the provider is bound.
        injectIdentificationKeeper(instance, identificationKeeperProvider.get());
    }

    public static MembersInjector<NativeIdentificationPresenter> create(
            Provider<IdentificationKeeper> identificationKeeper) {
        return new NativeIdentificationPresenter_Factory(identificationKeeper);
    }

    @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.NativeIdentificationPresenter.identificationKeeper")
    public static void injectIdentificationKeeper(NativeIdentificationPresenter instance,
            IdentificationKeeper identificationKeeper) {
        instance.identificationKeeper = identificationKeeper;
    }
}
