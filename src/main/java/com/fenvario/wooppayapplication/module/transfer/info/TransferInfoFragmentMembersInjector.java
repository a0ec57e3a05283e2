/*
 * Fills the profileKeeper field of a TransferInfoFragment from a Provider. injectMembers fetches a
 * value from the provider on each call and passes it to injectProfileKeeper, which assigns the
 * package-visible field directly. create is a static factory equal to calling the constructor.
 */
package com.fenvario.wooppayapplication.module.transfer.info;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferInfoFragmentMembersInjector implements MembersInjector<TransferInfoFragment> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public TransferInfoFragmentMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<TransferInfoFragment> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new TransferInfoFragmentMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(TransferInfoFragment instance) {
    // Any earlier profileKeeper on the instance is overwritten.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.transfer.info.TransferInfoFragment.profileKeeper")
  public static void injectProfileKeeper(TransferInfoFragment instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
