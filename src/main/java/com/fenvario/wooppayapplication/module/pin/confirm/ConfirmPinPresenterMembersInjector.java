/*
 * A Dagger members injector for ConfirmPinPresenter. It writes the package-private profileKeeper
 * field directly, so it has to sit in the same package. injectMembers takes a ProfileKeeper from
 * the provider on each call, so every presenter gets whatever instance the provider's binding
 * yields.
 */
package com.fenvario.wooppayapplication.module.pin.confirm;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmPinPresenterMembersInjector implements MembersInjector<ConfirmPinPresenter> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ConfirmPinPresenterMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<ConfirmPinPresenter> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new ConfirmPinPresenterMembersInjector(profileKeeperProvider);
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.pin.confirm.ConfirmPinPresenter.profileKeeper")
  public static void injectProfileKeeper(
      ConfirmPinPresenter instance, ProfileKeeper profileKeeper) {
    // A direct field write, since the presenter has no setter.
    instance.profileKeeper = profileKeeper;
  }

  @Override
  public void injectMembers(ConfirmPinPresenter instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
