/*
 * Sets ServicePresenter's package-visible profileKeeper field from a Provider, either through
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
public final class ServicePresenterMembersInjector implements MembersInjector<ServicePresenter> {
  /**
   * Source of the ProfileKeeper handed to each presenter.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ServicePresenterMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<ServicePresenter> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new ServicePresenterMembersInjector(profileKeeperProvider);
  }

  /**
   * Assigns the field directly, which works because the field is package-private and this class
   * shares its package.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.service.ServicePresenter.profileKeeper")
  public static void injectProfileKeeper(ServicePresenter instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }

  @Override
  public void injectMembers(ServicePresenter instance) {
    // Asks the provider on every call, so whether presenters share one profile depends on the
    // provider's scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
