/*
 * Sets NoIdentStatusFragment's injected ProfileKeeper field from a Provider. On each call,
 * injectMembers fetches one value and passes it to the static injectProfileKeeper, which assigns
 * the package-private field directly. create is a static factory for the injector.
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
public final class NoIdentStatusFragmentMembersInjector implements MembersInjector<NoIdentStatusFragment> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public NoIdentStatusFragmentMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<NoIdentStatusFragment> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new NoIdentStatusFragmentMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(NoIdentStatusFragment instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  /**
   * Reaches the field directly because this class shares the fragment's package.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.status.NoIdentStatusFragment.profileKeeper")
  public static void injectProfileKeeper(NoIdentStatusFragment instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
