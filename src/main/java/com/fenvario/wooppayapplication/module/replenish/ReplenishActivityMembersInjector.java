/*
 * The component builds this injector around a ProfileKeeper provider. injectMembers takes a fresh
 * get() from that provider on every call and assigns it to the activity through the static helper,
 * so sharing of instances follows the binding's scope. The static helper is also callable on its
 * own with a ready ProfileKeeper.
 */
package com.fenvario.wooppayapplication.module.replenish;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector that fills ReplenishActivity.profileKeeper.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReplenishActivityMembersInjector implements MembersInjector<ReplenishActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ReplenishActivityMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  /**
   * Static factory for the generated component; same as the constructor.
   */
  public static MembersInjector<ReplenishActivity> create(Provider<ProfileKeeper> profileKeeperProvider) {
    return new ReplenishActivityMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(ReplenishActivity instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.replenish.ReplenishActivity.profileKeeper")
  public static void injectProfileKeeper(ReplenishActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
