package com.fenvario.wooppayapplication.module.identification.address;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import ld.c_2;

/**
 * Injector that assigns the keeper field of IdentificationAddressFragment from a provider.
 */
@e_2
@r_2
public final class AddressFragmentMembersInjector implements dd.g_2<IdentificationAddressFragment> {
  private final c_2<IdentificationKeeper> identificationKeeperProvider;

  public AddressFragmentMembersInjector(c_2<IdentificationKeeper> identificationKeeperProvider) {
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static dd.g_2<IdentificationAddressFragment> create(
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    return new AddressFragmentMembersInjector(identificationKeeperProvider);
  }

  @Override
  public void injectMembers(IdentificationAddressFragment instance) {
    // Asks the provider for an instance on every call, so each injection may receive a new or
    // shared keeper depending on the provider's scope.
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.address.ABIdentificationAddressFragment.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationAddressFragment instance,
      IdentificationKeeper identificationKeeper) {
    // Direct field assignment, which is why the field is package-visible rather than private.
    instance.identificationKeeper = identificationKeeper;
  }
}
