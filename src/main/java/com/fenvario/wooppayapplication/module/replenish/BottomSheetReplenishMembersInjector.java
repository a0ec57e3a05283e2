/*
 * The component builds this injector with a ProfileKeeper provider, and injectMembers asks that
 * provider for an instance on every call before writing it into the sheet through the static
 * helper. Because the provider is queried per injection, whether repeated injections share one
 * ProfileKeeper depends on the binding's scope in the component. The static helper can also be
 * called directly with a ready instance.
 */
package com.fenvario.wooppayapplication.module.replenish;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector that fills BottomSheetReplenish.profileKeeper.
 */
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetReplenishMembersInjector implements MembersInjector<BottomSheetReplenish> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public BottomSheetReplenishMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  /**
   * Static factory for the generated component; equivalent to calling the constructor.
   */
  public static MembersInjector<BottomSheetReplenish> create(Provider<ProfileKeeper> profileKeeperProvider) {
    return new BottomSheetReplenishMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(BottomSheetReplenish instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.replenish.BottomSheetReplenish.profileKeeper")
  public static void injectProfileKeeper(BottomSheetReplenish instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
