package com.fenvario.wooppayapplication.module.profile;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import dd.g_2;

import ld.c_2;

/**
 * Injects the ProfileKeeper dependency into the profileKeeper field of ProfileFragment.
 */
@e_2
@r_2
public final class ProfileFragmentMembersInjector implements g_2<ProfileFragment> {
  private final c_2<ProfileKeeper> profileKeeperProvider;

  public ProfileFragmentMembersInjector(c_2<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static g_2<ProfileFragment> create(
      c_2<ProfileKeeper> profileKeeperProvider) {
    return new ProfileFragmentMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A new value is taken from the provider on every injection; whether it is shared depends on
    // how the provider is scoped.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.profile.ProfileFragment.profileKeeper")
  public static void injectProfileKeeper(ProfileFragment instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
