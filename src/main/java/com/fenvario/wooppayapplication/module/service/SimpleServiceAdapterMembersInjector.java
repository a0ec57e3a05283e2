/*
 * Sets SimpleServiceAdapter's package-visible profileKeeper field from a Provider, either through
 * injectMembers or through the static injectProfileKeeper.
 */
package com.fenvario.wooppayapplication.module.service;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SimpleServiceAdapterMembersInjector implements MembersInjector<SimpleServiceAdapter> {
  /**
   * Supplies the ProfileKeeper on each injection.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public SimpleServiceAdapterMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<SimpleServiceAdapter> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new SimpleServiceAdapterMembersInjector(profileKeeperProvider);
  }

  /**
   * Assigns the field directly, which is possible because it is package-private and this class is
   * in the same package.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.service.SimpleServiceAdapter.profileKeeper")
  public static void injectProfileKeeper(SimpleServiceAdapter instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }

  @Override
  public void injectMembers(SimpleServiceAdapter instance) {
    // Each call fetches from the provider, so an adapter gets whatever instance the provider's
    // scope yields.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
