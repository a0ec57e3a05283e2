/*
 * Supplies MobileActivity's one injected field. The provider is kept at construction and asked for
 * a fresh ProfileKeeper on each injectMembers call, and the result is written straight into the
 * package-visible profileKeeper field.
 */
package com.fenvario.wooppayapplication.module.mobile;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileActivity_MembersInjector implements MembersInjector<MobileActivity> {

  private final Provider<ProfileKeeper> profileKeeperProvider;

  public MobileActivity_MembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<MobileActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    // Static factory equivalent to the constructor.
    return new MobileActivity_MembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(MobileActivity instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.mobile.MobileActivity.profileKeeper")
  public static void injectProfileKeeper(MobileActivity instance, ProfileKeeper profileKeeper) {
    // Direct field assignment, which works because profileKeeper is not private.
    instance.profileKeeper = profileKeeper;
  }
}
