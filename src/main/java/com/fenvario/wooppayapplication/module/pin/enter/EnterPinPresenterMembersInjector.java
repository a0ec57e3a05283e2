/*
 * Sets the ProfileKeeper field of an EnterPinPresenter. injectMembers takes a value from the
 * provider and passes it to the static injectProfileKeeper, which writes the package-visible field
 * directly.
 */
package com.fenvario.wooppayapplication.module.pin.enter;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class EnterPinPresenterMembersInjector
    implements MembersInjector<EnterPinPresenter> {
  private final javax.inject.Provider<ProfileKeeper> profileKeeperProvider;

  public EnterPinPresenterMembersInjector(javax.inject.Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<EnterPinPresenter> create(
      javax.inject.Provider<ProfileKeeper> profileKeeperProvider) {
    return new EnterPinPresenterMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(EnterPinPresenter instance) {
    // The provider is asked on every call, so whether presenters share one ProfileKeeper depends
    // on how that provider is scoped.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  /**
   * Writes the field without any provider; the annotation records the fully qualified field it
   * targets.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.pin.enter.EnterPinPresenter.profileKeeper")
  public static void injectProfileKeeper(
      EnterPinPresenter instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
