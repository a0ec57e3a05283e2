/*
 * Sets the profileKeeper field of a PrepaidActivity from a Provider. injectMembers fetches a value
 * from the provider on every call and passes it to the static injectProfileKeeper, which writes
 * the field directly. That direct write only works because the field is not private and this class
 * is in the same package.
 */
package com.fenvario.wooppayapplication.module.prepaid;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PrepaidActivityMembersInjector implements MembersInjector<PrepaidActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public PrepaidActivityMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<PrepaidActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new PrepaidActivityMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(PrepaidActivity instance) {
    // A new get() call each time, so the provider decides whether instances are shared.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.prepaid.PrepaidActivity.profileKeeper")
  public static void injectProfileKeeper(PrepaidActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
