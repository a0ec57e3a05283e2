/*
 * Dagger members injector for ProfileFragment: it keeps a ProfileKeeper provider and, on each
 * injectMembers call, takes one value from it and assigns it to the fragment's profileKeeper
 * field.
 */
package com.fenvario.wooppayapplication.module.profile;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ProfileFragmentMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new ProfileFragmentMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Takes a fresh value from the provider on every call; whether it is a new instance depends on
    // how ProfileKeeper is bound.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.profile.ProfileFragment.profileKeeper")
  public static void injectProfileKeeper(ProfileFragment instance, ProfileKeeper profileKeeper) {
    // Direct field assignment, so the field must stay non-private and in this package.
    instance.profileKeeper = profileKeeper;
  }
}
