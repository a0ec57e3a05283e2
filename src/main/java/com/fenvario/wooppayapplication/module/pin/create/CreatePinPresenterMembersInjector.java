/*
 * Fills the package-private profileKeeper field of a CreatePinPresenter from a Provider.
 * injectMembers asks the provider for an instance on each call and assigns it through the static
 * injectProfileKeeper. That method can also be called directly with an instance already in hand.
 * The class shares the presenter's package because the field it writes is not public.
 */
package com.fenvario.wooppayapplication.module.pin.create;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreatePinPresenterMembersInjector implements MembersInjector<CreatePinPresenter> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public CreatePinPresenterMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<CreatePinPresenter> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new CreatePinPresenterMembersInjector(profileKeeperProvider);
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.pin.create.CreatePinPresenter.profileKeeper")
  public static void injectProfileKeeper(
      CreatePinPresenter instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }

  @Override
  public void injectMembers(CreatePinPresenter instance) {
    // get() is called on every injection, so whether presenters share one ProfileKeeper depends on
    // the provider.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
