/*
 * Fills the package-private profileKeeper field of an EnterPinFragment from a Provider.
 * injectMembers fetches a fresh value from the provider on each call and assigns it through the
 * static injectProfileKeeper. That method also works directly with an instance already in hand.
 * The class shares the fragment's package because the field it writes is not public.
 */
package com.fenvario.wooppayapplication.module.pin.enter;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EnterPinFragmentMembersInjector implements MembersInjector<EnterPinFragment> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public EnterPinFragmentMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<EnterPinFragment> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new EnterPinFragmentMembersInjector(profileKeeperProvider);
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.pin.enter.EnterPinFragment.profileKeeper")
  public static void injectProfileKeeper(
      EnterPinFragment instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }

  @Override
  public void injectMembers(EnterPinFragment instance) {
    // A separate get() runs per injection; whether fragments share one ProfileKeeper depends on
    // the provider.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
