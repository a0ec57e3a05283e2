/*
 * Sets IdentStatusFragment's injected ProfileKeeper field. On each call, injectMembers reads the
 * Provider once and hands the value to the static injectProfileKeeper, which assigns the
 * package-private field directly. create builds the same injector from a provider.
 */
package com.fenvario.wooppayapplication.module.status;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IdentStatusFragmentMembersInjector implements MembersInjector<IdentStatusFragment> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public IdentStatusFragmentMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<IdentStatusFragment> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new IdentStatusFragmentMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(IdentStatusFragment instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  /**
   * Reaches the field directly because this class shares the fragment's package.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.status.IdentStatusFragment.profileKeeper")
  public static void injectProfileKeeper(IdentStatusFragment instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
