package com.fenvario.wooppayapplication.module.mobile;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import dd.g_2;

import ld.c_2;

/**
 * Dagger members injector: sets profileKeeper on a MobileActivity from the provider.
 */
@e_2
@r_2
public final class MobileActivity_MembersInjector implements g_2<MobileActivity> {

  private final c_2<ProfileKeeper> profileKeeperProvider;

  public MobileActivity_MembersInjector(c_2<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static g_2<MobileActivity> create(
      c_2<ProfileKeeper> profileKeeperProvider) {
    return new MobileActivity_MembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(MobileActivity instance) {
    // A new value is taken from the provider on each injectMembers call.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.mobile.MobileActivity.profileKeeper")
  public static void injectProfileKeeper(MobileActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
