/*
 * The Dagger injector for MainActivity. It takes one ProfileKeeper from the provider on each
 * injectMembers call and assigns it to the activity's field. create and the public constructor
 * build the same injector.
 */
package com.fenvario.wooppayapplication;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector that fills MainActivity.profileKeeper.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  /**
   * The source the injected ProfileKeeper comes from. The component decides what it returns.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public MainActivity_MembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new MainActivity_MembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The instance is taken from the provider at injection time, not when the injector is created.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.MainActivity.profileKeeper")
  public static void injectProfileKeeper(
      MainActivity instance, ProfileKeeper profileKeeper) {
    // A direct field write, which needs the activity's profileKeeper field to be visible from this
    // package.
    instance.profileKeeper = profileKeeper;
  }
}
