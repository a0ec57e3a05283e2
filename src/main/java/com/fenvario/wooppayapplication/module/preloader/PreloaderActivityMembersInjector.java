package com.fenvario.wooppayapplication.module.preloader;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

/**
 * Dagger members injector that fills PreloaderActivity.profileKeeper.
 */
@e_2
@dagger.internal.r_2
public final class PreloaderActivityMembersInjector
    implements MembersInjector<PreloaderActivity> {
  private final ld.c_2<ProfileKeeper> profileKeeperProvider;

  public PreloaderActivityMembersInjector(ld.c_2<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<PreloaderActivity> create(
      ld.c_2<ProfileKeeper> profileKeeperProvider) {
    return new PreloaderActivityMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(PreloaderActivity instance) {
    // Gets a ProfileKeeper from the provider and writes it into the activity's field.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.preloader.PreloaderActivity.profileKeeper")
  public static void injectProfileKeeper(
      PreloaderActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
