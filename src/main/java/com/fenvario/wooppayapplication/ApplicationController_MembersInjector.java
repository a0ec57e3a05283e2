/*
 * The Dagger injector for ApplicationController. create wraps a ProfileKeeper provider, and
 * injectMembers gets one instance from it and stores it into the field. The static
 * injectProfileKeeper can also be called directly with a ready instance.
 */
package com.fenvario.wooppayapplication;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector that fills ApplicationController.profileKeeper.
 */
@QualifierMetadata
@DaggerGenerated
public final class ApplicationController_MembersInjector
    implements MembersInjector<ApplicationController> {
  /**
   * The source of the ProfileKeeper. Whether get returns a shared or a new instance depends on the
   * provider the component passes.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ApplicationController_MembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<ApplicationController> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new ApplicationController_MembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(ApplicationController instance) {
    // get is called once per injection, so each injected application receives whatever the
    // provider returns at that moment.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.ApplicationController.profileKeeper")
  public static void injectProfileKeeper(
      ApplicationController instance, ProfileKeeper profileKeeper) {
    // The direct assignment works because the field is package-private and this class is in the
    // same package.
    instance.profileKeeper = profileKeeper;
  }
}
