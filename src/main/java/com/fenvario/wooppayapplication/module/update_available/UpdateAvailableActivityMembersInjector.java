/*
 * The instance keeps a ProfileKeeper provider. injectMembers draws one value from it and passes it
 * to the static injectProfileKeeper, which can also be called on its own with a ready instance.
 * The setter writes the activity's package-private field directly, which works only because this
 * class lives in the same package. onCreate injects before the skip, back and update handlers can
 * run, and openMain relies on that.
 */
package com.fenvario.wooppayapplication.module.update_available;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector that fills UpdateAvailableActivity.profileKeeper.
 */
@QualifierMetadata
@DaggerGenerated
public final class UpdateAvailableActivityMembersInjector
    implements MembersInjector<UpdateAvailableActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public UpdateAvailableActivityMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<UpdateAvailableActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new UpdateAvailableActivityMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(UpdateAvailableActivity instance) {
    // Each activity gets a fresh get(); activities share one ProfileKeeper only if the provider is
    // scoped.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.update_available.UpdateAvailableActivity.profileKeeper")
  public static void injectProfileKeeper(
      UpdateAvailableActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
