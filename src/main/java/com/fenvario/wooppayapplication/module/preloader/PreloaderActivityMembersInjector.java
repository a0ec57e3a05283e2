/*
 * Sets the ProfileKeeper field of a PreloaderActivity. injectMembers takes one value from the
 * provider per call and writes it through the static injectProfileKeeper, which assigns the
 * package-visible field directly.
 */
package com.fenvario.wooppayapplication.module.preloader;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class PreloaderActivityMembersInjector
    implements MembersInjector<PreloaderActivity> {
  private final javax.inject.Provider<ProfileKeeper> profileKeeperProvider;

  public PreloaderActivityMembersInjector(javax.inject.Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<PreloaderActivity> create(
      javax.inject.Provider<ProfileKeeper> profileKeeperProvider) {
    return new PreloaderActivityMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(PreloaderActivity instance) {
    // The provider is asked on each call, so whether activities share one ProfileKeeper depends on
    // the provider's scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  /**
   * Writes the field without any provider; the annotation names the exact field it targets.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.preloader.PreloaderActivity.profileKeeper")
  public static void injectProfileKeeper(
      PreloaderActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
