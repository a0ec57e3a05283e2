/*
 * Sets the injected ProfileKeeper field of an SppHelper from a Provider. On each call,
 * injectMembers asks the provider for a value and passes it to the static injectProfileKeeper,
 * which writes the package-private field directly.
 */
package com.fenvario.wooppayapplication.module.spp;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SppHelperMembersInjector implements MembersInjector<SppHelper> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public SppHelperMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<SppHelper> create(Provider<ProfileKeeper> profileKeeperProvider) {
    return new SppHelperMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(SppHelper instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  /**
   * Can write the field directly because this class shares SppHelper's package and the field is
   * package-private.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.spp.SppHelper.profileKeeper")
  public static void injectProfileKeeper(SppHelper instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
