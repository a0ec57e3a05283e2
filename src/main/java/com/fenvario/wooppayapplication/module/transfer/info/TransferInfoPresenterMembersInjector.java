/*
 * Fills the profileKeeper field of a TransferInfoPresenter from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to injectProfileKeeper, which writes the
 * package-visible field directly. create is a static factory equal to the constructor. The
 * presenter's constructor reaches this through the app component.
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
public final class TransferInfoPresenterMembersInjector implements MembersInjector<TransferInfoPresenter> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public TransferInfoPresenterMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<TransferInfoPresenter> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new TransferInfoPresenterMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(TransferInfoPresenter instance) {
    // Runs on every injection, replacing any profileKeeper the instance already holds.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.transfer.info.TransferInfoPresenter.profileKeeper")
  public static void injectProfileKeeper(TransferInfoPresenter instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
