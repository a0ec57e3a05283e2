package com.fenvario.wooppayapplication.module.service;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import dd.g_2;

import ld.c_2;

/**
 * Fills the profileKeeper field of ServicePresenter from its provider.
 */
@e_2
@r_2
public final class ServicePresenterMembersInjector implements g_2<ServicePresenter> {
  private final c_2<ProfileKeeper> profileKeeperProvider;

  public ServicePresenterMembersInjector(c_2<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static g_2<ServicePresenter> create(
      c_2<ProfileKeeper> profileKeeperProvider) {
    return new ServicePresenterMembersInjector(profileKeeperProvider);
  }

  /**
   * Writes the package-visible field directly, so the field must stay non-private.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.service.ServicePresenter.profileKeeper")
  public static void injectProfileKeeper(ServicePresenter instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }

  @Override
  public void injectMembers(ServicePresenter instance) {
    // Takes a fresh value from the provider on every injection call.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
