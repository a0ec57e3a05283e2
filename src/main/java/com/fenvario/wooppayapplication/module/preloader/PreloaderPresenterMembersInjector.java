/*
 * Writes a ProfileKeeper into PreloaderPresenter.profileKeeper through Dagger's MembersInjector
 * contract: injectMembers takes a value from the provider and hands it to the static
 * injectProfileKeeper, which assigns the field directly.
 */
package com.fenvario.wooppayapplication.module.preloader;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreloaderPresenterMembersInjector implements MembersInjector<PreloaderPresenter> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public PreloaderPresenterMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<PreloaderPresenter> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
      return new PreloaderPresenterMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(PreloaderPresenter instance) {
    // The provider is asked anew on each injection; whether that yields a shared instance depends
    // on its scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  /**
   * Assigns the field by name from this package, which is why profileKeeper in PreloaderPresenter
   * cannot be private.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.preloader.PreloaderPresenter.profileKeeper")
  public static void injectProfileKeeper(PreloaderPresenter instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
