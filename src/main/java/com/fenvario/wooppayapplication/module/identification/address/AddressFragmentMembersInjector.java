/*
 * Supplies IdentificationAddressFragment with its IdentificationKeeper through Dagger's
 * MembersInjector contract. The provider given to the constructor or to create is held, and each
 * injectMembers call takes one value from it and writes it straight into the fragment's
 * package-visible field.
 */
package com.fenvario.wooppayapplication.module.identification.address;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddressFragmentMembersInjector implements MembersInjector<IdentificationAddressFragment> {
  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public AddressFragmentMembersInjector(Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static MembersInjector<IdentificationAddressFragment> create(
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new AddressFragmentMembersInjector(identificationKeeperProvider);
  }

  @Override
  public void injectMembers(IdentificationAddressFragment instance) {
    // A fresh get() is made on each call, so whether fragments share one keeper depends on the
    // provider's scope, not on this class.
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.address.ABIdentificationAddressFragment.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationAddressFragment instance,
      IdentificationKeeper identificationKeeper) {
    instance.identificationKeeper = identificationKeeper;
  }
}
