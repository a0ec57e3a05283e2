/*
 * Dagger members injector that fills the profileKeeper field of WorldTransferCalculatorActivity.
 * It keeps a ProfileKeeper provider given at construction or through create, and each
 * injectMembers call takes a value from it and passes it to the static injectProfileKeeper, which
 * writes the field directly.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WorldTransferActivityMembersInjector implements MembersInjector<WorldTransferCalculatorActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public WorldTransferActivityMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<WorldTransferCalculatorActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new WorldTransferActivityMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(WorldTransferCalculatorActivity instance) {
    // get is called on every injection, so whether activities share one ProfileKeeper depends on
    // the provider's scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.refactoring.feature.world_transfer.WorldTransferCalculatorActivity.profileKeeper")
  public static void injectProfileKeeper(WorldTransferCalculatorActivity instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
